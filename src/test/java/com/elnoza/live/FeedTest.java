/*
 * Checks the main feed against the server: the first page and settings on start, paging by scroll
 * up to the last page, and pull-to-refresh. It also covers recovery after no network or a stopped
 * server, the admin's held-posts switch and the bottom bar. Each test starts the main activity,
 * runs the looper until the expected cards arrive, then reads the views and the adapter's data.
 */
package com.elnoza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnoza.live.helpers.DBHelper;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.MainActivity;
import com.elnoza.server.BackendStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;

public class FeedTest extends AppTest {
    @Test
    public void startShowsPageOneOfTheBoard() {
        startFeed();
        // MainActivity keeps the running instance in a static field.
        assertSame(main.get(), MainActivity.activity);
        // The settings answer is stored as JSON text under settingData and parsed back by
        // AppSettings.
        assertTrue(M.getM("settingData", main.get()).contains("\"main_bot_ctaduse\":\"1\""));
        assertEquals("1", MainActivity.AppSettings().getMain_bot_ctaduse());
        // Post 24 is held back from members.
        assertEquals("[Post 25 / 댓글 2, Post 23 / 댓글 2]", cards().subList(0, 2).toString());
        // A page is 10 cards.
        assertEquals(10, cardCount());
        assertEquals(View.GONE, view(R.id.spin_kit).getVisibility());
        assertEquals(View.GONE, view(R.id.rev_btn).getVisibility());
        // The reward database reads "0" after a first start.
        assertEquals("0", new DBHelper(main.get(), "reward.db", null, 1).getResult());
    }

    @Test
    public void scrollingLoadsPagesUpToTotalPageAndNoFurther() {
        startFeed();
        // Pages come 10 at a time, so 20 cards means page 2 arrived. The third and last page
        // brings a single card, making 21.
        scrollUntil(20);
        scrollUntil(21);
        // Another scroll past the last page must fetch nothing more.
        list().scrollBy(0, 2000);
        settle();
        assertEquals(21, cardCount());
        assertEquals("Post 1", subjects().get(20));
    }

    private void swipe() throws Exception {
        // The layout's private refresh listener is called directly, as a pull gesture would call
        // it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view(R.id.swipe_layout))).onRefresh();
    }

    @Test
    public void swipeAfterPageTwoReplacesTheList() throws Exception {
        startFeed();
        scrollUntil(20);
        swipe();
        // Getting back to 10 cards shows the refresh replaced the list instead of appending page 1
        // to it.
        waitFor("page 1 alone", () -> cardCount() == 10);
        assertEquals("Post 25", subjects().get(0));
        scrollUntil(20);
        // 20 distinct subjects show that paging started over at page 2 after the refresh, with no
        // page loaded twice.
        assertEquals(20, new HashSet<>(subjects()).size());
    }

    @Test
    public void swipeAfterAnOfflineStartLoadsTheBoard() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // No active network at start leaves the feed without cards until a swipe.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the board", () -> feed() != null && feed().getView() != null);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        swipe();
        waitFor("page 1", () -> cardCount() == 10);
    }

    @Test
    public void recreatedFeedLoadsTheSameBoard() {
        startFeed();
        main.recreate();
        // The recreated activity must load the same board again, here the server's BOARD.
        waitFor("page 1 again", () -> feed().getView() != null && cardCount() == 10);
        assertEquals(BackendStandIn.BOARD, feed().bo_name);
    }

    @Test
    public void errorPanelShowsWhenTheServerIsDownAndItsButtonReloads() throws Exception {
        startFeed();
        // With the server gone the request fails with no HTTP answer, which replaces the list with
        // the error panel.
        server.stop();
        view(R.id.refresh_btn).performClick();
        // The spinner shows at once, before any answer.
        assertEquals(View.VISIBLE, view(R.id.spin_kit).getVisibility());
        waitFor("the error panel", () -> view(R.id.refresh_li).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.recycler_list).getVisibility());
        assertEquals(View.GONE, view(R.id.spin_kit).getVisibility());

        // A new server runs on a new port, so AppUrl must be updated before reloading.
        server = new BackendStandIn();
        setPref("AppUrl", server.url());
        view(R.id.refresh_btn).performClick();
        waitFor("the list", () -> view(R.id.recycler_list).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.refresh_li).getVisibility());
        assertEquals(10, cardCount());
    }

    @Test
    public void revButtonShowsForAdminAndFlipsTheMode() {
        // Only the admin member sees the switch. Each tap flips between members' posts and held
        // posts and swaps its icon.
        setPref("mb_id", "admin");
        startFeed();
        ImageView rev = view(R.id.rev_btn);
        assertEquals(View.VISIBLE, rev.getVisibility());
        rev.performClick();
        waitFor("held posts", () -> subjects().contains("Post 24"));
        assertEquals(R.drawable.rev_on, shadowOf(rev.getDrawable()).getCreatedFromResId());
        rev.performClick();
        waitFor("members' posts", () -> !subjects().contains("Post 24"));
        assertEquals(R.drawable.rev_off, shadowOf(rev.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bottomBarHidesOnScrollDownAndShowsOnScrollUp() {
        startFeed();
        // Scrolling down 300 pixels hides the bar, and scrolling back 100 shows it.
        list().scrollBy(0, 300);
        assertEquals(View.GONE, view(R.id.bottom_bar).getVisibility());
        list().scrollBy(0, -100);
        assertEquals(View.VISIBLE, view(R.id.bottom_bar).getVisibility());
    }

    @Test
    public void bottomBarStaysWhenPaid() {
        // With pay set to "true" the bar stays through a downward scroll.
        setPref("pay", "true");
        startFeed();
        list().scrollBy(0, 300);
        assertEquals(View.VISIBLE, view(R.id.bottom_bar).getVisibility());
    }
}
