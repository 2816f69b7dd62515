package com.elnoza.live;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.live.api.models.MainWidgetLIstResponse;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.DetailView.DetailViewWiz;
import com.elnoza.live.ui.activities.MainActivity;
import com.elnoza.live.ui.activities.target_control;
import com.elnoza.live.ui.adapter.ContentListAdapter;
import com.elnoza.live.ui.fragments.ContentFragment;
import com.elnoza.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the stand-in server, started on a free loopback port
 * with the preference AppUrl pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendStandIn server;
    protected ActivityController<MainActivity> main;

    @Before
    public void startServer() throws Exception {
        server = new BackendStandIn();
        setPref("AppUrl", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // M holds its dialogs in statics, which outlive this test's Android environment.
        M.hideCommentDialog();
        M.hideCommentModifyDialog();
        M.hideRegisterDialog();
    }

    protected static void setPref(String key, String value) {
        M.setM(key, value, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, as time passes, until done holds. */
    protected static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting for " + what);
    }

    /** Gives answers that are already on their way the time to arrive. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }

    protected ContentFragment startFeed() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("page 1", () -> feed() != null && feed().getView() != null && cardCount() > 0);
        return feed();
    }

    protected ContentFragment feed() {
        return (ContentFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    protected RecyclerView list() {
        return feed().getView().findViewById(R.id.recycler_list);
    }

    protected int cardCount() {
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    protected <T extends View> T view(int id) {
        return main.get().findViewById(id);
    }

    /** The subjects of all the cards that the feed holds. */
    protected List<String> subjects() {
        List<String> subjects = new ArrayList<>();
        for (MainWidgetLIstResponse item : ((ContentListAdapter) list().getAdapter()).getDatas()) {
            subjects.add(item.getWr_subject());
        }
        return subjects;
    }

    /** Scrolls down until the feed holds count cards. */
    protected void scrollUntil(int count) {
        waitFor(count + " cards", () -> {
            if (cardCount() == count) {
                return true;
            }
            list().scrollBy(0, 2000);
            return false;
        });
    }

    /** Taps the first card and opens the post screen as the app does, through target_control. */
    protected DetailViewWiz openPost() {
        startFeed();
        list().getChildAt(0).performClick();
        Activity control = Robolectric.buildActivity(target_control.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        DetailViewWiz post = Robolectric.buildActivity(DetailViewWiz.class, shadowOf(control).getNextStartedActivity()).setup().get();
        waitFor("the comments", () -> comment(post, 1) != null);
        return post;
    }

    /** The row of the comment at index on a comment screen. */
    protected static View comment(Activity screen, int index) {
        return ((ViewGroup) screen.findViewById(R.id.comment_list)).getChildAt(index);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Each card on screen as "subject / count". */
    protected List<String> cards() {
        RecyclerView list = list();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.item_subject)).getText() + " / "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.item_comment)).getText());
        }
        return shown;
    }
}
