package com.elnoza.live.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elnoza.live.ui.activities.DetailView.DetailViewWiz;

/**
 * Opens the post screen with the extras that the feed put, and closes.
 */
public class target_control extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, DetailViewWiz.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
