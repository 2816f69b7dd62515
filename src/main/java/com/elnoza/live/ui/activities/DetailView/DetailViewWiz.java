/*
 * Reuses CommentActivity's load-and-render flow for the post screen by overriding its hooks: it
 * uses another comments endpoint, its own static slot and frompage value, and a visible header
 * that shows the comment count and opens CommentActivity for the same post.
 */
package com.elnoza.live.ui.activities.DetailView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnoza.live.api.WizService;
import com.elnoza.live.api.models.CommentResponse;
import com.elnoza.live.helpers.M;

import java.util.List;

import retrofit2.Call;

/**
 * The post screen: its subject and comments, and a comments header that opens the comments
 * screen for the same post.
 */
public class DetailViewWiz extends CommentActivity {
    /**
     * This is separate from CommentActivity's private slot, so both screens can be registered at
     * once.
     */
    private static CommentActivity open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        comment_header.setVisibility(View.VISIBLE);
        comment_header.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(DetailViewWiz.this, CommentActivity.class);
                // Copying every extra passes bo_name, wr_id and subject on, so the comments screen
                // loads the same post.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        });
    }

    /**
     * Reloads the comments of the post screen that is open.
     */
    public static void AddComment() {
        GetComment();
    }

    public static void GetComment() {
        if (open != null) {
            open.loadComments();
        }
    }

    @Override
    protected void register(CommentActivity screen) {
        // The parent's onCreate and onDestroy call this, so this screen never touches
        // CommentActivity's slot.
        open = screen;
    }

    @Override
    protected String frompage() {
        return "detailViewWiz";
    }

    @Override
    protected Call<List<CommentResponse>> commentsCall(WizService service) {
        return service.getComments(bo_name, wr_id, M.getM("mb_id", this));
    }

    @Override
    protected void showComments(List<CommentResponse> comments) {
        super.showComments(comments);
        // Set after the rows are built; for example, three comments give "댓글 3 ›".
        comment_header.setText("댓글 " + comments.size() + " ›");
    }
}
