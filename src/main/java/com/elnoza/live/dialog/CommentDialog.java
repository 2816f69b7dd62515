/*
 * Dialog for writing a reply to a comment. The caller passes the board and comment fields, which
 * are stored unchanged and later sent together with the typed text through WizServerApi's
 * getReplyComment call. The constructor sets the layout and calls init, which wires the focus, the
 * send-button colors, the send click and the close click. On a successful response the page named
 * by frompage gets its static AddComment call, the dialog is hidden through M.hideCommentDialog
 * and the server's message is shown as a toast. On a network failure the dialog is also hidden,
 * with a fixed toast.
 */
package com.elnoza.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnoza.live.R;
import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.models.CommentReplyResponse;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.DetailView.CommentActivity;
import com.elnoza.live.ui.activities.DetailView.DetailViewWiz;
import com.muddzdev.styleabletoast.StyleableToast;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDialog extends Dialog {
    private Context mContext;

    /**
     * Constructor values: the first nine are forwarded untouched as the leading arguments of the
     * reply request, C_wr_name also fills the title, and C_frompage only selects which page is
     * called after success.
     */
    private String C_mode, C_bo_name, C_wr_id, C_wr_parent, C_wr_comment, C_wr_comment_reply, C_wr_name, C_as_re_mb, C_as_re_name, C_frompage;
    EditText Edit_Content;
    TextView title,send_msg_text;
    LinearLayout send_msg;
    private LinearLayout LayoutClose;

    private Set<Call<CommentReplyResponse>> CallContentReply;

    public CommentDialog(Context context, String wr_mode,String bo_name,String wr_id,String wr_parent, String wr_comment, String wr_comment_reply, String wr_name, String as_re_mb, String as_re_name, String frompage) {
        super(context);

        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext = context;
        C_mode = wr_mode;
        C_wr_comment = wr_comment;
        C_wr_comment_reply = wr_comment_reply;
        C_wr_name = wr_name;
        C_as_re_mb = as_re_mb;
        C_as_re_name = as_re_name;
        C_wr_id = wr_id;
        C_wr_parent = wr_parent;
        C_bo_name = bo_name;
        C_frompage = frompage;
        CallContentReply = new HashSet<>();

        // init looks its views up in this layout, so the layout has to be set before init is
        // called; the modify dialog uses the same layout.
        setContentView(R.layout.dialog_comment01);
        init();
    }

    public void init() {
        LayoutClose = findViewById(R.id.LayoutClose);

        Edit_Content = findViewById(R.id.Edit_Content);
        // Posted so it runs after the view is attached to the shown window; requesting focus and
        // the soft keyboard directly in the constructor, before the dialog is visible, may not
        // open the keyboard.
        Edit_Content.post(new Runnable() {
            public void run() {
                Edit_Content.setFocusableInTouchMode(true);
                Edit_Content.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(Edit_Content, 0);
            }
        });
        title = findViewById(R.id.title);
        // The fixed title prefix is followed by the replied-to name, e.g. C_wr_name "abc" appends
        // " (@abc)".
        title.setText("답글쓰기" + " (@"+ C_wr_name + ")");
        send_msg = findViewById(R.id.send_msg);
        send_msg_text = findViewById(R.id.send_msg_text);


        // Colors the send button red with light text when the field holds text and grey with black
        // text when it is empty. beforeTextChanged sees the text before the edit and onTextChanged
        // the text after it, so the later call decides the final colors, e.g. deleting the last
        // character ends in the grey state.
        Edit_Content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                if ( text.length() > 0 ){
                    send_msg.setBackgroundColor(Color.parseColor("#c44c40"));
                    send_msg_text.setTextColor(Color.parseColor("#ededed"));
                }else {
                    send_msg.setBackgroundColor(Color.parseColor("#ededed"));
                    send_msg_text.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if ( text.length() > 0 ){
                    send_msg.setBackgroundColor(Color.parseColor("#c44c40"));
                    send_msg_text.setTextColor(Color.parseColor("#ededed"));
                }else {
                    send_msg.setBackgroundColor(Color.parseColor("#ededed"));
                    send_msg_text.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        send_msg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // An empty field, or one of whitespace alone, sends nothing.
                String wr_comment = Edit_Content.getText().toString().trim();
                if (wr_comment.length() != 0) {

                    // Builds the request from the nine stored fields, the value M.getM gives for
                    // "mb_id" and the trimmed text; the base URL passed to WizServerApi is read
                    // through M.getM with "AppUrl" on every click.
                    Call<CommentReplyResponse> callInput = WizServerApi.getInstance(M.getM("AppUrl",mContext)).getService().getReplyComment(C_mode, C_bo_name, C_wr_id, C_wr_parent, C_wr_comment, C_wr_comment_reply, C_wr_name, C_as_re_mb, C_as_re_name, M.getM("mb_id",mContext), wr_comment);
                    CallContentReply.add(callInput);
                    // enqueue runs the request off the main thread and Retrofit on Android
                    // delivers the callbacks on the main thread, so the view and toast calls below
                    // can touch the UI directly.
                    callInput.enqueue(new Callback<CommentReplyResponse>() {
                        @Override
                        public void onResponse(Call<CommentReplyResponse> call, Response<CommentReplyResponse> response) {
                            // Only 2xx responses are handled; any other status leaves the dialog
                            // open with no message.
                            if (response.isSuccessful()) {
                                Log.d("response", "CallContentReport__Success");
                                final CommentReplyResponse responseBody = response.body();
                                Log.d("Presenter", "ResponseBody --> " + responseBody);

                                // equals is case-sensitive, so only the exact strings
                                // "detailViewWiz" and "CommentActivity" lead to the static
                                // AddComment call of the matching page.
                                if (C_frompage.equals("detailViewWiz")) {
                                    DetailViewWiz.AddComment();
                                }
                                if (C_frompage.equals("CommentActivity")) {
                                    CommentActivity.AddComment();
                                }
                                if (C_frompage.equals("commentactivity")) {
                                }

                                M.hideCommentDialog();

                                // The toast text is the msg field of the server's response body.
                                StyleableToast.makeText(mContext, responseBody.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommentReplyResponse> call, Throwable t) {
                            Log.d("response", String.valueOf(t));
                            // A network or conversion failure also closes the dialog, showing a
                            // fixed text instead of a server message.
                            M.hideCommentDialog();
                            StyleableToast.makeText(mContext, "\uC2E0\uACE0\uC811\uC218 되었습니다.", Toast.LENGTH_LONG).show();
                        }
                    });

                }

            }
        });

        LayoutClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closing goes through M.hideCommentDialog, the same path used after a successful
                // send.
                M.hideCommentDialog();
            }
        });
    }
}
