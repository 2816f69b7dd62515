/*
 * Checks signing in from the post screen. A guest's reply tap brings up the login prompt, and the
 * prompt opens CLoginActivity with its request extras. A good login stores mb_id, so the same
 * button then opens the reply dialog. A wrong password must leave nothing stored.
 */
package com.elnoza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elnoza.live.dialog.CommentDialog;
import com.elnoza.live.dialog.RegisterDialog;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.DetailView.DetailViewWiz;
import com.elnoza.live.ui.activities.user.CLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    /**
     * The helper waits for a toast because CLoginActivity shows the server's message for any
     * answer that has a body.
     */
    private static CLoginActivity logIn(Intent intent, String id, String password) {
        CLoginActivity login = Robolectric.buildActivity(CLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText(id);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        return login;
    }

    @Test
    public void guestReplyShowsThePromptAndLoginLetsTheSameTapReply() {
        DetailViewWiz post = openPost();
        View reply = comment(post, 0).findViewById(R.id.comment_reply);
        reply.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof RegisterDialog);
        ImageView image = prompt.findViewById(R.id.login_popup_img);
        // The prompt's picture loads after the prompt shows, so its size is checked only once it
        // is set.
        waitFor("the popup image", () -> image.getDrawable() != null);
        assertEquals(300, image.getDrawable().getIntrinsicWidth());

        prompt.findViewById(R.id.ButtonLogin).performClick();
        assertFalse(prompt.isShowing());
        Intent toLogin = shadowOf(post).getNextStartedActivity();
        assertEquals(CLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The prompt marks the login request with both extras set to the string "true".
        assertEquals("true", toLogin.getStringExtra("request_login"));
        assertEquals("true", toLogin.getStringExtra("first_login"));

        // A good login finishes the screen and stores mb_id where the post screen reads it.
        assertTrue(logIn(toLogin, "minji", "minji123").isFinishing());
        assertEquals("minji", M.getM("mb_id", post));
        // The same button now opens the reply dialog, so its handler checks mb_id at each tap.
        reply.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommentDialog);
    }

    @Test
    public void wrongPasswordStoresNothingAndStaysOpen() {
        CLoginActivity login = logIn(new Intent(RuntimeEnvironment.getApplication(), CLoginActivity.class), "minji", "wrong");
        assertFalse(login.isFinishing());
        // An unset mb_id reads back as an empty string.
        assertEquals("", M.getM("mb_id", login));
        assertEquals("아이디 또는 비밀번호가 맞지 않습니다.", ShadowToast.getTextOfLatestToast());
        // The last query string the server saw must not contain "mb_password".
        assertFalse(server.lastQuery.contains("mb_password"));
    }
}
