/*
 * Base activity that puts each subclass layout into a shared frame with a title bar, a status view
 * and a content ViewStub. It also provides HTTP response dispatch, one reusable wait dialog and
 * runtime permission handling. onCreate registers the activity with ActivityManager and then runs
 * its steps in a fixed order: onBeforeSetContentLayout, frame, status view, content stub with
 * binding and initView, title bar, saved-state restore, permission check and initData. onDestroy
 * cancels requests, hides the dialog and unregisters the activity. Permission results lead to
 * onSuccessPermissions, a missing-permission dialog or onFailPermissions.
 */
package cn.com.daltator.bm.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

import cn.com.daltator.bm.R;
import cn.com.daltator.bm.base.interf.BaseMainInterface;
import cn.com.daltator.bm.base.interf.BaseViewInterface;
import cn.com.daltator.bm.base.interf.IActionBarListener;
import cn.com.daltator.bm.base.interf.IHttpRespone;
import cn.com.daltator.bm.http.ApiHttpClient;
import cn.com.daltator.bm.http.WithContextTextHttpResponseHandler;
import cn.com.daltator.bm.model.ResultBase;
import cn.com.daltator.bm.utils.DialogUtil;
import cn.com.daltator.bm.utils.LogUtils;
import cn.com.daltator.bm.utils.ViewUtil;
import cn.com.daltator.bm.utils.manager.ActivityManager;
import cn.com.daltator.bm.widget.CommonActionBar;
import cn.com.daltator.lib.utils.PermissionsUtil;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

