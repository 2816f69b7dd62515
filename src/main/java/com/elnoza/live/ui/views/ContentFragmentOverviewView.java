/*
 * Calls the feed presenter makes on its screen: spinner on and off, an error code (0 when no HTTP
 * answer came), a page to append or to replace the list with, and a card tap.
 */
package com.elnoza.live.ui.views;

import android.view.View;

import com.elnoza.live.api.models.MainWidgetLIstResponse;

import java.util.List;

/**
 * What the feed's presenter asks of its screen.
 */
public interface ContentFragmentOverviewView {
    void showLoading();

    void hideLoading();

    void showError(int statusCode);

    void getMainWidgetList(List<MainWidgetLIstResponse> list);

    void getMainWidgetListRefresh(List<MainWidgetLIstResponse> list);

    void navigateToDetailScreen(View v, int position);
}
