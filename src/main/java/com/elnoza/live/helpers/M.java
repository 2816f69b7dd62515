/*
 * Static helpers shared by the screens. All string settings live in one private preferences file.
 * There is one slot per dialog kind: each show method dismisses and drops the dialog it holds
 * before building a new one. loadimg fetches over a shared OkHttp client and posts the decoded
 * bitmap back to the main looper.
 */
package com.elnoza.live.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.elnoza.live.dialog.CommentDialog;
import com.elnoza.live.dialog.CommentModifyDialog;
import com.elnoza.live.dialog.RegisterDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's preferences, the dialogs that are open (one of each kind at a time) and image loading.
 */
public class M {
    /**
     * Every key (AppUrl, mb_id, settingData and others) lives in this one file, so renaming it
     * makes the stored values unreachable.
     */
    private static final String PREFS = "elnoza";
    /**
     * One client serves all image loads, so connections and threads are pooled rather than made
     * per call.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Each slot holds the dialog last shown of its kind until its hide method dismisses it and
     * sets the slot back to null.
     */
    private static CommentDialog commentDialog;
    private static CommentModifyDialog commentModifyDialog;
    private static RegisterDialog registerDialog;

    /**
     * The string preference under key, or "" when it is unset.
     */
    public static String getM(String key, Context context) {
        // Callers test isEmpty() to mean unset, so a stored "" reads the same as a key never
        // stored.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setM(String key, String value, Context context) {
        // apply() updates the in-memory values at once, so a getM right after sees the new value;
        // the disk write happens in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void showCommentDialog(Context context, String wr_mode, String bo_name, String wr_id, String wr_parent, String wr_comment, String wr_comment_reply, String wr_name, String as_re_mb, String as_re_name, String frompage) {
        // Dismissing first keeps at most one comment dialog, so two calls in a row leave only the
        // second on screen.
        hideCommentDialog();
        commentDialog = new CommentDialog(context, wr_mode, bo_name, wr_id, wr_parent, wr_comment, wr_comment_reply, wr_name, as_re_mb, as_re_name, frompage);
        commentDialog.show();
    }

    /**
     * Does nothing when no dialog is held, so callers can hide without checking.
     */
    public static void hideCommentDialog() {
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
    }

    public static void showCommentModifyDialog(Context context, String wr_mode, String bo_name, String wr_id, String wr_parent, String wr_comment, String wr_comment_reply, String wr_name, String as_re_mb, String as_re_name, String comment, String frompage) {
        hideCommentModifyDialog();
        commentModifyDialog = new CommentModifyDialog(context, wr_mode, bo_name, wr_id, wr_parent, wr_comment, wr_comment_reply, wr_name, as_re_mb, as_re_name, comment, frompage);
        commentModifyDialog.show();
    }

    public static void hideCommentModifyDialog() {
        if (commentModifyDialog != null) {
            commentModifyDialog.dismiss();
            commentModifyDialog = null;
        }
    }

    public static void showRegisterDialog(Context context) {
        hideRegisterDialog();
        registerDialog = new RegisterDialog(context);
        registerDialog.show();
    }

    public static void hideRegisterDialog() {
        if (registerDialog != null) {
            registerDialog.dismiss();
            registerDialog = null;
        }
    }

    /**
     * Loads the image at url into the view. The four flags are taken and not read.
     */
    public static void loadimg(Context context, final ImageView imageView, String url, boolean b1, boolean b2, boolean b3, boolean b4) {
        // The Handler is on the main looper because OkHttp runs callbacks on its own threads, and
        // views may only be changed on the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // An invalid url makes Request.Builder throw at once, in the caller, before anything is
        // enqueued.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Decoding runs off the main thread and ignores the status code; a body that is
                // not an image decodes to null, and setImageBitmap(null) then clears the view.
                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                // Closing the response after decoding releases its connection back to the pool.
                response.close();
                main.post(new Runnable() {
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; the view keeps whatever it showed before.
                Log.e("loadimg", String.valueOf(e));
            }
        });
    }
}
