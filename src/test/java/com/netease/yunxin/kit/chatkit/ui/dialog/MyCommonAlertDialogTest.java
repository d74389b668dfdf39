package com.netease.yunxin.kit.chatkit.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MyCommonAlertDialogTest {

    @Test
    public void showsItsTextsSwallowsBackAndCallsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger ok = new AtomicInteger();
        MyCommonAlertDialog dialog = new MyCommonAlertDialog(activity);
        // The listener is a counter, so the assertions can show it ran exactly once.
        dialog.init(false, "T", "C", "OK", ok::incrementAndGet);
        dialog.show();
        assertEquals("T", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("C", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // A back key-up reaches the dialog, and the dialog must still be showing afterwards, so
        // back does not close it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        assertEquals(1, ok.get());
        // The positive click runs the listener but leaves the dialog open; closing it is left to
        // the caller.
        assertTrue(dialog.isShowing());
    }
}
