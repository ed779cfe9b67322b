/*
 * Robolectric tests that drive the screens end to end against a local HTTP server, which starts on
 * port 8080 before each test and stops after it. The splash test follows the config and image
 * loads, the delayed move to MainActivity, the store tab's URL, progress handling and router
 * escaping. The web page test covers loading, the title, the file chooser and the JavaScript back
 * call. The VIP test covers the explanation, the chart data and the error toast once the server is
 * gone.
 */
package com.app.gamebox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.*;
import android.widget.*;

import com.app.gamebox.event.StoreTabH5RouterEvent;
import com.app.gamebox.listener.JsInterface;
import com.app.gamebox.ui.*;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GameboxTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(8080);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 100 times at 50 ms each, about five seconds in all. It drains the main looper on
     * each pass so values posted from background threads reach observers, and it fails if the
     * condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void splashShowsServerImageKeepsConfigThenHomeLoadsStoreTab() throws Exception {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ImageView image = activity.findViewById(R.id.logoImage);
        await(() -> "channel=stub".equals(ConfigManager.instance.configValue) && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.splash_placeholder);
        // Advancing the paused main looper by two seconds runs the delayed posts due in that span,
        // including the one that opens the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        var controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        StoreFragment fragment = (StoreFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        WebView webView = fragment.getWebView();
        assertEquals("http://127.0.0.1:8080/h5/store", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        EventBus.getDefault().post(new StoreTabH5RouterEvent("a'b\\c"));
        // The quote and the backslash in the router are escaped before the router is placed inside
        // the JavaScript string literal.
        assertEquals("javascript:changeRouter('a\\'b\\\\c')", shadowOf(webView).getLastLoadedUrl());
        controller.destroy();
        // Destroying the activity must unregister the fragment from the event bus.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(StoreTabH5RouterEvent.class));
    }

    @Test
    public void webPageWaitsForPageTitleGoesBackAndUploads() {
        Intent intent = new Intent().putExtra("extra_url", "http://h/page");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("http://h/page", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.webView.getSettings().getMixedContentMode());
        activity.webChromeClient.onReceivedTitle(activity.webView, "Store");
        assertEquals("Store", activity.getHeaderView().getText().toString());
        List<Uri[]> picked = new ArrayList<>();
        // The first round returns OK with a URI and the second returns a cancel. Each round
        // reopens the chooser so the client holds a fresh callback, and the cancel delivers null.
        for (int result : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            activity.webChromeClient.onShowFileChooser(activity.webView, picked::add, null);
            activity.onActivityResult(1, result, new Intent().setData(Uri.parse("content://f/1")));
        }
        assertEquals("content://f/1", picked.get(0)[0].toString());
        assertNull(picked.get(1));
        ((JsInterface) shadowOf(activity.webView).getJavascriptInterface("Gamebox")).sdkBack("x");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipScreenShowsExplanationAndLevelChartThenToastsWhenServerIsDown() throws Exception {
        VipExplainActivity activity = Robolectric.setupActivity(VipExplainActivity.class);
        TextView text = activity.findViewById(R.id.explainText);
        await(() -> text.getText().toString().startsWith("充值") && activity.vipChart.levels.size() == 5);
        assertEquals("会员成长", activity.getHeaderView().getText().toString());
        assertEquals("5000", activity.vipChart.levels.get(4).getCVal());
        // Drawing on a canvas with no bitmap checks that onDraw runs over the five loaded levels
        // without throwing.
        activity.vipChart.draw(new Canvas());
        // With the server stopped, the next level load fails, so an error toast appears while the
        // activity stays open.
        server.stop(0);
        activity.viewModel.loadVipList();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
    }
}
