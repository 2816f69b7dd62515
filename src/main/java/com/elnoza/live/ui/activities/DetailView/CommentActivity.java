/*
 * Loads a post's comments from the server stored as AppUrl and rebuilds the list rows; each row
 * has reply and edit buttons that open the dialogs held by M. onCreate puts the screen in a static
 * slot so the static GetComment and AddComment can reload it from elsewhere, and onDestroy clears
 * that slot. commentsCall, showComments, register and frompage are hooks that DetailViewWiz
 * overrides to reuse this flow with another endpoint and its own slot.
 */
package com.elnoza.live.ui.activities.DetailView;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnoza.live.R;
import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.WizService;
import com.elnoza.live.api.models.CommentResponse;
import com.elnoza.live.helpers.M;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A post's comments, each with reply and edit. A guest gets the register prompt instead.
 */
public class CommentActivity extends Activity {
    /**
     * The static reload methods read this slot; only register writes it, so a subclass that
     * overrides register leaves it untouched.
     */
    private static CommentActivity open;

    /**
     * bo_name and wr_id come from the launching intent and are sent with every load and every
     * dialog.
     */
    protected String bo_name;
    protected String wr_id;
    protected TextView comment_header;
    private LinearLayout comment_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        bo_name = getIntent().getStringExtra("bo_name");
        // wr_id arrives as an int extra; a missing extra gives 0, which is sent as "0".
        wr_id = String.valueOf(getIntent().getIntExtra("wr_id", 0));
        ((TextView) findViewById(R.id.detail_subject)).setText(getIntent().getStringExtra("subject"));
        comment_header = findViewById(R.id.comment_header);
        // Hidden here; DetailViewWiz shows it after this onCreate returns.
        comment_header.setVisibility(View.GONE);
        comment_list = findViewById(R.id.comment_list);
        // register runs before loadComments and is virtual, so a DetailViewWiz fills its own slot,
        // not this one.
        register(this);
        loadComments();
    }

    @Override
    protected void onDestroy() {
        // Clears the slot whichever screen is destroyed; after that the static reloads do nothing
        // until a screen registers again.
        register(null);
        super.onDestroy();
    }

    /**
     * Reloads the comments of the comments screen that is open.
     */
    public static void AddComment() {
        // This is static, so DetailViewWiz.AddComment is a separate method; only a call through
        // CommentActivity reaches this slot.
        GetComment();
    }

    public static void GetComment() {
        if (open != null) {
            open.loadComments();
        }
    }

    protected void register(CommentActivity screen) {
        open = screen;
    }

    protected String frompage() {
        return "CommentActivity";
    }

    /**
     * The hook that picks the endpoint; the member id from preferences is sent, and it is "" for a
     * guest.
     */
    protected Call<List<CommentResponse>> commentsCall(WizService service) {
        return service.getCommentsActivity(bo_name, wr_id, M.getM("mb_id", this));
    }

    protected void loadComments() {
        // On Android, Retrofit delivers these callbacks on the main thread, so showComments can
        // change views directly.
        commentsCall(WizServerApi.getInstance(M.getM("AppUrl", this)).getService()).enqueue(new Callback<List<CommentResponse>>() {
            @Override
            public void onResponse(Call<List<CommentResponse>> call, Response<List<CommentResponse>> response) {
                // An unsuccessful HTTP status leaves the current list as it is, and nothing is
                // logged.
                if (response.isSuccessful()) {
                    showComments(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<CommentResponse>> call, Throwable t) {
                Log.e("response", String.valueOf(t));
            }
        });
    }

    protected void showComments(List<CommentResponse> comments) {
        // Clearing first lets a reload rebuild the list instead of appending a second copy.
        comment_list.removeAllViews();
        for (final CommentResponse c : comments) {
            View row = getLayoutInflater().inflate(R.layout.item_comment, comment_list, false);
            // A top comment has an empty wr_comment_reply and gets no marker: a reply value of ""
            // gives "name: text", while any other value gives "↳ name: text".
            String indent = c.getWr_comment_reply().isEmpty() ? "" : "↳ ";
            ((TextView) row.findViewById(R.id.comment_text)).setText(indent + c.getWr_name() + ": " + c.getWr_content());
            row.findViewById(R.id.comment_reply).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // An empty stored mb_id means no member is signed in, so the register dialog
                    // opens instead.
                    if (M.getM("mb_id", CommentActivity.this).isEmpty()) {
                        M.showRegisterDialog(CommentActivity.this);
                    } else {
                        // Mode "c" passes the comment's thread fields, with its author's mb_id and
                        // name as as_re_mb and as_re_name.
                        M.showCommentDialog(CommentActivity.this, "c", bo_name, c.getWr_id(), c.getWr_parent(), c.getWr_comment(), c.getWr_comment_reply(), c.getWr_name(), c.getMb_id(), c.getWr_name(), frompage());
                    }
                }
            });
            row.findViewById(R.id.comment_edit).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (M.getM("mb_id", CommentActivity.this).isEmpty()) {
                        M.showRegisterDialog(CommentActivity.this);
                    } else {
                        // Mode "cu" passes the same fields plus the comment's current text as
                        // comment.
                        M.showCommentModifyDialog(CommentActivity.this, "cu", bo_name, c.getWr_id(), c.getWr_parent(), c.getWr_comment(), c.getWr_comment_reply(), c.getWr_name(), c.getMb_id(), c.getWr_name(), c.getWr_content(), frompage());
                    }
                }
            });
            comment_list.addView(row);
        }
    }
}
