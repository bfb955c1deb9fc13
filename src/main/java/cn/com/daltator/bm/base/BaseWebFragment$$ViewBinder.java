/*
 * Copies the progress bar and web view from the fragment's inflated layout into the fragment's
 * package-visible fields on bind, and sets both fields back to null on unbind.
 */
package cn.com.daltator.bm.base;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import cn.com.daltator.bm.R;

import com.tencent.smtt.sdk.WebView;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class BaseWebFragment$$ViewBinder<T extends BaseWebFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is given the field name in quotes so that, if an id is missing from the
   * layout, the failure names the field it was meant for.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pro_web, "field 'proWeb'");
    target.proWeb = finder.castView(view, R.id.pro_web, "field 'proWeb'");
    view = finder.findRequiredView(source, R.id.moon_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.moon_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.proWeb = null;
    target.webView = null;
  }
}
