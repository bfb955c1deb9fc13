/*
 * Keeps the running Application in a static field so code without a Context can reach it, and
 * stores one random id per install in private shared preferences. getInstance returns null until
 * the framework has called onCreate, and ViewUtil and ClientStateManager both depend on it having
 * run.
 */
package cn.com.daltator.bm;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * 应用 Application
 */
public class AppContext extends Application {

    private static final String PREF_NAME = "app_context";
    private static final String KEY_APP_ID = "app_id";
    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, not in a constructor, so the instance is published only once the
        // Application is fully set up.
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looks up the app's own running package, so this exception is not expected; it is
            // rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** 本次安装的唯一标识，首次生成后保存 */
    public String getAppId() {
        SharedPreferences sp = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        String appId = sp.getString(KEY_APP_ID, null);
        // On a fresh install there is no saved value, so a UUID is generated. Later calls return
        // the saved one until app data is cleared. apply writes to disk in the background, but the
        // in-memory preferences already hold the new value.
        if (appId == null) {
            appId = UUID.randomUUID().toString();
            sp.edit().putString(KEY_APP_ID, appId).apply();
        }
        return appId;
    }
}
