package cn.com.daltator.lib.callback;

import com.tencent.smtt.sdk.WebView;

/**
 * 网页调用 app 的方法，androidClass 为网页回调函数名
 */
public interface X5JsConnectCallBack {

    /** 打开新页面 */
    void webView(WebView webView, String url, String title, String androidClass);

    /** 扫描，js 为扫描界面标题 */
    void scan(WebView webView, String js, String androidClass);

    /** 关闭页面 */
    void closeWebView(WebView webView, String androidClass);

    /** app 信息 JSON */
    String getAppInfo();

    /** 浏览器缓存大小 */
    String getCacheSize(WebView webView);

    /** 清除浏览器缓存 */
    void cleanCache(WebView webView);

    /** 定位 */
    void getLoaction(WebView webView, String androidClass);
}
