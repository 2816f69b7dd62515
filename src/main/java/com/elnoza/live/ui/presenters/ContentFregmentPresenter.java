/*
 * Loads pages of a board's posts for the feed and reports them to an attached view. Both public
 * loaders share one request path and differ only in the flag that tells the callback whether to
 * append the page or replace the list. The view gets a spinner for the request's life and an error
 * code on failure. attachView must be called first, because every load and click goes straight to
 * the view.
 */
package com.elnoza.live.ui.presenters;

import android.util.Log;
import android.view.View;

import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.models.MainWidgetLIstResponse;
import com.elnoza.live.ui.views.ContentFragmentOverviewView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the feed's pages for its view: a page to append, or page 1 to replace the list with.
 */
public class ContentFregmentPresenter {
    /**
     * This field is not null-checked anywhere, so a load before attachView throws at showLoading.
     */
    private ContentFragmentOverviewView view;

    public void attachView(ContentFragmentOverviewView view) {
        this.view = view;
    }

    public void getWidgetListData(String url, String bo_table, String mb_id, int bo_page, String admin) {
        load(url, bo_table, mb_id, bo_page, admin, false);
    }

    public void getWidgetListDataRefresh(String url, String bo_table, String mb_id, int bo_page, String admin) {
        load(url, bo_table, mb_id, bo_page, admin, true);
    }

    public void cardviewItemClicked(View v, int position) {
        view.navigateToDetailScreen(v, position);
    }

    /**
     * hideLoading is called only when an HTTP answer arrives, so on failure the view's showError
     * is what must end the spinner.
     */
    private void load(String url, String bo_table, String mb_id, int bo_page, String admin, final boolean refresh) {
        view.showLoading();
        WizServerApi.getInstance(url).getService().getMainWidgetList(bo_table, mb_id, bo_page, admin)
                .enqueue(new Callback<List<MainWidgetLIstResponse>>() {
                    @Override
                    public void onResponse(Call<List<MainWidgetLIstResponse>> call, Response<List<MainWidgetLIstResponse>> response) {
                        view.hideLoading();
                        // An HTTP error passes its status, for example 500. A 2xx answer may still
                        // carry a null body, which is passed on as is.
                        if (!response.isSuccessful()) {
                            view.showError(response.code());
                        } else if (refresh) {
                            view.getMainWidgetListRefresh(response.body());
                        } else {
                            view.getMainWidgetList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MainWidgetLIstResponse>> call, Throwable t) {
                        Log.e("Presenter", String.valueOf(t));
                        // A status of 0 stands for a request that got no HTTP answer at all, such
                        // as a refused connection.
                        view.showError(0);
                    }
                });
    }
}
