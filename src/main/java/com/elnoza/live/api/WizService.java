/*
 * Declares the Retrofit HTTP endpoints the app uses for its content server: app settings, login
 * and sign-up, menus and board lists, post details, comments, like and scrap checks, search,
 * ad-click and notification reporting, and profile uploads. Each method only describes a request,
 * and Retrofit builds the implementation. The returned Call sends nothing until execute or enqueue
 * runs, and each Call can run once, so a retry needs clone. Most paths are relative and resolve
 * against the base URL set on the Retrofit builder; a fixed cmd value in the path picks the server
 * command, and the method's parameters are appended after it. The methods share no state and need
 * no call order.
 */
package com.elnoza.live.api;

import com.elnoza.live.api.models.ADIDResponse;
import com.elnoza.live.api.models.AD_CLICK_CHECKResponse;
import com.elnoza.live.api.models.BottomCustomBannerResponse;
import com.elnoza.live.api.models.CommentDeleteResponse;
import com.elnoza.live.api.models.CommentModifyResponse;
import com.elnoza.live.api.models.CommentRecResponse;
import com.elnoza.live.api.models.CommentReplyResponse;
import com.elnoza.live.api.models.CommentReportResponse;
import com.elnoza.live.api.models.CommentResponse;
import com.elnoza.live.api.models.ContentGoodCheckResponse;
import com.elnoza.live.api.models.ContentScrapCheckResponse;
import com.elnoza.live.api.models.DetailCustomAds01Response;
import com.elnoza.live.api.models.DetailCustomAds02Response;
import com.elnoza.live.api.models.DetailInfoRefreshResponse;
import com.elnoza.live.api.models.DetailViewLoadMoreListResponse;
import com.elnoza.live.api.models.DetailViewWizResponse;
import com.elnoza.live.api.models.DetailWidgetModel;
import com.elnoza.live.api.models.FakeCommentInsertResponse;
import com.elnoza.live.api.models.FakeCommentResponse;
import com.elnoza.live.api.models.FakeIdResponse;
import com.elnoza.live.api.models.MainWidgetLIstResponse;
import com.elnoza.live.api.models.MemberInfoResponse;
import com.elnoza.live.api.models.MenuLIstResponse;
import com.elnoza.live.api.models.ModifyProfileCommentResponse;
import com.elnoza.live.api.models.ModifyUploadProfileResponse;
import com.elnoza.live.api.models.MyPageResponse;
import com.elnoza.live.api.models.PikiDetailModel;
import com.elnoza.live.api.models.PikiInfoModel;
import com.elnoza.live.api.models.PrivacyResponse;
import com.elnoza.live.api.models.ProfileNickExistResponse;
import com.elnoza.live.api.models.ProfileResponse;
import com.elnoza.live.api.models.RecruitResponse;
import com.elnoza.live.api.models.RegisterProfileResponse;
import com.elnoza.live.api.models.ScrapModel;
import com.elnoza.live.api.models.Search01Response;
import com.elnoza.live.api.models.Search02Response;
import com.elnoza.live.api.models.Search03Response;
import com.elnoza.live.api.models.ShareCountUpModel;
import com.elnoza.live.api.models.ShortUrlResponse;
import com.elnoza.live.api.models.SplashResponse;
import com.elnoza.live.api.models.SubMenuLIstResponse;
import com.elnoza.live.api.models.UserGuestLoginResponse;
import com.elnoza.live.api.models.UserLoginKakaoResponse;
import com.elnoza.live.api.models.UserLoginResponse;
import com.elnoza.live.api.models.UserWidthrawResponse;
import com.elnoza.live.api.models.ValidResponse;
import com.elnoza.live.api.models.WriteCommentResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit's create builds the implementation, so every method here must carry an HTTP annotation
 * and return a Call. A parameter with no Retrofit annotation makes Retrofit throw when the method
 * is set up.
 */
public interface WizService {

     @GET("/api_builder2_1/index.php?cmd=GET_APP_STANDARD")
    Call<SplashResponse> getSplash();


    @GET("/api_builder2_1/index.php?cmd=CHECK_ID_EXIST_KAKAO_NEW")
    Call<UserLoginKakaoResponse> getUserKakaoLogin(@Query("mb_id") String id);

    @GET("/api_builder2_1/index.php?cmd=GUEST_LOGIN")
    Call<UserGuestLoginResponse> getUserGuestLogin();

    @GET("http://admin.example/api_dev/?cmd=NOTIFICATION_CLICK")
    Call<ADIDResponse> getNotification(@Query("app_name")String app_name,@Query("package")String packageName, @Query("adid") String ADID, @Query("title")String title,@Query("detail")String detail,@Query("target_url")String target_url);

