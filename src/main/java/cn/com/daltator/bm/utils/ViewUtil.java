/*
 * Toast helpers built on the Application from AppContext, so they need no activity but do need
 * AppContext.onCreate to have run. Also sets up a placeholder view that sits under a translucent
 * status bar.
 */
package cn.com.daltator.bm.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.com.daltator.bm.AppContext;
import cn.com.daltator.bm.R;

public class ViewUtil {

    public static void toast(String msg) {
        // A short toast; the int overloads first resolve the string resource and then come here.
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        toast(AppContext.getInstance().getString(resId));
    }

    public static void longToast(String msg) {
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void longToast(int resId) {
        longToast(AppContext.getInstance().getString(resId));
    }

    /** 请求超时 */
    public static void toastOvertime() {
        toast(R.string.request_server_overtime);
    }

    /** 服务器繁忙 */
    public static void toastBusy() {
        toast(R.string.request_server_busy);
    }

    /**
     * 沉浸式状态栏：透明状态栏，并把占位 view 撑到状态栏高度；不支持或不需要时隐藏占位 view
     */
    public static void initTop(Activity activity, View statusView, boolean isTranslucent) {
        // The translucent status flag exists from API 19. Earlier versions, and callers passing
        // false, get the placeholder hidden.
        if (isTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Looks up the platform dimension "status_bar_height"; when it is not found, id is 0
            // and the placeholder's height is set to 0.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // statusView must already have layout params, which means it was inflated into a
            // parent, or getLayoutParams returns null and this throws.
            statusView.getLayoutParams().height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
