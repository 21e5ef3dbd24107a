package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.YAChatManageServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private YAChatManageServer standIn;
    private HttpServer badServer;

    @After
    public void tearDown() {
        if (standIn != null) standIn.stop();
        if (badServer != null) badServer.stop(0);
        ImageLoader.getInstance().destroy();
    }

    private AboutUsActivity startWithStandIn() throws Exception {
        standIn = YAChatManageServer.start();
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.detail_us_lv);
        assertTrue(Launch.idleUntil(() -> list.getCount() == 3));
        return activity;
    }

    @Test
    public void listsTheEntriesThatTheServerSends() throws Exception {
        AboutUsActivity activity = startWithStandIn();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2.10.5", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());
        ListView list = activity.findViewById(R.id.detail_us_lv);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("商城首页", ((TextView) row.findViewById(R.id.name_aboutusdetail_tv)).getText().toString());
    }

    @Test
    public void aRowOpensItsLinkInTheRightWebScreen() throws Exception {
        AboutUsActivity activity = startWithStandIn();
        ListView list = activity.findViewById(R.id.detail_us_lv);

        shadowOf(list).performItemClick(1);
        Intent mall = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewTabPageActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("https://mall.example/weixinpl/mshop/index.php", mall.getStringExtra(GlobalConst.WEB_LOAD_URL));
        assertTrue(mall.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));

        shadowOf(list).performItemClick(0);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
        webviewActivity web = Robolectric.buildActivity(webviewActivity.class, other).setup().get();
        assertEquals("http://app.server.example:80/YAChatManage/resources/about.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        web.findViewById(R.id.btnBack).performClick();
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(web.isFinishing() && activity.isFinishing());
    }

    /**
     * Starts the screen against a server that answers every request with status and body. The
     * server only answers once it is started, so the waiting box is seen before and after.
     */
    private void assertToastFor(int status, String body, String toast) throws Exception {
        badServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        badServer.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        assertToastWithProxyPort(badServer.getAddress().getPort(), toast);
        badServer.stop(0);
        badServer = null;
    }

    private void assertToastWithProxyPort(int port, String toast) throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        ShadowToast.reset();
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        if (badServer != null) {
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.section_progress).getVisibility());
            badServer.start();
        }
        assertTrue(Launch.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, controller.get().findViewById(R.id.section_progress).getVisibility());
        controller.destroy();
    }

    @Test
    public void eachFailedAnswerGivesItsToast() throws Exception {
        String network = RuntimeEnvironment.getApplication().getString(R.string.error_msg_network);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertToastWithProxyPort(closedPort, network);
        assertToastFor(500, "{\"result\":\"1\"}", network);
        assertToastFor(200, "<html>busy</html>",
                RuntimeEnvironment.getApplication().getString(R.string.error_msg_content));
        assertToastFor(200, "{\"result\":\"-1\",\"msg\":\"参数传递有误\"}", "参数传递有误");
    }
}