    @GET("http://admin.example/api_dev/?cmd=ADID")
    Call<ADIDResponse> getADID(@Query("app_name") String app_name,@Query("package")String packageName, @Query("adid") String ADID);



    @FormUrlEncoded
    @POST("/api_builder2_1/index.php?cmd=LOGIN_NEW")
    Call<UserLoginResponse> getUserLogin(@Field("mb_id") String id, @Field("mb_password") String password);

    @GET("/api_builder2_1/index.php?cmd=GET_MENU_INFO_NEW")
    Call<List<MenuLIstResponse>> getMenuList();

    @GET("/api_builder2_1/index.php?cmd=GET_SUB_MENU_INFO_NEW")
    Call<List<SubMenuLIstResponse>> getSubMenuList(@Query("group_id") String group_id);

    @GET("/api_builder2_1/index.php?cmd=GET_NOTICE")
    Call<List<ScrapModel>> getNoticeDataList();

    /**
     * The int page is turned into its decimal text, so bo_page 2 is sent as bo_page=2.
     */
    @GET("/api_builder2_1/index.php?cmd=GET_BOARD_NEW")
    Call<List<MainWidgetLIstResponse>> getMainWidgetList(@Query("bo_table") String bo_table, @Query("mb_id") String mb_id, @Query("bo_page") int bo_page, @Query("admin") String admin);

    @GET("/api_builder2_1/index.php?cmd=GET_MEMBER_SCRAP")
    Call<List<ScrapModel>> getScrapDataList(@Query("mb_id") String mb_id, @Query("skin") String skin);

    @GET("/api_builder2_1/index.php?cmd=GET_MEMBER_INFO")
    Call<MemberInfoResponse> getMemberInfo(@Query("mb_id") String mb_id);

    @GET("/api_builder2_1/index.php?cmd=GET_MEMBER_INFO_NEW")
    Call<MyPageResponse> getMyPageInfo(@Query("mb_id") String mb_id);

    /**
     * The Java name bo_name is sent under the key "board". Other endpoints use "bo_name" as the
     * key, so a new call must copy the key its server command expects, not the parameter name.
     */
    @GET("/api_builder2_1/index.php?cmd=GOOD_CHECK_NEW")
    Call<ContentGoodCheckResponse> getContentGoodCheck(@Query("board") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id);

    /**
     * Uses the same request keys and response type as getContentGoodCheck; only the cmd value
     * differs.
     */
    @GET("/api_builder2_1/index.php?cmd=GOOD_CHECK_COMMENT_NEW")
    Call<ContentGoodCheckResponse> getCommentGoodCheck(@Query("board") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id);

    @GET("/api_builder2_1/index.php?cmd=SCRAP_CHECK_NEW")
    Call<ContentScrapCheckResponse> getContentScrapCheck(@Query("board") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id);


    @GET("/api_builder2_1/index.php?cmd=GET_COMMENTS_NEW")
    Call<List<CommentResponse>> getComments(@Query("board") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id);

    @GET("/api_builder2_1/index.php?cmd=GET_COMMENTS_ACTIVITY_NEW")
    Call<List<CommentResponse>> getCommentsActivity(@Query("board") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id);

    /**
     * Unlike the check calls above, this sends the board under "bo_name". The comment text goes in
     * the query string and is URL-encoded by Retrofit.
     */
    @GET("/api_builder2_1/index.php?cmd=POST_COMMENT_NEW")
    Call<WriteCommentResponse> getWriteComment(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id,@Query("comment") String comment);

    /**
     * The board goes under "board", while the modify and reply calls below use "bo_name".
     */
    @GET("/api_builder2_1/index.php?cmd=COMMENT_DELETE_NEW")
    Call<CommentDeleteResponse> getDeleteComment(@Query("board") String bo_name, @Query("wr_id") String wr_id,@Query("wr_parent") String wr_parent);

    /**
     * Takes the same eleven query keys, in the same order, as getReplyComment; the two differ only
     * in cmd and response type, so a change to one list usually belongs in both.
     */
    @GET("/api_builder2_1/index.php?cmd=POST_COMMENT_MODIFY_NEW")
    Call<CommentModifyResponse> getModifyComment(@Query("mode") String mode, @Query("bo_name") String bo_name,
                                                 @Query("wr_id") String wr_id, @Query("wr_parent") String wr_parent, @Query("wr_comment") String wr_comment,
                                                 @Query("wr_comment_reply") String wr_comment_reply, @Query("wr_name") String wr_name, @Query("as_re_mb") String as_re_mb,
                                                 @Query("as_re_name") String as_re_name, @Query("mb_id") String mb_id,@Query("comment") String comment);

