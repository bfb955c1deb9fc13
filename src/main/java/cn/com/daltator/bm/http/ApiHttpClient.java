/*
 * Wraps one static AsyncHttpClient that every caller shares. Each request is registered under the
 * Context passed with it, which lets cancelAll stop everything a given screen has started.
 */
package cn.com.daltator.bm.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * 应用唯一的网络请求客户端
 */
public class ApiHttpClient {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(Context context, String url, ResponseHandlerInterface handler) {
        client.get(context, url, handler);
    }

    /** 取消该 context 发起的所有请求 */
    public static void cancelAll(Context context) {
        // true lets requests that are already running be interrupted, not only those still waiting
        // in the queue.
        client.cancelRequests(context, true);
    }
}
