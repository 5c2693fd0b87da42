// Plain stand-in for the channel's pay and sign-in service, which can't be had here. It reaches no
// server: sign-in answers with a guest account, pay answers unpaid (a test's own call to
// answerPaid(true) makes a pay for a known product code answer paid), and the more-games page is
// only recorded.
package com.channel.pay;

import android.app.Activity;

import java.util.UUID;

public class ChannelPay {
    public interface LoginListener {
        void onLogin(String uid, String name);
    }

    public interface PayListener {
        void onPayResult(boolean paid);
    }

    private static boolean paid;
    private static int moreGamesOpened;

    /** For tests only: whether later pays answer paid. */
    public static void answerPaid(boolean paid) {
        ChannelPay.paid = paid;
    }

    public static void login(Activity activity, LoginListener listener) {
        listener.onLogin("guest-" + UUID.randomUUID(), "Guest");
    }

    public static void pay(Activity activity, String orderId, String productCode, PayListener listener) {
        listener.onPayResult(paid && productCode != null);
    }

    public static void openMoreGames(Activity activity) {
        moreGamesOpened++;
    }

    public static int moreGamesOpened() {
        return moreGamesOpened;
    }
}
