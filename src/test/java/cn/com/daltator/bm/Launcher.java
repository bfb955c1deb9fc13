/*
 * Robolectric entry point that runs the web screen once and prints what it shows. It builds a
 * plain host Activity, calls startAction with the url and title system properties, and replays the
 * recorded intent into a real WebViewActivity. It then drains the main looper and prints whether
 * the title bar is shown, the title text and the last loaded URL. QbSdk.forceSysWebView must run
 * first so the X5 WebView wraps the system web view that Robolectric shadows.
 */
package cn.com.daltator.bm;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: the host's part. A plain screen opens WebViewActivity through
 * startAction with -Durl and -Dtitle, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        QbSdk.forceSysWebView();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Without -Durl a default example page is opened; without -Dtitle the title is null, which
        // hides the bar.
        WebViewActivity.startAction(host, System.getProperty("url", "https://example.com/"), System.getProperty("title"));
        // startAction only records the Intent on the host's shadow; building the activity from
        // getNextStartedActivity is what actually opens the screen.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs posted work, such as the fragment transaction committed in initView, before the
        // views are read.
        shadowOf(screen.getMainLooper()).idle();
        View bar = screen.findViewById(R.id.title_bar);
        TextView title = (TextView) screen.findViewById(R.id.tv_tbb_title);
        WebView webView = (WebView) screen.findViewById(R.id.moon_webview);
        System.out.println("title bar: " + (bar.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        System.out.println("title: " + title.getText());
        // The cast to android.webkit.WebView works only because forceSysWebView made getView
        // return the system web view.
        System.out.println("loaded url: " + shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
    }
}
