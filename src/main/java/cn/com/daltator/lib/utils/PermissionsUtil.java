/*
 * Checks and requests runtime permissions. checkPermissions collects those not yet granted and
 * requests only those; the answer arrives later in the activity's onRequestPermissionsResult,
 * where hasAllPermissionsGranted can test the grant array. checkPermissionsTodo runs the same
 * check with the fixed REQUEST_CODE, and checkPermissionsUndo inverts it.
 * showMissingPermissionDialog is a prompt whose single button calls the caller's listener.
 */
package cn.com.daltator.lib.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.com.daltator.lib.qrcode.R;

/**
 * 运行时权限
 */
public class PermissionsUtil {

    /** 缺少权限时弹出提示框的请求码 */
    public static final int REQUEST_CODE = 819;

    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        // An empty array, which is what arrives when the request was interrupted, passes the loop
        // and counts as all granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 所有权限已授予时返回true，否则申请未授予的权限并返回false
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode) {
        // null means there is nothing to check; an empty array reaches the same true result
        // through denied.isEmpty.
        if (permissions == null) {
            return true;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // A permission listed twice is added twice and requested twice.
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        // API 23+ only (earlier all are granted at install); called on the activity itself, since the
        // support library's requestPermissions takes only 8-bit codes and 819 is wider
        activity.requestPermissions(denied.toArray(new String[denied.size()]), requestCode);
        // false means the answer is still pending; the caller must wait for
        // onRequestPermissionsResult with the same requestCode.
        return false;
    }

    public static boolean checkPermissionsTodo(Activity activity, String[] permissions) {
        return checkPermissions(activity, permissions, REQUEST_CODE);
    }

    public static boolean checkPermissionsUndo(Activity activity, String[] permissions) {
        // Inverted: true means some permission was missing and has just been requested.
        return !checkPermissionsTodo(activity, permissions);
    }

    /** 缺少权限提示框，按钮回调 listener */
    public static void showMissingPermissionDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // Neither back nor an outside touch closes this dialog, so its one button, and with it the
        // listener, is the only way out.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.no_permissions)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok, listener)
                .show();
    }
}