/**
 * 项目 activity基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity
        implements BaseMainInterface, BaseViewInterface, IHttpRespone {

    /**
     * Set in onCreate after the frame layout; null before that.
     */
    protected LayoutInflater mInflater;
    /**
     * Root of the subclass layout inflated from the stub; stays null when getLayoutId returns 0.
     */
    private View mContentView;
    /**
     * Title bar from the base frame; getTitleBar exposes it so hosted fragments configure the same
     * bar.
     */
    private CommonActionBar mActionBar;
    /**
     * Created lazily on first show; hideWaitDialog clears it, so the next show builds a fresh
     * dialog.
     */
    private ProgressDialog waitDialog;

    @Override
    protected void onDestroy() {
        // Requests are cancelled and the dialog dismissed before super.onDestroy, while the window
        // still exists, so no dialog outlives the activity.
        ApiHttpClient.cancelAll(this);
        hideWaitDialog();
        // Pairs with pushOneActivity in onCreate.
        ActivityManager.getInstance().popOneActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushOneActivity(this);
        onBeforeSetContentLayout();
        // The base frame must be in place before the findViewById calls below.
        this.setContentView(R.layout.activity_base_fragment);
        mInflater = getLayoutInflater();
        mActionBar = (CommonActionBar) this.findViewById(R.id.title_bar);
        View view = this.findViewById(R.id.view_status);
        // The status view is set up only when isTopHead returns true, which is the default.
        if(isTopHead()){
            ViewUtil.initTop(this, view, true);
        }
        // A layout id of 0 skips the stub, binding and initView, but the title bar, permission
        // check and initData still run.
        if (getLayoutId() != 0) {
            ViewStub stub = (ViewStub) this.findViewById(R.id.vs_content);
            if (stub != null) {
                // The layout must be set before inflate, and a ViewStub can be inflated only once.
                stub.setLayoutResource(getLayoutId());
                mContentView = stub.inflate();
                // Binding is scoped to the inflated content, so views outside it, such as the
                // title bar, are not found by injection.
                ButterKnife.bind(this, mContentView);
                initView(mContentView);
            }
        }
        // The title bar is configured after initView, so setActionBar overrides can use views that
        // are already initialized.
        initCustomActionBar(mActionBar);
        initFromSavedInstanceState(savedInstanceState);
        // The return value is ignored, so initData runs whether or not the permissions are already
        // granted.
        checkPermissionsTodo(getPermissions());
        initData();
    }

    /**
     * Unlike the fragment version, this leaves the visibility of the left and right buttons as the
     * layout defines it.
     */
    private void initCustomActionBar(final CommonActionBar titleBar) {
        if (!TextUtils.isEmpty(getTitleString())) {
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setListener(new IActionBarListener() {

                @Override
                public void onBtnRight(View v) {
                    onActionBarBtnRightClick();
                }

                @Override
                public void onBtnLeft(View v) {
                    onActionBarBtnLeftClick();

                }
            });
            titleBar.getTitleView().setText(getTitleString());
            setActionBar(titleBar);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rechecks on return to the foreground, for example after the user changed permissions in
        // system settings.
        checkPermissionsTodo(getPermissions());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If every result is granted, onSuccessPermissions runs. A denial under
        // PermissionsUtil.REQUEST_CODE first shows the missing-permission dialog, whose click
        // leads to onFailPermissions and finish. A denial under any other code goes straight to
        // onFailPermissions, which only logs.
        if (hasAllPermissionsGranted(grantResults)) {
            onSuccessPermissions(requestCode);
        } else if (requestCode == PermissionsUtil.REQUEST_CODE) {
            showMissingPermissionDialog(requestCode);
        } else {
            onFailPermissions(requestCode);
        }
    }

    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        return PermissionsUtil.hasAllPermissionsGranted(grantResults);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Same dispatch as the fragment's handler: response code 0 leads to success, other codes to
     * error, and parse or callback exceptions to onSuccessException. This activity is the
     * handler's context.
     */
    private AsyncHttpResponseHandler getHandler(final int requestcode, final Class clazz, final IHttpRespone iHttpRespone, boolean isShowDialog) {
        return new WithContextTextHttpResponseHandler("UTF-8", this, requestcode, clazz) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (iHttpRespone != null) {
                    iHttpRespone.onFinishResponse(requestcode);
                }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                if (iHttpRespone != null) {
                    iHttpRespone.onProgressResponse(requestcode, bytesWritten, totalSize);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if (iHttpRespone != null) {
                    try {
                        Object resultObj = JSON.parseObject(responseString, getClazz());
                        if (resultObj instanceof ResultBase) {
                            ResultBase resultBase = (ResultBase) resultObj;
                            if (resultBase.getResponseCode() == 0) {
                                LogUtils.d("HTTP_RESPONSE", "onSuccess:requestcode=" + getReqCode());
                                LogUtils.d("HTTP_RESPONSE", responseString);
                                iHttpRespone.onSuccessResponse(getReqCode(), responseString, resultBase);
                            } else {
                                LogUtils.e("HTTP_RESPONSE", "onErrorResponse:requestCode=" + getReqCode());
                                LogUtils.d("HTTP_RESPONSE", responseString);
                                iHttpRespone.onErrorResponse(getReqCode(), resultBase);
                            }
                        } else {
                            LogUtils.e("HTTP_RESPONSE", "IllegalArgumentException");
                            LogUtils.d("HTTP_RESPONSE", responseString);
                            throw new IllegalArgumentException();
                        }
                    } catch (Exception e) {
                        LogUtils.e("HTTP_RESPONSE", "onSuccessException:requestCode=" + getReqCode() + "--> Exception=" + e.getMessage());
                        LogUtils.d("HTTP_RESPONSE", responseString);
                        iHttpRespone.onSuccessException(getReqCode(), e);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("HTTP_RESPONSE", "onFailure:requestCode=" + getReqCode() + "--> Throwable=" + throwable.getMessage());
                LogUtils.d("HTTP_RESPONSE", responseString);
                if (iHttpRespone != null) {
                    iHttpRespone.onFailureResponse(getReqCode(), throwable);
                }
            }
        };
    }

    @Override
    public final AsyncHttpResponseHandler getNewHandler(int requestcode, Class clazz) {
        // Always makes this activity the receiver of the callbacks.
        return getHandler(requestcode, clazz, this, true);
    }

    public final AsyncHttpResponseHandler getNewHandler(int requestcode, Class clazz, boolean isShowDialog) {
        return getHandler(requestcode, clazz, this, isShowDialog);
    }

    protected final String getDefaultTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public final ProgressDialog showWaitDialog() {
        // Traced down the chain, this shows the data_loading string over the dialog_progress
        // layout and lets the user cancel.
        return showWaitDialog(true);
    }

    protected final ProgressDialog showWaitDialog(boolean isCancelable) {
        return showWaitDialog(R.string.data_loading, R.layout.dialog_progress, isCancelable);
    }

    @Override
    public final ProgressDialog showWaitDialog(int resId, int viewId) {
        return showWaitDialog(resId, viewId, true);
    }

    protected final ProgressDialog showWaitDialog(int resId, int viewId, boolean isCancelable) {
        return showWaitDialog(getString(resId), viewId, isCancelable);
    }

    @Override
    public final ProgressDialog showWaitDialog(String message, int viewId) {
        return showWaitDialog(message, viewId, true);
    }

    protected final ProgressDialog showWaitDialog(String message, int viewId, boolean isCancelable) {
        // Reuses the current dialog, so repeated calls update one dialog instead of stacking new
        // ones.
        if (waitDialog == null) {
            waitDialog = DialogUtil.getWaitDialog(this);
        }
        waitDialog.setMessage(message);
        waitDialog.setCancelable(isCancelable);
        // The custom view is applied after show, because the dialog installs its own layout when
        // it is first created and would replace a view set earlier.
        waitDialog.show();
        // A viewId of 0 keeps the dialog's default layout.
        if (viewId != 0) {
            waitDialog.setContentView(viewId);
        }
        return waitDialog;
    }

    @Override
    public final void hideWaitDialog() {
        // If dismiss throws, the exception is printed and waitDialog stays set, because the reset
        // comes after dismiss.
        if (waitDialog != null) {
            try {
                waitDialog.dismiss();
                waitDialog = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    protected abstract int getLayoutId();

    /**
     * Returns null until onCreate has found the bar.
     */
    public final CommonActionBar getTitleBar() {
        return mActionBar;
    }

    /**
     * 检查权限
     *
     * @param permissions
     * @param requestCode
     * @return
     */
    protected final boolean checkPermissions(String[] permissions, int requestCode) {
        return PermissionsUtil.checkPermissions(this, permissions, requestCode);
    }

    /**
     * 检查需要处理的权限,如果权限符合要求，直接处理，不需要等待回调结果
     *
     * @param permissions
     * @return 如果所有权限都符合要求则返回true
     */
    protected final boolean checkPermissionsTodo(String[] permissions) {
        // onCreate and onRestart call this with getPermissions().
        return PermissionsUtil.checkPermissionsTodo(this, permissions);
    }

    /**
     * 检查需要处理的权限,如果权限符合要求，不处理
     *
     * @param permissions
     * @return 如果所有权限都符合要求则返回false，不符合要求需要处理则返回true
     */
    protected final boolean checkPermissionsUndo(String[] permissions) {
        return PermissionsUtil.checkPermissionsUndo(this, permissions);
    }

    protected void onBeforeSetContentLayout() {
    }

    protected void initFromSavedInstanceState(Bundle savedInstanceState) {
        // to override
    }

    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {

    }

    @Override
    public void onFailureResponse(int requestCode, Throwable t) {
        ViewUtil.toastOvertime();
    }

    @Override
    public void onSuccessException(int requestCode, Throwable t) {
        ViewUtil.toastBusy();
    }

    @Override
    public void onFinishResponse(int requestCode) {

    }

    @Override
    public void onProgressResponse(int requestCode, long bytesWritten, long totalSize) {

    }

    /**
     * Subclasses return the permissions this screen needs; the default is null.
     */
    protected String[] getPermissions() {
        return null;
    }

    /**
     * The dialog's click passes the same request code to onFailPermissions, so under REQUEST_CODE
     * the activity finishes only after the user responds.
     */
    protected void showMissingPermissionDialog(final int requestCode) {
        PermissionsUtil.showMissingPermissionDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onFailPermissions(requestCode);
            }
        });
    }

    protected void onSuccessPermissions(int requestCode) {
        LogUtils.d(requestCode + " ==> get permission success");
    }

    protected void onFailPermissions(int requestCode) {
        // Only PermissionsUtil.REQUEST_CODE closes the activity on denial; for other codes failure
        // is just logged.
        if (requestCode == PermissionsUtil.REQUEST_CODE) {
            finish();
        }
        LogUtils.d(requestCode + " ==> get permission fail");
    }

    /**
     * A null or empty title hides the title bar.
     */
    protected String getTitleString() {
        return null;
    }

    // 如有自定义ActionBar, 重载以下方法
    protected void setActionBar(CommonActionBar titleBar) {
        // to override
    }

    /**
     * The default left button closes this activity with RESULT_CANCELED.
     */
    protected void onActionBarBtnLeftClick() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void onActionBarBtnRightClick() {
        // to override
    }

    /**
     * Override to return false to skip setting up the status view in onCreate.
     */
    public boolean isTopHead(){
        return true;
    }
}
