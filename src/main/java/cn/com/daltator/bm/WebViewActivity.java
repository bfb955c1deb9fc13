/*
 * Shows one web page. startAction puts the url and title into the Intent extras, initView hands
 * the whole extras bundle to a single WebFragment as its arguments, and the fragment reads them
 * back in getUrl and getTitle. The screen requests camera and fine location so that the page's
 * scan and location calls can work. It forwards the results of activities it started itself to
 * that fragment.
 */
package cn.com.daltator.bm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import cn.com.daltator.bm.base.BaseFragmentActivity;
import cn.com.daltator.bm.base.BaseWebFragment;
import cn.com.daltator.bm.model.ResultBase;

/**
 * 网页界面
 */
public class WebViewActivity extends BaseFragmentActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private WebFragment fragment;

    public static void startAction(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    /** 网页可调用扫描与定位 */
    @Override
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    @Override
    public void initView(View view) {
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the earlier fragment, so it is
        // reused; adding a new one would stack a second page on top.
        fragment = (WebFragment) manager.findFragmentById(R.id.web_view);
        if (fragment == null) {
            fragment = new WebFragment();
            // Passing the extras unchanged gives the fragment the same "url" and "title" keys that
            // startAction wrote.
            fragment.setArguments(getIntent().getExtras());
            manager.beginTransaction().add(R.id.web_view, fragment).commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
    }

    /** 拍照、选图由 activity 发起（TakePhotoPopView），结果交给网页 fragment */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request started from a fragment carries the fragment's index in the upper 16 bits, and
        // super already delivers it. Only codes that are zero there, such as those started on the
        // activity by TakePhotoPopView, are forwarded by hand. Example: code 2 shifted right by 16
        // is 0, so it goes to the fragment.
        if (requestCode >> 16 == 0) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static class WebFragment extends BaseWebFragment {

        @Override
        protected Fragment getFragment() {
            return this;
        }

        @Override
        protected String getUrl() {
            // The arguments are the intent extras set in initView; a caller that passed no title
            // makes getTitle return null.
            return getArguments().getString(EXTRA_URL);
        }

        @Override
        protected String getTitle() {
            return getArguments().getString(EXTRA_TITLE);
        }
    }
}
