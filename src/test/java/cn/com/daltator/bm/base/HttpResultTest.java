/*
 * Runs real HTTP requests through ApiHttpClient against a local HttpServer and checks which
 * BaseFragmentActivity callback the handler from getNewHandler reaches. The server answers by
 * path: valid JSON with response code 0 or 5, an HTML body for any unknown path, and for /slow a
 * reply held back until the release latch opens. Each test fires a request, then polls with await,
 * which idles the main looper so callbacks delivered there run. It then compares the event strings
 * the activity logged. The latches belong to each test instance, and stopServer opens release so a
 * held /slow handler can finish.
 */
package cn.com.daltator.bm.base;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.com.daltator.bm.R;
import cn.com.daltator.bm.http.ApiHttpClient;
import cn.com.daltator.bm.model.ResultBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpResultTest {

    /**
     * A response type with one extra field, so the tests can check that the JSON body is mapped
     * onto the class passed to getNewHandler.
     */
    public static class NamedResult extends ResultBase {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Records each callback as a string. The failure and exception overrides call super so the
     * base class toasts still appear and can be checked.
     */
    public static class HttpActivity extends BaseFragmentActivity {
        final List<String> events = new ArrayList<>();
        ResultBase result;

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        public void initView(View view) {
        }

        @Override
        public void initData() {
        }

        @Override
        public void onSuccessResponse(int requestCode, String jsonString, ResultBase result) {
            this.result = result;
            events.add("success " + requestCode);
        }

        @Override
        public void onErrorResponse(int requestCode, ResultBase result) {
            events.add("error " + requestCode + " " + result.getResponseCode());
        }

        @Override
        public void onFailureResponse(int requestCode, Throwable t) {
            super.onFailureResponse(requestCode, t);
            events.add("failure " + requestCode);
        }

        @Override
        public void onSuccessException(int requestCode, Throwable t) {
            super.onSuccessException(requestCode, t);
            events.add("exception " + requestCode);
        }
    }

    private HttpServer server;
    private final CountDownLatch release = new CountDownLatch(1);
    private final CountDownLatch slowAnswered = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url reads the chosen port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any path not listed gets this non-JSON body, which makes parsing of an otherwise
            // successful reply fail.
            String body = "<html>busy</html>";
            if (path.equals("/ok")) {
                body = "{\"responseCode\":0,\"name\":\"bm\"}";
            } else if (path.equals("/error")) {
                body = "{\"responseCode\":5}";
            } else if (path.equals("/slow")) {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
                body = "{\"responseCode\":0}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted down only after the body has been written, so the destroy test knows the
            // reply was actually sent.
            if (path.equals("/slow")) {
                slowAnswered.countDown();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Opens the latch in case a /slow handler is still waiting, so stopping the server does
        // not leave it blocked.
        release.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(HttpActivity activity, int count) throws InterruptedException {
        // Polls for up to 30 seconds. On timeout it returns quietly, and the following assert
        // reports the missing event.
        long end = System.currentTimeMillis() + 30000;
        while (activity.events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void responseCodeChoosesSuccessOrError() throws Exception {
        HttpActivity activity = Robolectric.buildActivity(HttpActivity.class).setup().get();
        ApiHttpClient.get(activity, url("/ok"), activity.getNewHandler(1, NamedResult.class));
        await(activity, 1);
        // responseCode 0 reaches onSuccessResponse with the parsed name "bm", while 5 reaches
        // onErrorResponse carrying that code.
        assertEquals("[success 1]", activity.events.toString());
        assertEquals("bm", ((NamedResult) activity.result).getName());

        ApiHttpClient.get(activity, url("/error"), activity.getNewHandler(2, NamedResult.class));
        await(activity, 2);
        assertEquals("error 2 5", activity.events.get(1));
    }

    @Test
    public void badBodyAndRefusedConnectionToast() throws Exception {
        HttpActivity activity = Robolectric.buildActivity(HttpActivity.class).setup().get();
        ApiHttpClient.get(activity, url("/bad"), activity.getNewHandler(3, NamedResult.class));
        await(activity, 1);
        assertEquals("[exception 3]", activity.events.toString());
        assertEquals(activity.getString(R.string.request_server_busy), ShadowToast.getTextOfLatestToast());

        int closedPort;
        // Binding and then closing a socket yields a port with nothing listening. The connection
        // is refused and onFailureResponse runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ApiHttpClient.get(activity, "http://127.0.0.1:" + closedPort + "/", activity.getNewHandler(4, NamedResult.class));
        await(activity, 2);
        assertEquals("failure 4", activity.events.get(1));
        assertEquals(activity.getString(R.string.request_server_overtime), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyCancelsPendingRequest() throws Exception {
        ActivityController<HttpActivity> controller = Robolectric.buildActivity(HttpActivity.class).setup();
        HttpActivity activity = controller.get();
        ApiHttpClient.get(activity, url("/slow"), activity.getNewHandler(5, NamedResult.class));
        // The activity is destroyed while the /slow request is still held open, and only then is
        // the server released.
        controller.pause().stop().destroy();
        release.countDown();
        assertTrue(slowAnswered.await(10, java.util.concurrent.TimeUnit.SECONDS));
        // Gives the client time to hand the reply on. After idling, no callback may have reached
        // the destroyed activity.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", activity.events.toString());
    }
}
