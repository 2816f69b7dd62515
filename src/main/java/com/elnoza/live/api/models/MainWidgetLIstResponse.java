/*
 * Gson fills each field straight from the JSON key of the same name, because no field carries an
 * annotation, so renaming a field leaves it null or 0 without any error. Only total_page and wr_id
 * are int; every other value is kept as text. DetailInfoRefreshResponse extends this class, so a
 * field added, removed or retyped here also changes how that answer is read.
 */
package com.elnoza.live.api.models;

/**
 * One post of a board, as GET_BOARD_NEW lists it. Every item carries the board's total_page.
 */
public class MainWidgetLIstResponse {

    /**
     * Each String field takes Gson's text form of its key: a JSON number or boolean arrives as
     * text, e.g. 12 as "12", and an absent key leaves null because no field has an initializer.
     */
    private String as_level;
    private String bo_table;
    private String botable_name;
    private String cate;
    private String chat_icon;
    private String date;
    /**
     * Sizes are kept as text; code that needs pixels must parse them itself and handle null or
     * blank values.
     */
    private String file01_height;
    private String file01_width;
    private String file02_height;
    private String file02_width;
    /**
     * The check values are text, so any test on them must use equals rather than ==.
     */
    private String good_check;
    private String heart_icon;
    private String heart_icon_01;
    private String heart_icon_02;
    /**
     * img_array holds the key's raw text; nothing here splits it into items.
     */
    private String img_array;
    /**
     * index is text, so sorting by it compares characters: "10" sorts before "9".
     */
    private String index;
    private String like_icon;
    private String locker_icon;
    private String locker_icon_01;
    private String locker_icon_02;
    private String nogood_check;
    /**
     * option_01 to option_20 each map only from the key of the same name; a missing key leaves
     * that slot null.
     */
    private String option_01;
    private String option_02;
    private String option_03;
    private String option_04;
    private String option_05;
    private String option_06;
    private String option_07;
    private String option_08;
    private String option_09;
    private String option_10;
    private String option_11;
    private String option_12;
    private String option_13;
    private String option_14;
    private String option_15;
    private String option_16;
    private String option_17;
    private String option_18;
    private String option_19;
    private String option_20;
    private String owner_profile_img;
    private String pic;
    private String pic_height;
    private String pic_width;
    private String rec_file;
    private String rec_play_btn;
    private String rec_play_btn2;
    private String rec_stop_btn;
    private String reply;
    private String scrap_check;
    /**
     * share_count is text, so changing it by arithmetic means parsing and formatting, e.g. "41"
     * becomes 42 and then "42".
     */
    private String share_count;
    private String shingo;
    private String skin;
    private String string_array;
    private String target;
    private String target_bo_name;
    /**
     * Gson fills an int from a JSON number or a numeric string such as "3"; an absent key or JSON
     * null leaves 0, and non-numeric text fails the whole parse.
     */
    private int total_page;
    private String view_icon;
    /**
     * Only wr_4, wr_5 and wr_7 to wr_10 are mapped; other keys such as wr_6 are skipped, since
     * Gson ignores keys without a matching field.
     */
    private String wr_10;
    private String wr_4;
    private String wr_5;
    private String wr_7;
    private String wr_8;
    private String wr_9;
    private String wr_comment;
    /**
     * Five separate slots, not a list, so code that walks them must name each one.
     */
    private String wr_file_content;
    private String wr_file_content2;
    private String wr_file_content3;
    private String wr_file_content4;
    private String wr_file_content5;
    private String wr_good;
    private String wr_hit;
    /**
     * wr_id is an int here while CommentResponse keeps its wr_id as a String, so comparing the two
     * needs String.valueOf; it is read by the same rules as total_page.
     */
    private int wr_id;
    private String wr_link1;
    private String wr_mb_id;
    private String wr_name;
    private String wr_subject;

