package com.elnoza.live.api.models;

/**
 * One post, as GET_CONTENT_DETAIL_REFRASH answers it: the same shape as a board item.
 */
public class DetailInfoRefreshResponse extends MainWidgetLIstResponse {
}
