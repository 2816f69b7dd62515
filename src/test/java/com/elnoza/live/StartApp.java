package com.elnoza.live;

import org.junit.Test;

/**
 * The README's start: the app's launcher under Robolectric against the stand-in server; prints
 * each card that the board shows.
 */
public class StartApp extends AppTest {
    @Test
    public void run() {
        startFeed();
        System.out.println("Board \"" + feed().bo_name + "\" from " + server.url() + ":");
        for (String card : cards()) {
            System.out.println("  " + card);
        }
    }
}
