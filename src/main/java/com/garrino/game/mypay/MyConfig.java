/*
 * Holds the ad SDK app id and key used at startup, plus the ad unit ids for interstitial and
 * rewarded-video loads.
 */
package com.garrino.game.mypay;

public class MyConfig {
    public static final String appid =  "YOUR_MIMO_APP_ID";
    public static final String appkey = "YOUR_MIMO_APP_KEY";

    public static final String instlid = "YOUR_MIMO_INTERSTITIAL_ID";
    public static final String videoid = "YOUR_MIMO_VIDEO_ID";
}
