/*
 * Declares no fields, so any JSON read into it is dropped.
 */
package com.elnoza.live.api.models;

public class DetailCustomAds02Response {
}
