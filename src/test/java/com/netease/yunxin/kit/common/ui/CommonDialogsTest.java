package com.netease.yunxin.kit.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonAlertDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    @Test
    public void dialogsReportTheChoiceAndCloseAndTheEditTextClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();

        CommonConfirmDialog confirm = new CommonConfirmDialog(activity, "T", "C", results::add);
        confirm.show();
        // Buttons are found by child position under the content root, so reordering the dialog's
        // views breaks these lookups.
        ViewGroup root = (ViewGroup) confirm.findViewById(android.R.id.content);
        ViewGroup buttons = (ViewGroup) root.getChildAt(0);
        // Child 3 of the confirm dialog reports true and closes it.
        buttons.getChildAt(3).performClick();
        assertEquals(List.of(true), results);
        assertFalse(confirm.isShowing());

        BottomConfirmDialog bottom = new BottomConfirmDialog(activity, "T", "C", results::add);
        bottom.show();
        ((ViewGroup) ((ViewGroup) bottom.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        // Child 2 of the bottom dialog reports false, the second entry in results.
        assertEquals(false, results.get(1));
        CommonAlertDialog alert = new CommonAlertDialog(activity, "T", "C", results::add);
        alert.show();
        ViewGroup alertViews = (ViewGroup) ((ViewGroup) alert.findViewById(android.R.id.content)).getChildAt(0);
        // The alert keeps child 2 hidden, while child 3 still reports true.
        assertEquals(View.GONE, alertViews.getChildAt(2).getVisibility());
        alertViews.getChildAt(3).performClick();
        assertEquals(true, results.get(2));
        // Emptied so the choice dialogs' results start again at index 0.
        results.clear();

        ActionItem album = new ActionItem("album", "相册");
        BaseBottomChoiceDialog choice = new BaseBottomChoiceDialog(activity, List.of(new ActionItem("camera", "拍照"), album), results::add);
        choice.show();
        ((ViewGroup) ((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The choice dialog passes back the same ActionItem instance, here the second item at
        // child 1.
        assertEquals(album, results.get(0));
        assertFalse(choice.isShowing());

        CommonChoiceDialog single = new CommonChoiceDialog(activity, "T", List.of("男", "女"), results::add);
        single.show();
        ((ViewGroup) ((ViewGroup) single.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        // The single-choice dialog reports the option index: child 2 gives index 1, the second
        // option.
        assertEquals(1, results.get(1));
        assertFalse(single.isShowing());

        CleanableEditText edit = new CleanableEditText(activity, null);
        edit.getEditText().setText("abc");
        View clear = edit.getChildAt(1);
        // The clear view at child 1 shows once the text is non-empty, and clicking it empties the
        // field.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", edit.getEditText().getText().toString());
    }
}
