/*
 * Dialog prompting the user to log in: the constructor sets the layout, parses the JSON stored
 * under "settingData" into a SplashResponse with Gson to get the popup image, and wires the login
 * button.
 */
package com.elnoza.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.elnoza.live.R;
import com.elnoza.live.api.models.SplashResponse;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.user.CLoginActivity;
import com.google.gson.Gson;

public class RegisterDialog extends Dialog {
    Button ButtonLogin;

    private SplashResponse AppSetting;

    public RegisterDialog(final Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_register);

        String settingData = M.getM("settingData", context);
        // The image source comes from this parsed setting, so "settingData" must already hold JSON
        // matching SplashResponse when the dialog is created.
        AppSetting = new Gson().fromJson(settingData, SplashResponse.class);

        ButtonLogin = findViewById(R.id.ButtonLogin);

        M.loadimg(context, findViewById(R.id.login_popup_img), AppSetting.getLogin_popup(), true, false, false, false);

        ButtonLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Hides the dialog, then opens CLoginActivity with both extras set to the string
                // "true", so the receiver has to read them as string extras, not booleans.
                M.hideRegisterDialog();
                Intent i = new Intent(context, CLoginActivity.class);
                i.putExtra("request_login", "true");
                i.putExtra("first_login", "true");
                context.startActivity(i);
            }
        });
    }
}