    @GET("/api_builder2_1/index.php?cmd=POST_COMMENT_RE_NEW")
    Call<CommentReplyResponse> getReplyComment(@Query("mode") String mode, @Query("bo_name") String bo_name,
                                               @Query("wr_id") String wr_id, @Query("wr_parent") String wr_parent, @Query("wr_comment") String wr_comment,
                                               @Query("wr_comment_reply") String wr_comment_reply, @Query("wr_name") String wr_name, @Query("as_re_mb") String as_re_mb,
                                               @Query("as_re_name") String as_re_name, @Query("mb_id") String mb_id,@Query("comment") String comment);

    @GET("/api_builder2_1/index.php?cmd=POST_COMMENT_SHINGO_NEW")
    Call<CommentReportResponse> getReportComment(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id,@Query("wr_parent") String wr_parent, @Query("mb_id") String mb_id,@Query("flag") String flag);


    @GET("/api_builder2_1/index.php?cmd=WIDTHRAW_NEW")
    Call<UserWidthrawResponse> getUserWidthraw(@Query("mb_id") String mb_id);

    /**
     * The path is relative, so this goes to the base URL's host under /api_dev, not to
     * admin.example as getRecruit does.
     */
    @GET("/api_dev/index.php?cmd=getAppValidations")
    Call<ValidResponse> getValid(@Query("packageName") String packageName);

    @GET("http://admin.example/api_dev/?cmd=RECRUIT")
    Call<RecruitResponse> getRecruit(@Query("package") String packageName);

    @GET("/api_builder2_1/index.php?cmd=SHORTURL_NEW")
    Call<ShortUrlResponse> getShortUrl(@Query("ori_url") String ori_url);

    /**
     * The list return type needs the response body to convert to a JSON array; an object body
     * makes the converter fail, and the failure is reported through the Call.
     */
    @GET("/api_builder2_1/index.php?cmd=GET_CONTENT_WIDGET2")
    Call<List<DetailWidgetModel>> getDetailYoutubeWidget(@Query("name") String name, @Query("mb_id") String mb_id, @Query("bo_name") String bo_name, @Query("wr_id") String wr_id);

    @GET("/api_builder2_1/index.php?cmd=custom_id")
    Call<FakeIdResponse> getFakeId();

    @GET("/api_builder2_1/index.php?cmd=posts_comments_get_fake")
    Call<FakeCommentResponse> getFakeComment();

    @GET("/api_builder2_1/index.php?cmd=set_comment_fake")
    Call<FakeCommentInsertResponse> getFakeCommentInsert(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id, @Query("mb_id") String mb_id,@Query("wr_comment") String wr_comment);


    /**
     * The counts are sent as text, so the caller turns numbers into strings first. The response
     * type is shared with getFakeCommentInsert.
     */
    @GET("/api_builder2_1/index.php?cmd=set_info_fake")
    Call<FakeCommentInsertResponse> getFakeContentInfo(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id, @Query("w_count") String w_count,@Query("w_good") String w_good,@Query("w_share") String w_share);


    @GET("/api_builder2_1/index.php?cmd=PRIVACY01")
    Call<PrivacyResponse> getPrivacy01();

    @GET("/api_builder2_1/index.php?cmd=PRIVACY02")
    Call<PrivacyResponse> getPrivacy02();

    @GET("/api_builder2_1/index.php?cmd=GET_DET_TOP_CTAD")
    Call<DetailCustomAds01Response> getCustomAd01();

    @GET("/api_builder2_1/index.php?cmd=GET_DET_BOT_CTAD")
    Call<DetailCustomAds02Response> getCustomAd02();

    @GET("/api_builder2_1/index.php?cmd=GET_MAIN_CTAD")
    Call<BottomCustomBannerResponse> getBottomCustomBanner();

    @GET("/api_builder2_1/index.php?cmd=GET_CONTENT_DETAIL_REFRASH")
    Call<DetailInfoRefreshResponse> getDetailInfoRefresh(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id,@Query("mb_id") String mb_id);

    @GET("/api_builder2_1/index.php?cmd=GET_CONTENT_DETAIL_NEW")
    Call<DetailViewWizResponse> getDetailViewWizInfo(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id,@Query("mb_id") String mb_id);

    /**
     * count and sort are plain strings passed through unchanged.
     */
    @GET("/api_builder2_1/index.php?cmd=GET_WIDGET_CONTENTS_CALL_NEW")
    Call<List<DetailViewLoadMoreListResponse>> getLoadMore(@Query("bo_name") String bo_name, @Query("skin") String skin, @Query("count") String count,@Query("sort") String sort);

    @GET("/api_builder2_1/index.php?cmd=SHARE_COUNT_UP")
    Call<ShareCountUpModel> getShareCountUp(@Query("board") String bo_name, @Query("wr_id") String wr_id);


