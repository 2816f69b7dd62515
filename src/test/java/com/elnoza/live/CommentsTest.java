/*
 * Drives the post and comment screens end to end. Each test opens the first card's post, building
 * each next screen from the recorded intent by hand, then replies or edits through the comment
 * dialogs. It checks what the server sends back into the lists. The mb_id preference set before
 * opening decides which member acts, and so what the server allows.
 */
package com.elnoza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.elnoza.live.dialog.CommentDialog;
import com.elnoza.live.dialog.CommentModifyDialog;
import com.elnoza.live.ui.activities.DetailView.CommentActivity;
import com.elnoza.live.ui.activities.DetailView.DetailViewWiz;
import com.elnoza.live.ui.activities.target_control;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentsTest extends AppTest {
    @Test
    public void twoQuickTapsOpenThePostOnceThroughTargetControl() {
        startFeed();
        list().getChildAt(0).performClick();
        // The second tap comes before any screen has opened, and the check below requires that
        // only one start was recorded for both taps.
        list().getChildAt(1).performClick();
        Intent toControl = shadowOf(main.get()).getNextStartedActivity();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals(target_control.class.getName(), toControl.getComponent().getClassName());

        // Robolectric only records started intents, so each next screen is built from the recorded
        // intent by hand.
        Activity control = Robolectric.buildActivity(target_control.class, toControl).setup().get();
        Intent toPost = shadowOf(control).getNextStartedActivity();
        assertTrue(control.isFinishing());
        assertEquals(DetailViewWiz.class.getName(), toPost.getComponent().getClassName());
        // Post 25 is the first card, so its id and board must travel unchanged through
        // target_control.
        assertEquals(25, toPost.getIntExtra("wr_id", 0));
        assertEquals("write_free", toPost.getStringExtra("bo_table"));

        DetailViewWiz post = Robolectric.buildActivity(DetailViewWiz.class, toPost).setup().get();
        // Waiting until index 1 exists means both of the post's comments are bound, not just the
        // first.
        waitFor("the comments", () -> comment(post, 1) != null);
        assertEquals("Post 25", text(post.getWindow().getDecorView(), R.id.detail_subject));
        assertEquals("Minji: First comment on post 25", text(comment(post, 0), R.id.comment_text));
        // Tapping the comment header opens the full comment screen for the same post.
        post.findViewById(R.id.comment_header).performClick();
        Intent toComments = shadowOf(post).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), toComments.getComponent().getClassName());
        assertEquals(25, toComments.getIntExtra("wr_id", 0));
    }

    @Test
    public void replyShowsInThePostAndInTheFeedOnReturn() {
        setPref("mb_id", "jisoo");
        DetailViewWiz post = openPost();
        // The feed is stopped here so that restarting it later runs its on-return reload. The
        // card's count must then read 3: the post's 2 comments plus this reply.
        main.pause().stop();
        comment(post, 0).findViewById(R.id.comment_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentDialog);
        ((EditText) dialog.findViewById(R.id.Edit_Content)).setText(" Thanks! ");
        dialog.findViewById(R.id.send_msg).performClick();
        waitFor("the reply", () -> comment(post, 2) != null);
        // The reply lands at index 1, right under the comment it answers, marked with an arrow.
        assertEquals("↳ Jisoo: Thanks!", text(comment(post, 1), R.id.comment_text));
        assertFalse(dialog.isShowing());
        // The toast opens with an @-mention of the replied-to comment's author.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("@Minji"));

        post.finish();
        main.restart().resume();
        waitFor("the new count", () -> cards().get(0).equals("Post 25 / 댓글 3"));
    }

    @Test
    public void emptyReplySendsNothingAndCloseDiscards() {
        setPref("mb_id", "jisoo");
        DetailViewWiz post = openPost();
        comment(post, 0).findViewById(R.id.comment_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending an empty field posts nothing and keeps the dialog open.
        dialog.findViewById(R.id.send_msg).performClick();
        settle();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.Edit_Content)).setText("never sent");
        // Closing throws the typed text away rather than sending it.
        dialog.findViewById(R.id.LayoutClose).performClick();
        assertFalse(dialog.isShowing());
        // A fresh reload from the server must still show no third comment, which shows that
        // neither tap posted.
        DetailViewWiz.GetComment();
        settle();
        assertNull(comment(post, 2));
    }

    @Test
    public void editOnTheCommentsScreenReloadsItAndARefusedEditStaysOpen() {
        // The test acts as the author of the first comment, whose edit the server accepts.
        setPref("mb_id", "minji");
        DetailViewWiz post = openPost();
        post.findViewById(R.id.comment_header).performClick();
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        waitFor("the comments", () -> comment(comments, 1) != null);

        comment(comments, 0).findViewById(R.id.comment_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentModifyDialog);
        EditText field = dialog.findViewById(R.id.Edit_Content);
        // The edit dialog opens filled with the comment's current text, without the author prefix.
        assertEquals("First comment on post 25", field.getText().toString());
        // The send button's background colour is checked as an ARGB value.
        assertEquals(0xffc44c40, ((ColorDrawable) dialog.findViewById(R.id.send_msg).getBackground()).getColor());
        field.setText("Edited");
        dialog.findViewById(R.id.send_msg).performClick();
        // A successful edit closes the dialog and reloads the comment screen, so row 0 shows the
        // new text.
        waitFor("the edit", () -> text(comment(comments, 0), R.id.comment_text).equals("Minji: Edited"));
        assertFalse(dialog.isShowing());

        // The second comment is Jisoo's: the server refuses Minji's edit.
        comment(comments, 1).findViewById(R.id.comment_edit).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        ((EditText) refused.findViewById(R.id.Edit_Content)).setText("Not mine");
        refused.findViewById(R.id.send_msg).performClick();
        settle();
        // A refused edit keeps the dialog open with its text, and the reload then shows the second
        // comment unchanged.
        assertTrue(refused.isShowing());
        CommentActivity.GetComment();
        settle();
        assertEquals("Jisoo: Second comment on post 25", text(comment(comments, 1), R.id.comment_text));
    }
}
