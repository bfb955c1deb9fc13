/*
 * Reads the login token from private shared preferences through the Application context. The name
 * and key are public, so other code, the tests included, can write the same entry.
 */
package cn.com.daltator.bm.utils.manager;

import android.content.Context;

import cn.com.daltator.bm.AppContext;

/**
 * 客户端登录状态，登录时把 token 存入 PREF_NAME 的 KEY_TOKEN
 */
public class ClientStateManager {

    public static final String PREF_NAME = "client_state";
    public static final String KEY_TOKEN = "login_token";

    public static String getLoginToken() {
        // With no saved token this returns the empty string, never null.
        return AppContext.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_TOKEN, "");
    }
}
