/*
 * Base fragment that shows its layout inside a BaseFragmentActivity and borrows that activity's
 * title bar, wait dialog and tab amount methods. onCreateView stores the host, runs
 * onBeforeCreateView, sets up the title bar from getTitleString and inflates getLayoutId.
 * onViewCreated then binds views, calls initView and finally initData. Handlers from getNewHandler
 * parse each response and send it back to this fragment's IHttpRespone methods, which subclasses
 * override. Analytics page start and end are reported under the subclass's simple class name.
 */
package cn.com.daltator.bm.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.com.daltator.bm.base.interf.BaseMainInterface;
import cn.com.daltator.bm.base.interf.BaseViewInterface;
import cn.com.daltator.bm.base.interf.IActionBarListener;
import cn.com.daltator.bm.base.interf.IHttpRespone;
import cn.com.daltator.bm.http.ApiHttpClient;
import cn.com.daltator.bm.http.WithContextTextHttpResponseHandler;
import cn.com.daltator.bm.model.ResultBase;
import cn.com.daltator.bm.utils.LogUtils;
import cn.com.daltator.bm.utils.ViewUtil;
import cn.com.daltator.bm.widget.CommonActionBar;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

/**
 * 项目fragment基类
 */
public abstract class BaseFragment extends Fragment implements BaseMainInterface
        , BaseViewInterface, IHttpRespone {

    public static final String EXTRA_BUNDLE_DATA = "EXTRA_BUNDLE_DATA";

    /**
     * Root view inflated in onCreateView; BaseTabFragment reads it to hand back the same view on
     * later onCreateView calls instead of inflating again.
     */
    protected View mainView;
    /**
     * Host activity stored in onCreateView; the title bar, dialog, amount and back-button methods
     * all go through it, so they need onCreateView to have run first.
     */
    private BaseFragmentActivity aty;


    @Override

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the host activity is not a BaseFragmentActivity.
        aty = (BaseFragmentActivity) getActivity();
        // The hook runs before the title bar is set up and before the layout is inflated.
        onBeforeCreateView();
        initCustomActionBar();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mainView = inflater.inflate(getLayoutId(), container, false);
        return mainView;
    }

    @Override

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initView so injected view fields are already filled when initView
        // and initData run.
        ButterKnife.bind(this, view);
        initView(view);
        initData();
    }

    /**
     * A non-empty title shows the activity's shared title bar, wires its buttons to the
     * overridable click hooks, shows the left image and hides both right controls; a null or empty
     * title hides the bar. The bar belongs to the activity, so each fragment that runs this
     * overwrites whatever an earlier fragment set.
     */
    protected void initCustomActionBar() {
        final CommonActionBar titleBar = aty.getTitleBar();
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
            titleBar.getImgLeftView().setVisibility(View.VISIBLE);
            titleBar.getTvRightView().setVisibility(View.GONE);
            titleBar.getImgRightView().setVisibility(View.GONE);
            // Called last so a subclass override can undo the defaults set above, for example by
            // showing a right button again.
            setActionBar(aty.getTitleBar());
        } else {
            aty.getTitleBar().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name is the subclass's simple name, so a class named MyFragment is reported as
        // "MyFragment"; onPause ends the same name.
        MobclickAgent.onPageStart(getDefaultTag());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getDefaultTag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity is passed rather than the fragment, so cancellation is scoped to the host
        // activity.
        ApiHttpClient.cancelAll(aty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with ButterKnife.bind in onViewCreated.
        ButterKnife.unbind(this);
    }

    /**
     * The handler parses the body with fastjson into the given class and dispatches it: a
     * ResultBase with response code 0 goes to onSuccessResponse, any other code to
     * onErrorResponse, and a non-ResultBase result or any exception to onSuccessException.
     * Transport failures go to onFailureResponse. Finish and progress are forwarded with the
     * request code. With a null receiver, only logging happens.
     */
    private AsyncHttpResponseHandler getHandler(final int requestcode, final Class clazz, final IHttpRespone iHttpRespone, final boolean isShowDialog) {
        // The request code and class given here are read back inside the callbacks through
        // getReqCode and getClazz.
        return new WithContextTextHttpResponseHandler("UTF-8", getActivity(), requestcode, clazz) {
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
                            // For example, a parsed code of 0 delivers both the raw string and the
                            // parsed object; a code of 3 delivers only the parsed object to
                            // onErrorResponse.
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
                            // Thrown so the catch below reports a class that does not extend
                            // ResultBase the same way as malformed JSON.
                            throw new IllegalArgumentException();
                        }
                    } catch (Exception e) {
                        // The catch also takes exceptions thrown by the receiver's own
                        // onSuccessResponse or onErrorResponse, which then arrive as
                        // onSuccessException.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseEventBus()) {
        }
    }

    /**
     * Always routes callbacks to this fragment; final so subclasses change behaviour through the
     * IHttpRespone methods instead.
     */
    @Override
    public final AsyncHttpResponseHandler getNewHandler(int requestcode, Class clazz) {
        return getHandler(requestcode, clazz, this, true);
    }

    protected final View getMainView() {
        return mainView;
    }

    protected final void longToast(String msg) {
        ViewUtil.longToast(msg);
    }

    protected final void toast(String msg) {
        ViewUtil.toast(msg);
    }

    protected final void longToast(int resId) {
        ViewUtil.longToast(resId);
    }

    protected final void toast(int resId) {
        ViewUtil.toast(resId);
    }

    protected final String getDefaultTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Dialog calls go to the host activity, which keeps a single dialog instance, so fragments and
     * activity share it.
     */
    @Override
    public final void hideWaitDialog() {
        aty.hideWaitDialog();
    }

    @Override
    public final ProgressDialog showWaitDialog() {
        return aty.showWaitDialog();
    }

    @Override
    public final ProgressDialog showWaitDialog(int resId, int viewId) {
        return aty.showWaitDialog(resId, viewId);
    }

    @Override
    public final ProgressDialog showWaitDialog(String text, int viewId) {
        return aty.showWaitDialog(text, viewId);
    }

    protected final ProgressDialog showWaitDialog(String message, int viewId, boolean isCancelable) {
        return aty.showWaitDialog(message, viewId, isCancelable);
    }

    /**
     * Does nothing unless the host is a BaseTabActivity; the same holds for setAmount.
     */
    protected final void getAmount() {
        if (aty instanceof BaseTabActivity) {
            ((BaseTabActivity) aty).getAmount();
        }
    }

    protected final void setAmount(int index, int amount) {
        if (aty instanceof BaseTabActivity) {
            ((BaseTabActivity) aty).setAmount(index, amount);
        }
    }

    protected abstract int getLayoutId();

    protected boolean isUseEventBus() {
        return false;
    }

    protected void onBeforeCreateView() {
    }

    /**
     * Returning null or an empty string keeps the shared title bar hidden for this fragment.
     */
    protected String getTitleString() {
        return null;
    }

    // 如有自定义ActionBar, 重载以下方法
    protected void setActionBar(CommonActionBar titleBar) {
        // to override
    }

    /**
     * Closes the whole host activity with RESULT_CANCELED, not just this fragment.
     */
    protected void onActionBarBtnLeftClick() {
        aty.setResult(Activity.RESULT_CANCELED);
        aty.finish();
    }

    protected void onActionBarBtnRightClick() {
        // to override
    }

    /**
     * A nonzero business response code does nothing by default; subclasses override this to react.
     */
    @Override
    public void onErrorResponse(int requestCode, ResultBase result) {

    }

    @Override
    public void onFailureResponse(int requestCode, Throwable t) {
        // Transport failures show the overtime toast by default, while parse or dispatch
        // exceptions below show the busy toast.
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

}
