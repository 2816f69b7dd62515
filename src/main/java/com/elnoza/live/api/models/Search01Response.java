/*
 * An empty type: Gson skips every key of a response read into it.
 */
package com.elnoza.live.api.models;

public class Search01Response {
}
