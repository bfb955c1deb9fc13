/*
 * Bridges a web page and the app. jsConnect receives each URL the page navigates to and, for the
 * daltator scheme, dispatches on the host to the X5JsConnectCallBack. Where that call returns a
 * value, it is handed back to the page through X5JsConnectManager. openScanCard starts
 * CaptureActivity from a fragment, so the scanned text comes back to that fragment.
 */
package cn.com.daltator.bm.utils;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import cn.com.daltator.lib.callback.X5JsConnectCallBack;
import cn.com.daltator.lib.qrcode.CaptureActivity;
import cn.com.daltator.lib.utils.X5JsConnectManager;

import com.tencent.smtt.sdk.WebView;

public class PublicUtil {

    /** 网页调用 app 的地址协议：daltator://方法名?参数 */
    private static final String JS_SCHEME = "daltator";

    /**
     * 网页调用 app：地址是 daltator:// 协议时调用 callBack 对应方法并返回true，否则返回false由 webView 加载
     */
    public static boolean jsConnect(WebView webView, String url, X5JsConnectCallBack callBack) {
        Uri uri = Uri.parse(url);
        // Any other scheme, http and https included, returns false so the web view loads the URL
        // itself.
        if (!JS_SCHEME.equals(uri.getScheme())) {
            return false;
        }
        // Name of the page function to answer; null when the URL has no callback parameter.
        String callback = uri.getQueryParameter("callback");
        // The method name is the URL's host. String.valueOf turns a missing host into the text
        // "null", which falls to default; a null string would make the switch throw
        // NullPointerException.
        String method = String.valueOf(uri.getHost());
        switch (method) {
            case "webView":
                // Query values arrive percent-decoded. Example: %2F in the url parameter becomes
                // "/" and title=Next gives "Next".
                callBack.webView(webView, uri.getQueryParameter("url"), uri.getQueryParameter("title"), callback);
                break;
            case "scan":
                callBack.scan(webView, uri.getQueryParameter("js"), callback);
                break;
            case "closeWebView":
                callBack.closeWebView(webView, callback);
                break;
            case "getAppInfo":
                // The answer is synchronous: the value is returned at once by calling the named
                // page function.
                X5JsConnectManager.loadJavascript(webView, callback, callBack.getAppInfo());
                break;
            case "getCacheSize":
                X5JsConnectManager.loadJavascript(webView, callback, callBack.getCacheSize(webView));
                break;
            case "cleanCache":
                callBack.cleanCache(webView);
                break;
            case "getLoaction":
                callBack.getLoaction(webView, callback);
                break;
            default:
                LogUtils.e("JS_CONNECT", "unknown method " + method);
        }
        // Every daltator URL counts as handled, unknown methods included, so the web view never
        // tries to load it as a page.
        return true;
    }

    /** 打开扫描界面，title 为界面标题，结果回到 fragment 的 onActivityResult */
    public static void openScanCard(Fragment fragment, String title, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        intent.putExtra(CaptureActivity.EXTRA_TITLE, title);
        // Started through the fragment, so the request code carries the fragment's index and the
        // result reaches that fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}