    /**
     * Gson sets the fields directly and calls none of these accessors; the setters only matter to
     * code that edits an item after it is read.
     */
    public String getAs_level() { return as_level; }
    public void setAs_level(String as_level) { this.as_level = as_level; }
    public String getBo_table() { return bo_table; }
    public void setBo_table(String bo_table) { this.bo_table = bo_table; }
    public String getBotable_name() { return botable_name; }
    public void setBotable_name(String botable_name) { this.botable_name = botable_name; }
    public String getCate() { return cate; }
    public void setCate(String cate) { this.cate = cate; }
    public String getChat_icon() { return chat_icon; }
    public void setChat_icon(String chat_icon) { this.chat_icon = chat_icon; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getFile01_height() { return file01_height; }
    public void setFile01_height(String file01_height) { this.file01_height = file01_height; }
    public String getFile01_width() { return file01_width; }
    public void setFile01_width(String file01_width) { this.file01_width = file01_width; }
    public String getFile02_height() { return file02_height; }
    public void setFile02_height(String file02_height) { this.file02_height = file02_height; }
    public String getFile02_width() { return file02_width; }
    public void setFile02_width(String file02_width) { this.file02_width = file02_width; }
    public String getGood_check() { return good_check; }
    public void setGood_check(String good_check) { this.good_check = good_check; }
    public String getHeart_icon() { return heart_icon; }
    public void setHeart_icon(String heart_icon) { this.heart_icon = heart_icon; }
    public String getHeart_icon_01() { return heart_icon_01; }
    public void setHeart_icon_01(String heart_icon_01) { this.heart_icon_01 = heart_icon_01; }
    public String getHeart_icon_02() { return heart_icon_02; }
    public void setHeart_icon_02(String heart_icon_02) { this.heart_icon_02 = heart_icon_02; }
    public String getImg_array() { return img_array; }
    public void setImg_array(String img_array) { this.img_array = img_array; }
    public String getIndex() { return index; }
    public void setIndex(String index) { this.index = index; }
    public String getLike_icon() { return like_icon; }
    public void setLike_icon(String like_icon) { this.like_icon = like_icon; }
    public String getLocker_icon() { return locker_icon; }
    public void setLocker_icon(String locker_icon) { this.locker_icon = locker_icon; }
    public String getLocker_icon_01() { return locker_icon_01; }
    public void setLocker_icon_01(String locker_icon_01) { this.locker_icon_01 = locker_icon_01; }
    public String getLocker_icon_02() { return locker_icon_02; }
    public void setLocker_icon_02(String locker_icon_02) { this.locker_icon_02 = locker_icon_02; }
    public String getNogood_check() { return nogood_check; }
    public void setNogood_check(String nogood_check) { this.nogood_check = nogood_check; }
    public String getOption_01() { return option_01; }
    public void setOption_01(String option_01) { this.option_01 = option_01; }
    public String getOption_02() { return option_02; }
    public void setOption_02(String option_02) { this.option_02 = option_02; }
    public String getOption_03() { return option_03; }
    public void setOption_03(String option_03) { this.option_03 = option_03; }
    public String getOption_04() { return option_04; }
    public void setOption_04(String option_04) { this.option_04 = option_04; }
    public String getOption_05() { return option_05; }
    public void setOption_05(String option_05) { this.option_05 = option_05; }
    public String getOption_06() { return option_06; }
    public void setOption_06(String option_06) { this.option_06 = option_06; }
    public String getOption_07() { return option_07; }
    public void setOption_07(String option_07) { this.option_07 = option_07; }
    public String getOption_08() { return option_08; }
    public void setOption_08(String option_08) { this.option_08 = option_08; }
    public String getOption_09() { return option_09; }
    public void setOption_09(String option_09) { this.option_09 = option_09; }
    public String getOption_10() { return option_10; }
    public void setOption_10(String option_10) { this.option_10 = option_10; }
    public String getOption_11() { return option_11; }
    public void setOption_11(String option_11) { this.option_11 = option_11; }
    public String getOption_12() { return option_12; }
    public void setOption_12(String option_12) { this.option_12 = option_12; }
    public String getOption_13() { return option_13; }
    public void setOption_13(String option_13) { this.option_13 = option_13; }
    public String getOption_14() { return option_14; }
    public void setOption_14(String option_14) { this.option_14 = option_14; }
    public String getOption_15() { return option_15; }
    public void setOption_15(String option_15) { this.option_15 = option_15; }
    public String getOption_16() { return option_16; }
    public void setOption_16(String option_16) { this.option_16 = option_16; }
    public String getOption_17() { return option_17; }
    public void setOption_17(String option_17) { this.option_17 = option_17; }
    public String getOption_18() { return option_18; }
    public void setOption_18(String option_18) { this.option_18 = option_18; }
    public String getOption_19() { return option_19; }
    public void setOption_19(String option_19) { this.option_19 = option_19; }
    public String getOption_20() { return option_20; }
    public void setOption_20(String option_20) { this.option_20 = option_20; }
    public String getOwner_profile_img() { return owner_profile_img; }
    public void setOwner_profile_img(String owner_profile_img) { this.owner_profile_img = owner_profile_img; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getPic_height() { return pic_height; }
    public void setPic_height(String pic_height) { this.pic_height = pic_height; }
    public String getPic_width() { return pic_width; }
    public void setPic_width(String pic_width) { this.pic_width = pic_width; }
    public String getRec_file() { return rec_file; }
    public void setRec_file(String rec_file) { this.rec_file = rec_file; }
    public String getRec_play_btn() { return rec_play_btn; }
    public void setRec_play_btn(String rec_play_btn) { this.rec_play_btn = rec_play_btn; }
    public String getRec_play_btn2() { return rec_play_btn2; }
    public void setRec_play_btn2(String rec_play_btn2) { this.rec_play_btn2 = rec_play_btn2; }
    public String getRec_stop_btn() { return rec_stop_btn; }
    public void setRec_stop_btn(String rec_stop_btn) { this.rec_stop_btn = rec_stop_btn; }
    public String getReply() { return reply; }
    public void setReply(String reply) { this.reply = reply; }
    public String getScrap_check() { return scrap_check; }
    public void setScrap_check(String scrap_check) { this.scrap_check = scrap_check; }
    public String getShare_count() { return share_count; }
    public void setShare_count(String share_count) { this.share_count = share_count; }
    public String getShingo() { return shingo; }
    public void setShingo(String shingo) { this.shingo = shingo; }
    public String getSkin() { return skin; }
    public void setSkin(String skin) { this.skin = skin; }
    public String getString_array() { return string_array; }
    public void setString_array(String string_array) { this.string_array = string_array; }
    public String getTarget() { return target; }
    public void setTarget(String target) { this.target = target; }
    public String getTarget_bo_name() { return target_bo_name; }
    public void setTarget_bo_name(String target_bo_name) { this.target_bo_name = target_bo_name; }
    /**
     * 0 stands both for a missing value and for a real 0; the two cannot be told apart here.
     */
    public int getTotal_page() { return total_page; }
    public void setTotal_page(int total_page) { this.total_page = total_page; }
    public String getView_icon() { return view_icon; }
    public void setView_icon(String view_icon) { this.view_icon = view_icon; }
    public String getWr_10() { return wr_10; }
    public void setWr_10(String wr_10) { this.wr_10 = wr_10; }
    public String getWr_4() { return wr_4; }
    public void setWr_4(String wr_4) { this.wr_4 = wr_4; }
    public String getWr_5() { return wr_5; }
    public void setWr_5(String wr_5) { this.wr_5 = wr_5; }
    public String getWr_7() { return wr_7; }
    public void setWr_7(String wr_7) { this.wr_7 = wr_7; }
    public String getWr_8() { return wr_8; }
    public void setWr_8(String wr_8) { this.wr_8 = wr_8; }
    public String getWr_9() { return wr_9; }
    public void setWr_9(String wr_9) { this.wr_9 = wr_9; }
    public String getWr_comment() { return wr_comment; }
    public void setWr_comment(String wr_comment) { this.wr_comment = wr_comment; }
    public String getWr_file_content() { return wr_file_content; }
    public void setWr_file_content(String wr_file_content) { this.wr_file_content = wr_file_content; }
    public String getWr_file_content2() { return wr_file_content2; }
    public void setWr_file_content2(String wr_file_content2) { this.wr_file_content2 = wr_file_content2; }
    public String getWr_file_content3() { return wr_file_content3; }
    public void setWr_file_content3(String wr_file_content3) { this.wr_file_content3 = wr_file_content3; }
    public String getWr_file_content4() { return wr_file_content4; }
    public void setWr_file_content4(String wr_file_content4) { this.wr_file_content4 = wr_file_content4; }
    public String getWr_file_content5() { return wr_file_content5; }
    public void setWr_file_content5(String wr_file_content5) { this.wr_file_content5 = wr_file_content5; }
    public String getWr_good() { return wr_good; }
    public void setWr_good(String wr_good) { this.wr_good = wr_good; }
    public String getWr_hit() { return wr_hit; }
    public void setWr_hit(String wr_hit) { this.wr_hit = wr_hit; }
    /**
     * Returns 0 when the key was missing or null.
     */
    public int getWr_id() { return wr_id; }
    public void setWr_id(int wr_id) { this.wr_id = wr_id; }
    public String getWr_link1() { return wr_link1; }
    public void setWr_link1(String wr_link1) { this.wr_link1 = wr_link1; }
    public String getWr_mb_id() { return wr_mb_id; }
    public void setWr_mb_id(String wr_mb_id) { this.wr_mb_id = wr_mb_id; }
    public String getWr_name() { return wr_name; }
    public void setWr_name(String wr_name) { this.wr_name = wr_name; }
    public String getWr_subject() { return wr_subject; }
    public void setWr_subject(String wr_subject) { this.wr_subject = wr_subject; }
}
