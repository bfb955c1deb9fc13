/*
 * Robolectric tests that drive WebViewActivity and its web bridge from the page's side. A test
 * opens the screen the way another activity would, then acts as the page by passing URLs to the
 * shadowed WebViewClient. It reads the javascript: URL the app loads back to learn what value
 * reached the page's callback. The scan, location, cache and file chooser flows are followed end
 * to end by answering started activities with receiveResult. Each test builds its own activities;
 * ShadowAddresses.addresses is the one static value a test sets.
 */
package cn.com.daltator.bm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import cn.com.daltator.bm.utils.manager.ClientStateManager;
import cn.com.daltator.lib.qrcode.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * The page every test opens; assertions compare the last loaded URL with it.
     */
    private static final String URL = "https://example.com/page";

    @Before
    public void setUp() {
        // Without the X5 core installed, this makes the X5 WebView delegate to the system one,
        // which Robolectric can shadow; page() and every bridge call rely on it.
        QbSdk.forceSysWebView();
    }

    private static void idle() {
        // Runs everything posted to the main looper, including the fragment commit from initView
        // and replies posted after a location lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the page as another screen of the app would. */
    private static WebViewActivity open(String title) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startAction(host, URL, title);
        // The Intent recorded by startAction is replayed, so the extras arrive exactly as a real
        // caller would pass them.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    /** The system web view that X5 runs on without its own core. */
    private static android.webkit.WebView page(Activity activity) {
        // getView returns the wrapped system web view only because setUp forced it.
        return (android.webkit.WebView) ((WebView) activity.findViewById(R.id.moon_webview)).getView();
    }

    /** The page navigates to url. */
    private static boolean navigate(Activity activity, String url) {
        android.webkit.WebView page = page(activity);
        // Calls the client the fragment installed. true means the bridge handled the URL, and
        // false means the web view should load it itself.
        return shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    /** What the app last handed to the page's callback. */
    private static String callback(Activity activity, String function) {
        // The bridge answers by loading a javascript: URL, so the last loaded URL is its latest
        // reply.
        String js = shadowOf(page(activity)).getLastLoadedUrl();
        String prefix = "javascript:" + function + "(";
        assertTrue(js, js.startsWith(prefix) && js.endsWith(")"));
        // Wrapping the argument in brackets makes it a JSON array whose one string element parses
        // back to the original text, escapes undone. Example: javascript:onInfo("abc") gives abc.
        return JSON.parseObject("[" + js.substring(prefix.length(), js.length() - 1) + "]", String[].class)[0];
    }

    @Test
    public void pageLoadsUrlUnderItsTitle() {
        WebViewActivity activity = open("标题");
        assertEquals(URL, shadowOf(page(activity)).getLastLoadedUrl());
        // With a title the bar is shown and carries exactly that text.
        assertEquals(View.VISIBLE, activity.getTitleBar().getVisibility());
        assertEquals("标题", activity.getTitleBar().getTitleView().getText().toString());
    }

    @Test
    public void pageWithoutTitleHidesBarAndWaitsWhileLoading() {
        WebViewActivity activity = open(null);
        assertEquals(URL, shadowOf(page(activity)).getLastLoadedUrl());
        // With no title the bar is hidden entirely rather than shown empty.
        assertEquals(View.GONE, activity.getTitleBar().getVisibility());

        android.webkit.WebView page = page(activity);
        // Simulates the page starting to load: a wait dialog appears and stays until
        // onPageFinished.
        shadowOf(page).getWebViewClient().onPageStarted(page, URL, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(page).getWebViewClient().onPageFinished(page, URL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bridgeOpensAndClosesPagesAndLeavesOtherUrls() {
        WebViewActivity activity = open("标题");
        // An ordinary https link is left for the web view to load.
        assertFalse(navigate(activity, "https://example.com/other"));

        // The url parameter is percent-encoded; the new screen must load its decoded form, checked
        // below.
        assertTrue(navigate(activity, "daltator://webView?url=https%3A%2F%2Fexample.com%2Fnext&title=Next"));
        // The bridge opens the next page as a new WebViewActivity, which is built here to check
        // its URL and title.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity nextPage = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        idle();
        assertEquals("https://example.com/next", shadowOf(page(nextPage)).getLastLoadedUrl());
        assertEquals("Next", nextPage.getTitleBar().getTitleView().getText().toString());

        // closeWebView finishes the current screen and needs no callback parameter.
        assertTrue(navigate(activity, "daltator://closeWebView"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeGivesAppInfo() {
        Context context = RuntimeEnvironment.getApplication();
        // Stores a token where ClientStateManager reads it, so the app info reply must include it.
        context.getSharedPreferences(ClientStateManager.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(ClientStateManager.KEY_TOKEN, "tok-1").commit();
        WebViewActivity activity = open("标题");
        assertTrue(navigate(activity, "daltator://getAppInfo?callback=onInfo"));
        // The object arrives as a JSON string argument, so it is parsed twice: once out of the
        // call and once as an object.
        JSONObject info = JSON.parseObject(callback(activity, "onInfo"));
        assertEquals("1.0", info.getString("version"));
        assertEquals("android", info.getString("client"));
        // The id must match the one AppContext saved, so repeated calls report the same install.
        assertEquals(AppContext.getInstance().getAppId(), info.getString("cuid"));
        // A UUID string has 36 characters: 32 hex digits and 4 hyphens.
        assertEquals(36, info.getString("cuid").length());
        assertEquals("tok-1", info.getString("token"));
    }

    @Test
    public void bridgeCountsAndCleansWebCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A nested folder plus a top-level file checks that the size walk recurses.
        File dir = new File(context.getCacheDir(), "WebView/Default");
        assertTrue(dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "data_1"))) {
            out.write(new byte[3000]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "WebView/index"))) {
            out.write(new byte[2000]);
        }
        WebViewActivity activity = open("标题");
        navigate(activity, "daltator://getCacheSize?callback=onSize");
        // 3000 plus 2000 bytes across both levels make 5000, formatted the same way the bridge
        // formats it.
        assertEquals(Formatter.formatFileSize(context, 5000), callback(activity, "onSize"));

        // cleanCache gives no reply, but the URL still counts as handled.
        assertTrue(navigate(activity, "daltator://cleanCache"));
        navigate(activity, "daltator://getCacheSize?callback=onSize");
        // Once the folder is deleted, the missing folder measures 0.
        assertEquals(Formatter.formatFileSize(context, 0), callback(activity, "onSize"));
        assertFalse(dir.exists());
    }

    /**
     * Builds a fake NV21 camera frame holding a QR code. The first width*height bytes are
     * luminance, 0 for a dark module and 255 for a light one. The chroma half-plane after them
     * stays zero and is ignored by the scanner. Example: for a 640 by 480 frame the buffer is
     * 460800 bytes, and the first 307200 carry the code.
     */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // matrix.get takes x before y, while the buffer is row by row, so the index is
                // y*width+x.
                nv21[y * width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    @Test
    public void scanHandsCodeOrCancelToPage() throws Exception {
        WebViewActivity activity = open("标题");
        // The percent-encoded js value becomes the scan screen's title, checked just below.
        assertTrue(navigate(activity, "daltator://scan?js=%E6%89%AB%E4%B8%80%E6%89%AB&callback=onScan"));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());

        // setup runs onCreate through onResume, but no surface exists yet, so the camera is still
        // closed.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        assertEquals("扫一扫", ((TextView) capture.findViewById(cn.com.daltator.lib.qrcode.R.id.txt_title)).getText().toString());
        SurfaceView preview = (SurfaceView) capture.findViewById(cn.com.daltator.lib.qrcode.R.id.preview_view);
        // The fake holder never creates a surface on its own, so the test calls the registered
        // callbacks, which opens the camera.
        for (SurfaceHolder.Callback surface : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            surface.surfaceCreated(preview.getHolder());
        }
        // Reflection reaches the private camera field to get the shadowed Camera that frames are
        // fed through.
        Field field = CaptureActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(capture);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An all-zero frame holds no code; decode throws and the scanner keeps waiting.
        shadowOf(camera).invokePreviewCallback(new byte[size.width * size.height * 3 / 2]);
        assertFalse(capture.isFinishing());
        // A frame holding a real code finishes the scanner with RESULT_OK and the text.
        shadowOf(camera).invokePreviewCallback(qrFrame("code-42", size.width, size.height));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        // Hands the scanner's result to the web screen as if the scanner had returned; the page's
        // callback then receives the text.
        shadowOf(activity).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("code-42", callback(activity, "onScan"));

        navigate(activity, "daltator://scan?js=scan&callback=onScan");
        request = shadowOf(activity).getNextStartedActivityForResult();
        CaptureActivity cancelled = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        // Pressing back finishes the scanner with RESULT_CANCELED and no data.
        cancelled.findViewById(cn.com.daltator.lib.qrcode.R.id.btn_back).performClick();
        assertTrue(cancelled.isFinishing());
        shadowOf(activity).receiveResult(request.intent, shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        // A cancelled scan still calls the page's callback, with the text CANCELED rather than no
        // call at all.
        assertEquals("CANCELED", callback(activity, "onScan"));
    }

    /** Robolectric's own Geocoder shadow answers per instance; the SDK makes its own. */
    @Implements(Geocoder.class)
    public static class ShadowAddresses {
        /**
         * Static so that every Geocoder the code creates sees the same list; empty by default, so
         * a lookup finds no address.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and always returns the current list.
            return addresses;
        }
    }

    @Test
    @Config(shadows = ShadowAddresses.class)
    public void locationReachesPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions first keeps the screen from requesting them, so the location
        // call can run straight away.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        WebViewActivity activity = open("标题");

        assertTrue(navigate(activity, "daltator://getLoaction?callback=onLocation"));
        // The location reply is posted, so the looper must run before the callback is read.
        idle();
        // With no known location the reply reports failure, with 999.0 for both coordinates.
        JSONObject none = JSON.parseObject(callback(activity, "onLocation"));
        assertFalse(none.getBooleanValue("isSuccess"));
        assertEquals("999.0", none.getString("gpsLatitude"));
        assertEquals("999.0", none.getString("gpsLongitude"));

        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(31.25);
        gps.setLongitude(121.5);
        gps.setAltitude(12.5);
        // The last known GPS fix is what the next location request reads.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "上海市黄浦区");
        ShadowAddresses.addresses = Collections.singletonList(address);

        navigate(activity, "daltator://getLoaction?callback=onLocation");
        idle();
        JSONObject found = JSON.parseObject(callback(activity, "onLocation"));
        // The reply gives the fix's values as strings and takes the address line from
        // ShadowAddresses.
        assertEquals("GPS_GPS", found.getString("gpsType"));
        assertEquals("31.25", found.getString("gpsLatitude"));
        assertEquals("121.5", found.getString("gpsLongitude"));
        assertEquals("12.5", found.getString("gpsHeight"));
        assertEquals("上海市黄浦区", found.getString("gpsAddress"));
        assertTrue(found.getBooleanValue("isSuccess"));
    }

    /**
     * Records every value a web view callback receives, so a test can check that exactly one
     * arrived and what it was, null included.
     */
    private static final class Chooser<T> implements android.webkit.ValueCallback<T> {
        final List<T> received = new ArrayList<>();

        @Override
        public void onReceiveValue(T value) {
            received.add(value);
        }
    }

    /** The page's file input asks for a file; returns the popup that opens. */
    private static PopupWindow chooseFile(Activity activity, Chooser<Uri[]> chooser) {
        android.webkit.WebView page = page(activity);
        // onShowFileChooser must return true, which tells the web view that the app will answer
        // the callback.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, chooser, null));
        // The popup shown is the camera or gallery choice; the tests click its items directly.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void fileChooserGetsPickedOrTakenImageOrNull() {
        WebViewActivity activity = open("标题");

        Chooser<Uri[]> pick = new Chooser<>();
        chooseFile(activity, pick).getContentView().findViewById(cn.com.daltator.lib.qrcode.R.id.item_popupwindows_Photo).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // On this screen the gallery uses request code 2 and the camera uses 1.
        assertEquals(2, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        Uri file = Uri.fromFile(new File("/sdcard/DCIM/a.jpg"));
        // A picked image arrives as the result intent's data Uri.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, pick.received.size());
        assertArrayEquals(new Uri[]{file}, pick.received.get(0));

        Chooser<Uri[]> take = new Chooser<>();
        chooseFile(activity, take).getContentView().findViewById(cn.com.daltator.lib.qrcode.R.id.item_popupwindows_camera).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output != null);
        // A camera result carries no data, so the app answers with the EXTRA_OUTPUT Uri it created
        // before starting the camera.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, take.received.get(0));

        Chooser<Uri[]> cancel = new Chooser<>();
        chooseFile(activity, cancel).getContentView().findViewById(cn.com.daltator.lib.qrcode.R.id.item_popupwindows_cancel).performClick();
        // Cancel closes the popup without a choice, and the callback still gets exactly one null;
        // the web view needs an answer before it can open another chooser.
        assertEquals(1, cancel.received.size());
        assertNull(cancel.received.get(0));

        // a web kernel that still calls the older openFileChooser gets a single Uri, or null
        Chooser<Uri> legacy = new Chooser<>();
        // A web kernel that calls the older openFileChooser gets the same popup.
        shadowOf(page(activity)).getWebChromeClient().openFileChooser(legacy, "image/*", "");
        shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(cn.com.daltator.lib.qrcode.R.id.item_popupwindows_Photo).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(Collections.singletonList(file), legacy.received);
        // Opens the chooser again but chooses nothing; a cancelled result still reaches the
        // pending callback.
        shadowOf(page(activity)).getWebChromeClient().openFileChooser(legacy, "image/*", "");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // The legacy callback has received two values in order: the picked file, then null for the
        // cancel.
        assertEquals(Arrays.asList(file, null), legacy.received);
    }
}
