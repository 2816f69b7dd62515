/*
 * On first creation, makes sure a server URL is stored, fetches the settings once and then tries
 * to show the board fragment, whether the fetch succeeds or fails. showBoard goes ahead only when
 * settings can be read back from preferences, so a failed fetch still leads to the board if an
 * earlier start stored them. The static activity field lets AppSettings and the bottom-bar helpers
 * reach this screen from elsewhere; they need onCreate to have run.
 */
package com.elnoza.live.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnoza.live.R;
import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.models.SplashResponse;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.fragments.ContentFragment;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: fetches the app settings, stores them under "settingData" and shows the board.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Set in onCreate and never cleared; AppSettings reads preferences through it.
     */
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_main);
        // Only an unset AppUrl is replaced with the built-in one, so a stored URL outlives
        // restarts.
        if (M.getM("AppUrl", this).isEmpty()) {
            M.setM("AppUrl", getString(R.string.app_url), this);
        }
        // On recreation the fragment manager restores the board, so the settings are not fetched
        // again.
        if (savedInstanceState == null) {
            getSettings();
        }
    }

    private void getSettings() {
        WizServerApi.getInstance(M.getM("AppUrl", this)).getService().getSplash().enqueue(new Callback<SplashResponse>() {
            @Override
            public void onResponse(Call<SplashResponse> call, Response<SplashResponse> response) {
                // Only a successful reply is stored; otherwise what an earlier start saved is
                // kept.
                if (response.isSuccessful()) {
                    M.setM("settingData", new Gson().toJson(response.body()), MainActivity.this);
                }
                showBoard();
            }

            @Override
            public void onFailure(Call<SplashResponse> call, Throwable t) {
                Log.e("response", String.valueOf(t));
                // A failed fetch still tries the board, which then relies on stored settings.
                showBoard();
            }
        });
    }

    /**
     * Shows the board once settings are known, fetched now or stored by an earlier start.
     */
    private void showBoard() {
        // AppSettings is null when nothing was ever stored, since getM gives "" and Gson reads
        // empty text as null; in that case no board is shown.
        if (AppSettings() == null || isFinishing()) {
            return;
        }
        // commitAllowingStateLoss is used because the callback can arrive after the state was
        // saved, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, ContentFragment.getInstance(0, getString(R.string.board), "", "", ""))
                .commitAllowingStateLoss();
    }

    public static SplashResponse AppSettings() {
        // Parses the stored JSON on every call, so changes made to the returned object are never
        // saved.
        return new Gson().fromJson(M.getM("settingData", activity), SplashResponse.class);
    }

    public static void b_hide() {
        // Needs activity's layout to contain the bottom_bar view.
        activity.findViewById(R.id.bottom_bar).setVisibility(View.GONE);
    }

    public static void b_show() {
        activity.findViewById(R.id.bottom_bar).setVisibility(View.VISIBLE);
    }
}
