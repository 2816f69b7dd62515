/*
 * Shows one board's posts in a two-column staggered grid, loaded page by page through
 * ContentFregmentPresenter. onCreate reads the getInstance arguments. onCreateView inflates once,
 * init wires the views, then NetworkCheck loads settings, builds the adapter and recycler view,
 * and requests page 1. The presenter answers through the view interface: getMainWidgetList appends
 * a page, getMainWidgetListRefresh replaces everything, and showError swaps in a retry panel.
 * Tapping a post records its row and id and opens target_control; onResume then fetches that post
 * again and replaces its row. Every list request carries rev_mode as "true" or "false".
 */
package com.elnoza.live.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnoza.live.R;
import com.elnoza.live.api.WizServerApi;
import com.elnoza.live.api.models.DetailInfoRefreshResponse;
import com.elnoza.live.api.models.MainWidgetLIstResponse;
import com.elnoza.live.api.models.SplashResponse;
import com.elnoza.live.app.Application;
import com.elnoza.live.helpers.DBHelper;
import com.elnoza.live.helpers.M;
import com.elnoza.live.ui.activities.MainActivity;
import com.elnoza.live.ui.activities.target_control;
import com.elnoza.live.ui.adapter.ContentListAdapter;
import com.elnoza.live.ui.presenters.ContentFregmentPresenter;
import com.elnoza.live.ui.views.ContentFragmentOverviewView;
import com.elnoza.live.utils.InfiniteScrollListener;
import com.elnoza.live.utils.ItemClickListener;
import com.github.florent37.expectanim.ExpectAnim;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List screen for one board, bound to ContentFregmentPresenter through
 * ContentFragmentOverviewView. It must be built with getInstance, because onCreate requires
 * arguments.
 */
@SuppressLint("ValidFragment")
public class ContentFragment extends Fragment implements ContentFragmentOverviewView {

    /**
     * Loaded from reward.db in getSettingData; stays 0 when no stored value can be read and
     * parsed.
     */
    long rewardtime = 0;
    DBHelper dbHelper;

    /**
     * True while the bottom bar is shown. The hide-on-scroll listener flips it, so b_hide and
     * b_show run once per change of direction rather than on every scroll event.
     */
    boolean scrolled = true;

    /**
     * Sent as the string "true" or "false" with every list request. Only rev_btn changes it, and
     * init shows that button only to root or admin.
     */
    boolean rev_mode = false;
    /**
     * The adapter's own data list, fetched from the adapter again before each use. The onResume
     * callback replaces one element of it in place.
     */
    List<MainWidgetLIstResponse> list;
    /**
     * Id of the post last opened. onResume sends it as a string to fetch that post again.
     */
    int wr_id;

    /**
     * Set back to 1 whenever the swipe-refresh handler stops the spinner.
     */
    int bo_page = 1;


    public String bo_name;
    /**
     * Equal to bo_name once onCreate has run.
     */
    public String bo_table;
    public String s_sub_menu_name;
    public String comm_use;
    public String skin;
    private StaggeredGridLayoutManager gridLayoutManager;
    private SplashResponse AppSetting;
    private ExpectAnim expectAnimMove;
    private ExpectAnim expectAnimMove2;
    /**
     * Page count taken from the first item of the latest page. It starts at 0, so load-more
     * requests nothing until a page has arrived.
     */
    private int total_page;
    /**
     * Kept across view recreation so onCreateView hands back the same view, and init and
     * NetworkCheck run only on the first inflate.
     */
    private View rootView;
    RecyclerView recycler_list;
    SwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayout refresh_btn;
    public TextView refresh_text;
    public TextView refresh_text2;
    public TextView close_text;
    public LinearLayout refresh_li;
    private CardView goToUp;
    public ImageView rev_btn;


    public boolean requestOnWay = false;

    private int position;

