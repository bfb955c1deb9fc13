/*
 * Creates wait dialogs that a touch outside cannot dismiss; only that flag is changed, so the back
 * key can still cancel them.
 */
package cn.com.daltator.bm.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {

    /** 等待框 */
    public static ProgressDialog getWaitDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
