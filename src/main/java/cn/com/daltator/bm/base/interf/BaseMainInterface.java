/*
 * Contract for screens that show and hide a wait dialog and create HTTP handlers tagged with a
 * request code and a class.
 */
package cn.com.daltator.bm.base.interf;

import android.app.ProgressDialog;

import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * 界面公共操作：等待框与网络回调
 */
public interface BaseMainInterface {

    ProgressDialog showWaitDialog();

    ProgressDialog showWaitDialog(int resId, int viewId);

    ProgressDialog showWaitDialog(String message, int viewId);

    void hideWaitDialog();

    AsyncHttpResponseHandler getNewHandler(int requestcode, Class clazz);
}
