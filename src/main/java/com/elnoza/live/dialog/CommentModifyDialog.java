/*
 * Dialog for editing an existing comment, built on the same layout as the reply dialog. The
 * constructor stores the caller's board and comment fields plus the current comment text, sets the
 * layout and calls init. init prefills the field with that text, colors the send button by whether
 * the field is empty, and on send posts the stored fields with the trimmed text through
 * WizServerApi's getModifyComment call. After a successful response the page named by frompage
 * gets its static GetComment call and M.hideCommentModifyDialog closes the dialog; a failure is
 * only logged and leaves the dialog open.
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

import com.elnoza.live.R;
import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.models.CommentModifyResponse;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.DetailView.CommentActivity;
import com.elnoza.live.ui.activities.DetailView.DetailViewWiz;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentModifyDialog extends Dialog {
    private Context mContext;

    /**
     * Constructor values: the first nine go unchanged into the modify request, C_comment only
     * prefills the field, and C_frompage picks which page is called after success.
     */
    private String C_mode, C_bo_name, C_wr_id, C_wr_parent, C_wr_comment, C_wr_comment_reply, C_wr_name, C_as_re_mb, C_as_re_name, C_frompage, C_comment;
    EditText Edit_Content;
    TextView title,send_msg_text;
    LinearLayout send_msg;
    private LinearLayout LayoutClose;

    private Set<Call<CommentModifyResponse>> CallContentModify;

    public CommentModifyDialog(Context context, String wr_mode,String bo_name,String wr_id,String wr_parent, String wr_comment, String wr_comment_reply, String wr_name, String as_re_mb, String as_re_name, String comment, String frompage) {
        super(context);

        // Must precede setContentView, because a window feature cannot be requested once content
        // has been added.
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
        C_comment = comment;
        C_frompage = frompage;
        CallContentModify = new HashSet<>();

        // Same layout as the reply dialog; init differs only in the title, the prefilled text and
        // the request it sends.
        setContentView(R.layout.dialog_comment01);
        init();
    }

    public void init() {
        LayoutClose = findViewById(R.id.LayoutClose);
        Edit_Content = findViewById(R.id.Edit_Content);
        // Posted so focus and the soft keyboard are requested once the view is attached to the
        // shown window, not during construction.
        Edit_Content.post(new Runnable() {
            public void run() {
                Edit_Content.setFocusableInTouchMode(true);
                Edit_Content.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(Edit_Content, 0);
            }
        });
        title = findViewById(R.id.title);
        // A fixed title, with no name appended, unlike the reply dialog.
        title.setText("댓글수정");
        send_msg = findViewById(R.id.send_msg);
        send_msg_text = findViewById(R.id.send_msg_text);


        // beforeTextChanged colors by the text before an edit and onTextChanged by the text after
        // it, so the later call sets the final state: red with light text when non-empty, grey
        // with black text when empty.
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
        // Set after the watcher is attached so the watcher also runs for this text: a non-empty
        // C_comment puts the button in its red active colors before the first keystroke.
        Edit_Content.setText(C_comment);

        send_msg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same rule as the reply dialog: an empty field, or one of whitespace alone, sends
                // nothing, and surrounding whitespace is trimmed before sending.
                String wr_comment = Edit_Content.getText().toString().trim();
                if (wr_comment.length() != 0) {

                    // Sends the nine stored fields, the value M.getM gives for "mb_id" and the
                    // trimmed edited text; the base URL comes from M.getM with "AppUrl", read on
                    // each click.
                    Call<CommentModifyResponse> callInput = WizServerApi.getInstance(M.getM("AppUrl",mContext)).getService().getModifyComment(C_mode, C_bo_name, C_wr_id, C_wr_parent, C_wr_comment, C_wr_comment_reply, C_wr_name, C_as_re_mb, C_as_re_name, M.getM("mb_id",mContext), wr_comment);
                    CallContentModify.add(callInput);
                    callInput.enqueue(new Callback<CommentModifyResponse>() {
                        @Override
                        public void onResponse(Call<CommentModifyResponse> call, Response<CommentModifyResponse> response) {
                            // A non-2xx status does nothing, so the dialog stays open with the
                            // edited text.
                            if (response.isSuccessful()) {
                                Log.d("response", "CallContentModify__Success");
                                final CommentModifyResponse responseBody = response.body();
                                Log.d("Presenter", "ResponseBody --> " + responseBody);

                                // Calls GetComment, not AddComment as the reply dialog does;
                                // frompage must match exactly, case included.
                                if (C_frompage.equals("detailViewWiz")) {
                                    DetailViewWiz.GetComment();
                                }
                                if (C_frompage.equals("CommentActivity")) {
                                    CommentActivity.GetComment();
                                }

                                // Hidden only after success, so a rejected or failed edit keeps
                                // the typed text in the open dialog.
                                M.hideCommentModifyDialog();
                            }

                        }

                        @Override
                        public void onFailure(Call<CommentModifyResponse> call, Throwable t) {
                            // Failure is logged at error level only; the user sees no message and
                            // can press send again.
                            Log.e("response", String.valueOf(t));
                        }
                    });
                }

            }
        });

        LayoutClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closing uses the same M.hideCommentModifyDialog call as a successful send.
                M.hideCommentModifyDialog();
            }
        });
    }
}
