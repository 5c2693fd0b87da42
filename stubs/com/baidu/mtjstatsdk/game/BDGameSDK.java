// Small working replacement for the statistics SDK's game calls, which no registry serves. It sends
// nothing: it records, per app key and in order, the events it is told, and takes calls only for
// a key that initGame has set up. events(key) gives what was recorded, for tests and the example.
package com.baidu.mtjstatsdk.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BDGameSDK {
    private static final Map<String, List<String>> events = new HashMap<>();

    public static synchronized void initGame(Context context, String appKey) {
        events.computeIfAbsent(appKey, k -> new ArrayList<>()).add("init");
    }

    public static void setOn(Context context, int on, String appKey) {
        record(appKey, "on " + on);
    }

    public static void setAccount(Context context, String account, String appKey) {
        record(appKey, "account " + account);
    }

    public static void onRechargeSuccess(String orderId, String appKey) {
        record(appKey, "recharge " + orderId);
    }

    public static void onUse(String item, int count, String appKey) {
        record(appKey, "use " + item + " " + count);
    }

    /** Records an event for a key that initGame has set up; an unknown key's call is dropped. */
    public static synchronized void record(String appKey, String event) {
        List<String> list = events.get(appKey);
        if (list != null) {
            list.add(event);
        }
    }

    public static synchronized List<String> events(String appKey) {
        return new ArrayList<>(events.getOrDefault(appKey, new ArrayList<>()));
    }
}
