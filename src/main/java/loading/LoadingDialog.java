package loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.chen.apilibrary.R$id;
import com.chen.apilibrary.R$layout;
import com.chen.apilibrary.R$style;

/**
 * 全局加载框：同一时间只显示一个，接口返回后由 ApiRequestSender 关闭。
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void show(Context context, String msg, boolean cancelable) {
        // Closing any earlier dialog first keeps at most one on screen, since the static field
        // only tracks the newest.
        dismiss();
        dialog = new Dialog(context, R$style.dialog_style);
        dialog.setContentView(R$layout.progress_dialog);
        ((TextView) dialog.findViewById(R$id.progress_dialog_message)).setText(msg);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing and the
        // dialog is no longer held here.
        dialog = null;
    }
}
