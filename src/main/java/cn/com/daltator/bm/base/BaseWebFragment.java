/*
 * Hosts an X5 web page inside a fragment and connects it to native features. Subclasses supply the
 * URL and an optional title; initView configures the web view, installs its chrome and page
 * clients, and loads the URL. Each URL the page navigates to goes to PublicUtil.jsConnect with
 * callBack, which can open a new page, start a scan, close the activity, report app info or cache
 * size, or start a location fix. Scan and location results go back to the page by calling a
 * JavaScript function whose name the page supplied. For a file upload, the page's ValueCallback is
 * held until onActivityResult delivers a photo, a gallery pick or a cancel.
 */
package cn.com.daltator.bm.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.daltator.bm.AppContext;
import cn.com.daltator.bm.R;
import cn.com.daltator.bm.WebViewActivity;
import cn.com.daltator.bm.common.Constants;
import cn.com.daltator.bm.model.ResultBase;
import cn.com.daltator.bm.utils.LogUtils;
import cn.com.daltator.bm.utils.PublicUtil;
import cn.com.daltator.bm.utils.ViewUtil;
import cn.com.daltator.bm.utils.manager.ClientStateManager;
import cn.com.daltator.bm.widget.CommonActionBar;
import cn.com.daltator.lib.callback.X5JsConnectCallBack;
import cn.com.daltator.lib.utils.LibCacheUtil;
import cn.com.daltator.lib.utils.LibFileUtil;
import cn.com.daltator.lib.utils.X5JsConnectManager;
import cn.com.daltator.lib.view.TakePhotoPopView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseWebFragment extends BaseFragment {
    private static final int REQUEST_SELECT_IMG = 1911;
    /**
     * At most one of these two is answered for a chooser request, and isFiveAbove picks which one;
     * each is set to null once it has been given a value.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * True when onCreateView has just built a new view, and false when it returned the existing
     * mainView, so onViewCreated can skip the base setup.
     */
    private boolean isRefresh;
    private String title;
    private String url;
    @Bind(R.id.pro_web)
    ProgressBar proWeb;
    @Bind(R.id.moon_webview)
    WebView webView;
    private TakePhotoPopView takePhotoPop;
    private TextView txtTitle;
    /**
     * Maps each page URL to the title shown for it, so popTitle can restore it. onDestroy clears
     * it and sets it to null, after which pushTitle and popTitle do nothing.
     */
    private Map<String,String> map;
    public LocationClient mLocationClient = null;
    /**
     * JavaScript function names that the page passed in with its scan and location requests.
     * Results reach the page through X5JsConnectManager.loadJavascript with these names.
     */
    private String scanCallbackName,locationCallbackName;
    /**
     * True when the last chooser request came through onShowFileChooser, which uses the Uri array
     * callback, and false for the openFileChooser overloads. setReceiveValue and
     * cancelReceiveValue use it to pick the callback.
     */
    private boolean isFiveAbove;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no view yet, the base class inflates one. Otherwise the existing view is returned,
        // which keeps the same web view and whatever it has loaded, and only the action bar is set
        // up again.
        if(mainView==null){
            isRefresh=true;
            return super.onCreateView(inflater, container, savedInstanceState);

        }else{
            isRefresh=false;
            initCustomActionBar();
            return mainView;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs only for a newly inflated view, so it is not repeated on a reused
        // one.
        if(isRefresh){
            super.onViewCreated(view, savedInstanceState);
        }
    }

    /**
     * The fragment passed to PublicUtil.openScanCard when the page asks for a scan.
     */
    protected abstract Fragment getFragment();
    protected abstract String getUrl();
    /**
     * A null or empty title makes isActionBar false. The page then gets no title tracking and no
     * progress bar, and the wait dialog is shown during page loads.
     */
    protected String getTitle() {
        return null;
    }
    protected boolean isHideBackView(){
        return true;
    }
    /**是否随网页切换标题*/
    protected boolean isChangeTitle(){
        return false;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // initView and getTitleString read these fields, so they are filled here, before the view
        // is built.
        url=getUrl();
        title=getTitle();
        map=new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected String getTitleString() {
        return title;
    }

    private boolean isActionBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View contentView) {
        // Decides how loading is shown, with the progress bar when true and the wait dialog when
        // false. pushTitle and popTitle also depend on it.
        isActionBar=!TextUtils.isEmpty(title);
        // Records the starting URL's title, but only if setActionBar has already set txtTitle.
        pushTitle(url, title);
        // The numbers 1 and 2 given here are the request codes that onActivityResult handles as
        // the taken-photo and picked-image results. Dismissing the popup calls cancelReceiveValue,
        // so the pending upload gets null.
        takePhotoPop = new TakePhotoPopView(getActivity(), 1, 2, new TakePhotoPopView.DismissListener() {
            @Override
            public void cancelReceiveValue() {
                BaseWebFragment.this.cancelReceiveValue();
            }
        });

        WebSettings  webSetting = webView.getSettings();
        // The bridge commands come from page scripts, so JavaScript must be on. DOM storage and
        // the database are enabled for the page's own scripts.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is recorded against the original URL only when the subclass opts in,
                // so popTitle can find it later.
                if(isChangeTitle())
                pushTitle(view.getOriginalUrl(),title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is used only with an action bar. For example, progress 40 shows the bar
                // at 40, and 100 hides it.
                if(isActionBar&&proWeb!=null){
                    if (newProgress < 100) {
                        ViewUtil.setViewVisibility(proWeb, View.VISIBLE);
                        proWeb.setProgress(newProgress);
                    } else {
                        ViewUtil.setViewVisibility(proWeb, View.GONE);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                isFiveAbove = true;
                // A request that is still pending is answered with null before it is replaced.
                // Returning true tells the web view the app is handling the chooser.
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                }
                mFilePathCallback = filePathCallback;
                takePhotoPop.getPic(webView);
                return true;
            }

            // The three openFileChooser overloads take a single-Uri callback. Each one clears
            // isFiveAbove so that the result goes to mUploadMessage.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                isFiveAbove = false;
                mUploadMessage = uploadMsg;
                takePhotoPop.getPic(webView);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                isFiveAbove = false;
                mUploadMessage = uploadMsg;
                takePhotoPop.getPic(webView);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                isFiveAbove = false;
                mUploadMessage = uploadMsg;
                takePhotoPop.getPic(webView);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("url ="+url);
                // PublicUtil.jsConnect's return value decides whether the web view loads the URL
                // itself; it gets callBack so it can run the native actions.
                return PublicUtil.jsConnect(view,url,callBack);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Without an action bar the wait dialog stands in for the progress bar: it is
                // shown when a page starts and hidden when it finishes.
                if(!isActionBar){
                    showWaitDialog();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(!isActionBar){
                    hideWaitDialog();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        load(url);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {

    }

    private void load(String url){
        webView.loadUrl(url);
    }

    /**
     * Each method carries out one command from the page. For scan and location, androidClass names
     * the JavaScript function that receives the result.
     */
    X5JsConnectCallBack callBack=new X5JsConnectCallBack() {
        @Override
        public void webView(WebView webView, String url, String title, String androidClass) {
            /**打开新页面*/
            WebViewActivity.startAction(getActivity(), url, title);
        }

        @Override
        public void scan(WebView webView, String js, String androidClass) {
            /**扫描*/
            PublicUtil.openScanCard(getFragment(), js, 0);
            // The scan result arrives in onActivityResult under request code 0, and callback()
            // passes it to this function name.
            scanCallbackName=androidClass;
        }

        @Override
        public void closeWebView(WebView webView, String androidClass) {
            /**关闭页面*/
            getActivity().finish();
        }

        @Override
        public String getAppInfo() {
            // Returns a JSON object with version, client ("android"), cuid and token.
            Map<String,String> params=new HashMap<>();
            params.put("version", AppContext.getInstance().getPackageInfo().versionName);
            params.put("client", "android");
            params.put("cuid", AppContext.getInstance().getAppId());
            params.put("token", ClientStateManager.getLoginToken());
            return JSONObject.toJSONString(params);
        }

        @Override
        public String getCacheSize(WebView webView) {
            /**获取浏览器缓存大小*/
            return LibCacheUtil.getWebViewCacheSize(getActivity());
        }

        @Override
        public void cleanCache(WebView webView) {
            /**清除浏览器缓存*/
            LibCacheUtil.cleanWebViewCache(getActivity());
        }

        @Override
        public void getLoaction(WebView webView, String androidClass) {
            /**获取定位*/
            locationCallbackName=androidClass;
            // A running client is stopped before a new one is created. Because
            // locationCallbackName is overwritten, only the latest request's function gets the
            // result.
            if(mLocationClient!=null&&mLocationClient.isStarted()){
                mLocationClient.stop();//停止定位
            }
            mLocationClient = new LocationClient(getActivity());
            //注册
            mLocationClient.registerLocationListener(myListener);
            initLocation();
            mLocationClient.start();//开始定位
        }
    };
    /**
     * Stops the client after the first fix, so each request produces one result for the page.
     */
    public BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            mLocationClient.stop();//停止定位
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            boolean isSuccess=true;
            // An unknown latitude becomes 999 and marks the fix as failed. An unknown longitude
            // also becomes 999 but leaves isSuccess as it is.
            if (latitude == Constants.UNKNOW_VALUE) {
                latitude = 999;
                isSuccess=false;
            }
            if (longitude == Constants.UNKNOW_VALUE) {
                longitude = 999;
            }
            String type;
            double altitude = 0;
            // Altitude is read only for a GPS fix and is otherwise 0. GPS maps to "GPS_GPS",
            // network to "WIFI_GPS", and any other type to "GPRS_GPS".
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                if (location.getAltitude() == Constants.UNKNOW_VALUE) {
                    altitude = 0;
                } else
                    altitude = location.getAltitude();
                type = "GPS_GPS";
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                type = "WIFI_GPS";
            } else
                type = "GPRS_GPS";

            String address=location.getAddrStr();
            Map<String,Object> params=new HashMap<>();
            params.put("gpsType",type);
            params.put("gpsHeight",String.valueOf(altitude));
            params.put("gpsLongitude", String.valueOf(longitude));
            params.put("gpsLatitude", String.valueOf(latitude));
            // A blank address also counts as failure. For example, a good fix with no address
            // sends gpsAddress "" and isSuccess false. Every value is a string except isSuccess,
            // which is a boolean.
            if(isSuccess){
                if(StringUtils.isNotBlank(address)){
                    params.put("gpsAddress",address);
                }else{
                    /**地址为空也视为定位失败*/
                    isSuccess=false;
                    params.put("gpsAddress","");
                }
            }else{
                params.put("gpsAddress","");
            }
            params.put("isSuccess",isSuccess);
            String dataJson=JSONObject.toJSONString(params);
            LogUtils.d(dataJson);
            // Passes the JSON to the function name saved by getLoaction.
            X5JsConnectManager.loadJavascript(webView,locationCallbackName, dataJson);

        }
    };

    @Override
    protected void setActionBar(CommonActionBar titleBar) {
        super.setActionBar(titleBar);
        // pushTitle and popTitle do nothing until txtTitle is set here.
        txtTitle=titleBar.getTitleView();
        if(isHideBackView()){
            titleBar.getImgLeftView().setVisibility(View.GONE);
        }
    }
    /**
     * Putting the same URL again replaces its stored title.
     */
    protected void pushTitle(String url,String title){
        if(isActionBar&&txtTitle!=null&&map!=null){
            map.put(url,title);
            txtTitle.setText(title);
        }
    }
    /**
     * Looks up the current page's original URL. A URL that was never recorded gives null, and the
     * title then shows no text.
     */
    protected void popTitle(){
        if(isActionBar&&txtTitle!=null&&map!=null){
            txtTitle.setText(map.get(webView.getOriginalUrl()));
        }
    }

    //定位参数
    private void initLocation() {
        // Requests high accuracy, bd09ll coordinates, GPS and an address; the address matters
        // because onReceiveLocation treats a blank one as failure.
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setCoorType("bd09ll");//设置返回经纬度坐标类型为百度经纬度坐标
        mOption.setOpenGps(true);
        mOption.setIsNeedAddress(true);
        mLocationClient.setLocOption(mOption);//设置参数
    }

    private void callback(String result) {
        // Nothing is sent until the page has asked for a scan, since scanCallbackName stays null
        // until then.
        if (scanCallbackName != null) {
            X5JsConnectManager.loadJavascript(webView, scanCallbackName, result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(map!=null){
            map.clear();
            map=null;
        }
        // Stops any location request still running, so no fix is handled after the fragment is
        // gone.
        if(mLocationClient!=null&&mLocationClient.isStarted()){
            mLocationClient.stop();//停止定位
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On a cancel, a scan request (code 0) sends "CANCELED" to the page. Every cancel also
        // answers any pending upload with null.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 0) {
                callback("CANCELED");
            }
            cancelReceiveValue();
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:   //用来处理扫描二维码回调
                    // The scan text is read from the "result" extra. With no intent, nothing is
                    // sent.
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        callback(result);
                    }
                    break;

                case 1:
                    // && binds tighter than ||, so this returns when the callback for the current
                    // mode is null, which means no upload is pending.
                    if (isFiveAbove && mFilePathCallback == null || !isFiveAbove && mUploadMessage == null) {
                        return;
                    }
                    Uri imageUri = takePhotoPop.getTakeImageUri();
                    setReceiveValue(imageUri);
                    break;
                case 2:
                    if (isFiveAbove && mFilePathCallback == null || !isFiveAbove && mUploadMessage == null) {
                        return;
                    }
                    // In this branch resultCode is already RESULT_OK, so only a null intent or
                    // null data leads to a cancel.
                    Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                    if (result == null) {
                        cancelReceiveValue();
                        return;
                    }
                    // The content URI is turned into a file path. An empty path cancels the
                    // upload, and otherwise a file URI is passed on.
                    String path = LibFileUtil.getPath(getActivity(), result);
                    if (TextUtils.isEmpty(path)) {
                        cancelReceiveValue();
                        return;
                    }
                    setReceiveValue(Uri.fromFile(new File(path)));
                    break;
            }
        }
    }
    /**
     * uri must not be null, since toString is called on it. The array form wraps the single Uri,
     * and the callback is then set to null so it cannot be answered twice.
     */
    private void setReceiveValue(Uri uri){
        LogUtils.d("UPFILE", "onActivityResult after parser uri:" + uri.toString());
        if (isFiveAbove) {
            mFilePathCallback.onReceiveValue(new Uri[]{uri});
            mFilePathCallback = null;
        } else {
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }
    /**
     * Answers only the callback for the current mode with null; the other one is left as it is.
     */
    private void cancelReceiveValue(){
        if (isFiveAbove) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        } else {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }
}
