/*
 * Calls a page function from the app by loading a javascript: URL into the web view.
 */
package cn.com.daltator.lib.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.smtt.sdk.WebView;

/**
 * app 调用网页
 */
public class X5JsConnectManager {

    /** 以字符串参数 data 调用网页函数 functionName */
    public static void loadJavascript(WebView webView, String functionName, String data) {
        // JSON.toJSONString turns data into a quoted JavaScript string literal, so quotes and
        // backslashes in it stay part of one argument; null data becomes the literal null.
        // Example: function onInfo with data abc loads javascript:onInfo("abc").
        webView.loadUrl("javascript:" + functionName + "(" + JSON.toJSONString(data) + ")");
    }
}