    /**
     * Relative /api_dev path like getValid. The caller builds the type and status strings.
     */
    @GET("/api_dev/index.php?cmd=AD_CLICK_CHECK")
    Call<AD_CLICK_CHECKResponse> getAdClickCheck(@Query("packageName") String packageName, @Query("ad_id") String ad_id,@Query("device_adid") String device_adid,@Query("type") String type,@Query("status") String status);

    @GET("/api_dev/index.php?cmd=ADMOB_CLICK_CHECK")
    Call<AD_CLICK_CHECKResponse> getAdmobClickCheck(@Query("packageName") String packageName, @Query("device_adid") String device_adid,@Query("type") String type);

    @GET("/api_builder2_1/index.php?cmd=CHECK_NICK_EXIST_NEW")
    Call<ProfileNickExistResponse> getProfileNickExist(@Query("mb_nick") String mb_nick);

    /**
     * Reuses the nickname check's response type for the ID check, so both results read the same
     * fields.
     */
    @GET("/api_builder2_1/index.php?cmd=CHECK_ID_EXIST_NEW")
    Call<ProfileNickExistResponse> getProfileIDExist(@Query("mb_id") String mb_id);

    /**
     * A GET request, so all seven values, mb_password among them, go in the URL query string,
     * while getUserLogin sends its password as a form field in the body.
     */
    @GET("/api_builder2_1/index.php?cmd=REGISTER_B2_EMAIL_NEW")
    Call<RegisterProfileResponse> getProfileRegisterCheck(@Query("mb_mode") String mb_mode,
                                                          @Query("mb_email") String mb_email,
                                                          @Query("mb_img") String mb_img,
                                                          @Query("mb_nick") String mb_nick,
                                                          @Query("mb_code") String mb_code,
                                                          @Query("mb_password") String mb_password,
                                                          @Query("mb_etc_info")String mb_etc_info
                                                    );
    @GET("/api_builder2_1/index.php?cmd=MEMBER_PROFILE_MODIFY_NEW")
    Call<ModifyProfileCommentResponse> getModifyProfileComment(@Query("mb_id") String mb_id,@Query("comment") String comment);



    /**
     * Only mb_id is sent; no file is attached to this request.
     */
    @GET("/api_builder2_1/index.php?cmd=MODIFY_PROFILE_IMAGE_NEW")
    Call<ModifyUploadProfileResponse> getModifyUploadProfile(@Query("mb_id") String mb_id);

    /**
     * The part name sets the Content-Disposition header to carry filename="profileImage.jpg"
     * whatever the RequestBody holds. The String parts are encoded by the converter set on the
     * Retrofit builder, not sent as raw text.
     */
    @Multipart
    @POST("/api_builder2_1/index.php?cmd=POST_COMMENT_REC2")
    Call<CommentRecResponse> getCommentRecWrite(@Part("image\"; filename=\"profileImage.jpg\" ") RequestBody file,
                                                @Part("bo_name") String bo_name,
                                                @Part("wr_id") String wr_id,
                                                @Part("mb_id") String mb_id,
                                                @Part("comment")String comment,
                                                @Part("rec_file")String rec_file);


    /**
     * The same fixed filename is sent as in getCommentRecWrite. The member ID goes under the part
     * name "id", not "mb_id".
     */
    @Multipart
    @POST("/api_builder2_1/index.php?cmd=UPLOADIMAGE_NEW")
    Call<ProfileResponse> getProfileImageUpload(@Part("image\"; filename=\"profileImage.jpg\" ") RequestBody file,
                                                @Part("id") String mb_id);




    /**
     * The Java parameter is named id, but its value goes out as the search text under "search".
     * The three search calls differ only in cmd and result type.
     */
    @GET("/api_builder2_1/index.php?cmd=POST_SEARCH_NEW_01")
    Call<List<Search01Response>> getSearch01(@Query("search") String id);

    @GET("/api_builder2_1/index.php?cmd=POST_SEARCH_NEW_02")
    Call<List<Search02Response>> getSearch02(@Query("search") String id);

    @GET("/api_builder2_1/index.php?cmd=POST_SEARCH_NEW_03")
    Call<List<Search03Response>> getSearch03(@Query("search") String id);

    /**
     * Both piki calls take the same board and post keys and differ in cmd and result model.
     */
    @GET("/api_builder2_1/index.php?cmd=POSTS_URL_PIKI_DETAIL")
    Call<PikiDetailModel> pikidetailinfo(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id);

    @GET("/api_builder2_1/index.php?cmd=POSTS_URL_PIKI_INFO")
    Call<PikiInfoModel> pikiinfo(@Query("bo_name") String bo_name, @Query("wr_id") String wr_id);
}