    private SpinKitView spin_kit;
    private ContentListAdapter mAdapter;
    private InfiniteScrollListener infiniteScrollListener;
    private ContentFregmentPresenter presenter;
    /**
     * Detail refresh calls in flight. Each is added before enqueue and removed in either callback,
     * and whatever remains is cancelled in onDestroy.
     */
    private Set<Call<DetailInfoRefreshResponse>> CallDetailInfoRefresh;
    /**
     * Row of the post last tapped; the onResume callback replaces and redraws this row.
     */
    int positionNum = 0;

    /**
     * Set when a tap opens the detail screen and cleared only by a successful refresh. A failed or
     * rejected refresh is therefore tried again on the next onResume.
     */
    boolean content_click = false;

    /**
     * bo_table gets the same value as bo_name. The values travel in the arguments, so that a
     * fragment the system recreates gets them back in onCreate.
     */
    public static ContentFragment getInstance(final int position, String bo_name, String s_sub_menu_name, String comm_use,String skin) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString("bo_name", bo_name);
        args.putString("s_sub_menu_name", s_sub_menu_name);
        args.putString("comm_use", comm_use);
        args.putString("skin", skin);
        args.putInt("position", position);
        fragment.setArguments(args);
        Log.e("Fragment_P",bo_name);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without arguments, so creation must go
        // through getInstance.
        Bundle args = requireArguments();
        bo_name = args.getString("bo_name");
        bo_table = bo_name;
        s_sub_menu_name = args.getString("s_sub_menu_name");
        comm_use = args.getString("comm_use");
        skin = args.getString("skin");
        position = args.getInt("position");
        // Created here, before any view exists, so onDestroy can loop over it even if no refresh
        // was ever sent.
        CallDetailInfoRefresh = new HashSet<>();
    }

    /**
     * 인터넷 연결 체크
     */
    private void NetworkCheck() {
        // Order matters: setupRecyclerView reads AppSetting and attaches mAdapter, so both must be
        // set first. With no network none of this runs, so the adapter and presenter stay unset
        // until a refresh runs this again.
        if (Application.hasNetwork()) {
            getSettingData();
            setupAdapter();
            setupRecyclerView();
            GetMainWidgetData();
        }
    }

    private void getSettingData() {
        // Read from MainActivity's static settings. setupRecyclerView dereferences it, so it must
        // be set before that runs.
        AppSetting = MainActivity.AppSettings();

        // Opens reward.db at version 1 each time this method runs.
        dbHelper = new DBHelper(getActivity(), "reward.db", null, 1);

        //디비에 리워드 사용한 시간 불러오기 없다면 맨 처음이니 0
        try{
            // Any exception, from reading the row or from parsing it, stores "0" and leaves
            // rewardtime at its current value.
            rewardtime = Long.parseLong(dbHelper.getResult());
        } catch (Exception e) {
            dbHelper.insert("0");
        }

    }

    private void setupAdapter() {
        // presenter is read when a card is clicked, not here, so creating it afterwards in
        // GetMainWidgetData works: cards exist only once the presenter has delivered them.
        mAdapter = new ContentListAdapter(getActivity(), new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                presenter.cardviewItemClicked(v, pos);
            }
        });
    }

    private void setupRecyclerView() {
        // Two columns, scrolling vertically; items keep their own heights.
        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_list.setHasFixedSize(false);
        recycler_list.setLayoutManager(gridLayoutManager);

        // The listener reports page numbers, and only pages up to total_page are requested. With
        // total_page 3, pages 2 and 3 load and page 4 is dropped.
        infiniteScrollListener = new InfiniteScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                if (total_page >= page) {
                    // Posting with no delay sends the request on a later main-loop pass instead of
                    // inside the scroll callback.
                    recycler_list.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Both branches send the same request; only the flag string differs.
                            if(rev_mode == true){
                                presenter.getWidgetListData(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), page,"true");
                            } else {
                                presenter.getWidgetListData(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), page,"false");
                            }
                        }
                    }, 0L);
                }
            }
        };
        recycler_list.addOnScrollListener(infiniteScrollListener);
        recycler_list.setAdapter(mAdapter);

        // Hide-on-scroll is added only when main_bot_ctaduse is "1" and the "pay" setting is not
        // "true". A refresh clears every scroll listener and calls this method again, so this
        // listener is re-added each time.
        if (AppSetting.getMain_bot_ctaduse().equals("1") && !M.getM("pay", MainActivity.activity).equals("true"))
            recycler_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A dy above 0 hides the bar; 0 or below shows it. Scrolling down, down, then
                    // up calls b_hide once and b_show once.
                    if (dy > 0) {
                        if (scrolled == true) {
                            scrolled = false;
                            MainActivity.b_hide();
                        }
                    } else {
                        if (scrolled == false) {
                            scrolled = true;
                            MainActivity.b_show();
                        }
                    }
                }
            });
    }

    private void GetMainWidgetData() {
        // A new presenter is attached on each call. Once it is set, the refresh paths stop calling
        // NetworkCheck, so that one presenter serves all later requests.
        presenter = new ContentFregmentPresenter();
        presenter.attachView(this);
        // Posted with no delay, so page 1 is requested after the current view setup has finished.
        recycler_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rev_mode == true){
                    presenter.getWidgetListData(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1,"true");
                } else {
                    presenter.getWidgetListData(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1,"false");
                }
            }
        }, 0L);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call, after the view was destroyed but the fragment kept, returns the cached
        // view. Its listeners, adapter and loaded pages carry over unchanged.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.formfragment, container, false);
        init(rootView);
        NetworkCheck();
        return rootView;
    }

    private void init(View rootView) {
        recycler_list = rootView.findViewById(R.id.recycler_list);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_layout);
        spin_kit = rootView.findViewById(R.id.spin_kit);
        goToUp = rootView.findViewById(R.id.goToUp);
        refresh_li = rootView.findViewById(R.id.refresh_li);

        refresh_text = rootView.findViewById(R.id.refresh_text);
        refresh_text2 = rootView.findViewById(R.id.refresh_text2);
        close_text = rootView.findViewById(R.id.close_text);

        refresh_btn = rootView.findViewById(R.id.refresh_btn);

        rev_btn = rootView.findViewById(R.id.rev_btn);

        //로그인이 admin이거나 root일 경우에만 rev 버튼 보이기
        if(M.getM("mb_id", getActivity()).equals("root") || M.getM("mb_id", getActivity()).equals("admin")){
            rev_btn.setVisibility(View.VISIBLE);
        }else{
            rev_btn.setVisibility(View.GONE);
        }

        // Retry button on the error panel: reloads page 1 with the current rev_mode and replaces
        // the whole list.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rev_mode == true){
                    presenter.getWidgetListDataRefresh(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1, "true");
                } else {
                    presenter.getWidgetListDataRefresh(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1, "false");
                }
            }
        });


        // Fixed texts for the network error panel that showError reveals.
        refresh_text.setText("네트워크 문제로 연결이\n지연되고 있습니다.");
        refresh_text2.setText("네트워크 연결을 확인하신 후, 새로고침 해주세요.");
        close_text.setText("새로고침");

        // Each message posts a runnable that stops the spinner and resets bo_page. The handler is
        // created during onCreateView on the main thread, so that is where the runnable runs.
        Handler handler_refresh = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        bo_page = 1;
                    }
                }, 0);
            }
        };


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Started offline, nothing was set up: set up and load page 1 now instead.
                if (presenter == null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    NetworkCheck();
                    return;
                }
                recycler_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(rev_mode == true){
                            // The spinner is turned on, then the message sent right after turns it
                            // off on a following pass. The spinner hides once the request is sent,
                            // not when the answer comes.
                            mSwipeRefreshLayout.setRefreshing(true);
                            presenter.getWidgetListDataRefresh(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1, "true");
                            handler_refresh.sendEmptyMessage(0);
                        } else {
                            mSwipeRefreshLayout.setRefreshing(true);
                            presenter.getWidgetListDataRefresh(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1, "false");
                            handler_refresh.sendEmptyMessage(0);
                        }
                    }
                }, 0L);
            }
        });

        // A pull of 20 pixels is enough to start a refresh.
        mSwipeRefreshLayout.setDistanceToTriggerSync(20);
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        rev_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips rev_mode, swaps the icon to match, and reloads page 1 with the new flag.
                // Started offline, it sets up and loads page 1 instead.
                if (presenter == null) {
                    NetworkCheck();
                    return;
                }
                if(rev_mode == true){
                    rev_mode = false;
                    rev_btn.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.rev_off));
                    presenter.getWidgetListDataRefresh(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1, "false");
                } else {
                    rev_mode = true;
                    rev_btn.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.rev_on));
                    presenter.getWidgetListDataRefresh(M.getM("AppUrl", getActivity()), bo_name, M.getM("mb_id", getActivity()), 1, "true");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only after a tap has opened the detail screen, so returning to the list refreshes
        // just the post that was viewed.
        if(content_click == true){
            // Fetched again so the row is replaced in the list the adapter holds now.
            list = mAdapter.getDatas();
            Call<DetailInfoRefreshResponse> callWiz = WizServerApi.getInstance(M.getM("AppUrl", getActivity())).getService()
                    .getDetailInfoRefresh(bo_name, String.valueOf(wr_id),M.getM("mb_id", MainActivity.activity));
            // Recorded before enqueue, so onDestroy can cancel it while it is still running.
            CallDetailInfoRefresh.add(callWiz);
            callWiz.enqueue(new Callback<DetailInfoRefreshResponse>() {
                @Override
                public void onResponse(Call<DetailInfoRefreshResponse> call, Response<DetailInfoRefreshResponse> response) {
                    CallDetailInfoRefresh.remove(call);
                    // On an unsuccessful status nothing changes and content_click stays true, so
                    // the next onResume asks again.
                    if (response.isSuccessful()) {
                        Log.d("response", "DetailViewWizResponseSuccess");
                        DetailInfoRefreshResponse responseBody = response.body();
                        Log.d("Presenter", "ResponseBody --> " + responseBody);
                        // Builds a fresh item from the response field by field. Any field not
                        // copied here is whatever a new MainWidgetLIstResponse holds.
                        MainWidgetLIstResponse item = new MainWidgetLIstResponse();

                        item.setAs_level(responseBody.getAs_level());
                        item.setBo_table(responseBody.getBo_table());
                        item.setBotable_name(responseBody.getBotable_name());
                        item.setCate(responseBody.getCate());
                        item.setChat_icon(responseBody.getChat_icon());
                        item.setDate(responseBody.getDate());
                        item.setWr_subject(responseBody.getWr_subject());
                        item.setWr_name(responseBody.getWr_name());
                        item.setWr_mb_id(responseBody.getWr_mb_id());
                        item.setWr_link1(responseBody.getWr_link1());
                        item.setWr_id(responseBody.getWr_id());
                        item.setWr_file_content5(responseBody.getWr_file_content5());
                        item.setWr_file_content4(responseBody.getWr_file_content4());
                        item.setWr_file_content3(responseBody.getWr_file_content3());
                        item.setWr_file_content2(responseBody.getWr_file_content2());
                        item.setWr_file_content(responseBody.getWr_file_content());
                        item.setWr_4(responseBody.getWr_4());
                        item.setWr_5(responseBody.getWr_5());
                        item.setWr_7(responseBody.getWr_7());
                        item.setWr_8(responseBody.getWr_8());
                        item.setWr_9(responseBody.getWr_9());
                        item.setWr_10(responseBody.getWr_10());

                        item.setView_icon(responseBody.getView_icon());
                        // The page count is stored on the row only; the fragment's own total_page
                        // is left unchanged.
                        item.setTotal_page(responseBody.getTotal_page());
                        item.setTarget(responseBody.getTarget());
                        item.setTarget_bo_name(responseBody.getTarget_bo_name());
                        item.setFile01_height(responseBody.getFile01_height());
                        item.setFile01_width(responseBody.getFile01_width());
                        item.setFile02_height(responseBody.getFile02_height());
                        item.setFile02_width(responseBody.getFile02_width());
                        item.setHeart_icon(responseBody.getHeart_icon());
                        item.setHeart_icon_01(responseBody.getHeart_icon_01());
                        item.setHeart_icon_02(responseBody.getHeart_icon_02());
                        item.setChat_icon(responseBody.getChat_icon());
                        item.setImg_array(responseBody.getImg_array());
                        item.setIndex(responseBody.getIndex());
                        item.setLike_icon(responseBody.getLike_icon());
                        item.setOwner_profile_img(responseBody.getOwner_profile_img());
                        item.setLocker_icon(responseBody.getLocker_icon());
                        item.setLocker_icon_01(responseBody.getLocker_icon_01());
                        item.setLocker_icon_02(responseBody.getLocker_icon_02());
                        item.setNogood_check(responseBody.getNogood_check());
                        item.setPic(responseBody.getPic());
                        item.setPic_height(responseBody.getPic_height());
                        item.setPic_width(responseBody.getPic_width());
                        item.setRec_file(responseBody.getRec_file());
                        item.setRec_play_btn(responseBody.getRec_play_btn());
                        item.setRec_play_btn2(responseBody.getRec_play_btn2());
                        item.setRec_stop_btn(responseBody.getRec_stop_btn());
                        item.setHeart_icon(responseBody.getHeart_icon());
                        item.setHeart_icon_01(responseBody.getHeart_icon_01());
                        item.setHeart_icon_02(responseBody.getHeart_icon_02());
                        item.setSkin(responseBody.getSkin());
                        item.setReply(responseBody.getReply());
                        item.setShare_count(responseBody.getShare_count());
                        item.setShingo(responseBody.getShingo());

                        item.setOption_01(responseBody.getOption_01());
                        item.setOption_02(responseBody.getOption_02());
                        item.setOption_03(responseBody.getOption_03());
                        item.setOption_04(responseBody.getOption_04());
                        item.setOption_05(responseBody.getOption_05());
                        item.setOption_06(responseBody.getOption_06());
                        item.setOption_07(responseBody.getOption_07());
                        item.setOption_08(responseBody.getOption_08());
                        item.setOption_09(responseBody.getOption_09());
                        item.setOption_10(responseBody.getOption_10());
                        item.setOption_11(responseBody.getOption_11());
                        item.setOption_12(responseBody.getOption_12());
                        item.setOption_13(responseBody.getOption_13());
                        item.setOption_14(responseBody.getOption_14());
                        item.setOption_15(responseBody.getOption_15());
                        item.setOption_16(responseBody.getOption_16());
                        item.setOption_17(responseBody.getOption_17());
                        item.setOption_18(responseBody.getOption_18());
                        item.setOption_19(responseBody.getOption_19());
                        item.setOption_20(responseBody.getOption_20());

                        item.setGood_check(responseBody.getGood_check());
                        item.setScrap_check(responseBody.getScrap_check());
                        item.setWr_good(responseBody.getWr_good());
                        item.setWr_hit(responseBody.getWr_hit());
                        item.setWr_comment(responseBody.getWr_comment());

                        // Relies on row positionNum still holding the tapped post.
                        // notifyItemChanged redraws only that row.
                        list.set(positionNum,item);
                        mAdapter.notifyItemChanged(positionNum);
                        content_click = false;
                    }
                }

                @Override
                public void onFailure(Call<DetailInfoRefreshResponse> call, Throwable t) {
                    // content_click stays true, so the next onResume retries.
                    CallDetailInfoRefresh.remove(call);
                    Log.e("response", String.valueOf(t));
                }
            });
        }

    }

    @Override
    public void showLoading() {
        spin_kit.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spin_kit.setVisibility(View.GONE);
    }

    @Override
    public void showError(int statusCode) {
        recycler_list.setVisibility(View.GONE);
        refresh_li.setVisibility(View.VISIBLE);
        spin_kit.setVisibility(View.GONE);
    }

    @Override
    public void getMainWidgetList(List<MainWidgetLIstResponse> list) {
        // Expects a non-empty page, because total_page comes from its first item.
        total_page = list.get(0).getTotal_page();
        // Appends after the rows already loaded.
        mAdapter.addDatas(list);
        recycler_list.setVisibility(View.VISIBLE);
        refresh_li.setVisibility(View.GONE);
    }

    @Override
    public void getMainWidgetListRefresh(List<MainWidgetLIstResponse> list) {
        // Same non-empty expectation as getMainWidgetList.
        total_page = list.get(0).getTotal_page();
        // setupRecyclerView runs again, creating a new InfiniteScrollListener with its own page
        // state, so the listeners already attached are removed first.
        recycler_list.clearOnScrollListeners();
        setupRecyclerView();
        // Replaces every row, so load-more continues from the fresh page-1 data with the newly
        // created listener.
        mAdapter.replaceAllDatas(list);
        recycler_list.setVisibility(View.VISIBLE);
        refresh_li.setVisibility(View.GONE);
    }

    @Override
    public void navigateToDetailScreen(View v, int position) {
        // Row and id are saved before leaving, so onResume can refresh that post when the user
        // comes back.
        positionNum = position;
        list = mAdapter.getDatas();
        content_click = true;
        wr_id = list.get(position).getWr_id();
        goToDetailView01(position, list.get(position).getWr_id(), list.get(position).getBo_table(), list.get(position).getTarget(), list.get(position).getImg_array(), list.get(position).getString_array(), list.get(position).getWr_subject(),list.get(position).getWr_file_content2(),list.get(position).getWr_link1());
    }

    private boolean click = true;
    public void goToDetailView01(int position, int wr_id, String bo_table, String target, String img_array, String color_array,String subject, String previewImg, String link1) {
        // Ignores further taps until ClickEnabler re-enables them 500 ms after launch, so rapid taps
        // open only one screen.
        if (click == true) {
            click = false;
            Intent intent = new Intent(getActivity(), target_control.class);
            intent.putExtra("position", position);
            intent.putExtra("bo_name", bo_table);
            // bo_name gets the raw table name and bo_table the prefixed one: a table named notice
            // is sent as "write_notice".
            intent.putExtra("bo_table", "write_" + bo_table);
            intent.putExtra("wr_id", wr_id);
            intent.putExtra("target_skin", target);
            intent.putExtra("image_array", img_array);
            intent.putExtra("string_array", color_array);
            intent.putExtra("subject", subject);
            intent.putExtra("background", previewImg);
            intent.putExtra("link1", link1);
            startActivity(intent);
            // A Handler on the main thread runs ClickEnabler after 500 ms to accept taps again.
            new Handler().postDelayed(new ClickEnabler(), 500);
        }
    }

    /**
     * Posted through a main-thread Handler, so click is only written on the main thread.
     */
    class ClickEnabler implements Runnable {
        @Override
        public void run() {
            click = true;
        }
    }

    /**
     * Puts space on the left, right and bottom of each item, except that the first column gets no
     * right space. With space 8, column 0 gets left 8 and right 0, and column 1 gets left 8 and
     * right 8. The gap between columns and each outer edge is then 8.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        private GridLayoutManager.LayoutParams lp;

        public SpacesItemDecoration(int space) {
            this.space = space;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // The cast requires items laid out by a GridLayoutManager, whose layout params carry
            // the span index read next.
            lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (lp.getSpanIndex() == 0) {
                outRect.right = 0;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // A refresh still on its way is cancelled, so no answer reaches a fragment that is gone.
        for (Call<DetailInfoRefreshResponse> call : CallDetailInfoRefresh) {
            call.cancel();
        }
        super.onDestroy();
    }
}
