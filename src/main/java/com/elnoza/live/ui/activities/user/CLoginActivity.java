/*
 * Signs a member in: the button sends the id and password to the server named by the AppUrl
 * preference, and the answer decides whether the screen closes. On success the returned mb_id is
 * saved with M.setM and the screen finishes. Any other answer leaves the fields in place for
 * another try.
 */
package com.elnoza.live.ui.activities.user;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elnoza.live.R;
import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.models.UserLoginResponse;
import com.elnoza.live.helpers.M;
import com.muddzdev.styleabletoast.StyleableToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The login screen: on success it stores the member's mb_id and closes; otherwise it shows the
 * server's message and stays open.
 */
public class CLoginActivity extends Activity {
    private EditText login_id, login_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        login_id = findViewById(R.id.login_id);
        login_password = findViewById(R.id.login_password);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the id is trimmed, so spaces typed in the password are sent as part of it.
                login(login_id.getText().toString().trim(), login_password.getText().toString());
            }
        });
    }

    private void login(String id, String password) {
        // The server address is read from preferences on each tap, so a changed AppUrl takes
        // effect on the next login. Retrofit runs these callbacks on the main thread, which lets
        // them show toasts and finish the activity.
        WizServerApi.getInstance(M.getM("AppUrl", this)).getService().getUserLogin(id, password).enqueue(new Callback<UserLoginResponse>() {
            @Override
            public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {
                UserLoginResponse body = response.body();
                // Retrofit gives a null body for non-2xx answers, so such an answer shows no
                // message and keeps the screen open.
                if (body == null) {
                    return;
                }
                // The message is shown before the result is checked, so a refusal and a success
                // both toast the server's text.
                StyleableToast.makeText(CLoginActivity.this, body.getMsg(), Toast.LENGTH_LONG).show();
                // The result is compared as a string, so any other value, including null, counts
                // as a refusal.
                if ("true".equals(body.getResult())) {
                    M.setM("mb_id", body.getMb_id(), CLoginActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<UserLoginResponse> call, Throwable t) {
                // A network failure is only logged: no toast appears and the screen stays as it
                // was.
                Log.e("response", String.valueOf(t));
            }
        });
    }
}
