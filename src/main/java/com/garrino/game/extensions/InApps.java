/*
 * Bridges the game to channel payment, rewarded video and analytics. The constructor stores the
 * activity and channel in static fields, starts analytics and builds the product-amount table. It
 * then creates the payment helper, which logs in at once, and the video helper. Results from both
 * helpers come back through the MyPay and MyVideo callbacks and are forwarded to the game's
 * BillingResult. Lifecycle calls fan out to all three helpers.
 */
package com.garrino.game.extensions;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.garrino.game.mypay.MyPay;
import com.garrino.game.mypay.mob.MyVideo;
import com.garrino.game.web.MyPayInfo;
import com.garrino.game.web.consts;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.MyDebug;

import java.util.HashMap;
import java.util.Map;

public class InApps implements MyPay.IBillingHandler, MyVideo.RewardInterface{
    private static final String LOG_TAG = "id_inapp";
    private boolean waitPurchaseResult = false;
    private static MyVideo myVideo;
    private static MyPay myPay;
    private BillingResult billingResult;

    /**
     * These static fields are shared by every instance and overwritten by each construction, so
     * the static methods act on the most recently created InApps.
     */
    private static InApps me;
    private static Activity app;
    private static Map<String, Integer> amounts;
    private static String market;
    private static BaiduMtj baiduMtj;

    public InApps(Activity activity, BillingResult billingResult, String gameid, String app_channel, boolean isDebug) {
        app = activity;
        this.billingResult = billingResult;
        market = app_channel;
        me = this;
        baiduMtj = new BaiduMtj(activity, "YOUR_BAIDU_MTJ_APP_KEY", gameid, market, isDebug);
        initData();
        myPay = new MyPay(activity, this, market, isDebug);
        myPay.setPayInfos(consts.product_ids, consts.product_mappings);
        myVideo=new MyVideo(activity,this);
    }

    public interface BillingResult {
        void onBillingFail(int errorCode);

        void onBillingSuccess(PayResult payResult);

        void onGetUserInfo(User user);
    }

    /**
     * Pairs consts.product_ids with consts.product_amounts by index. The amounts array must be at
     * least as long as the ids, and a repeated id keeps the later amount.
     */
    private void initData() {
        amounts = new HashMap<>();

        for (int i = 0; i < consts.product_ids.length; i++) {
            amounts.put(consts.product_ids[i], consts.product_amounts[i]);
        }
    }

    /**
     * Products absent from the table count as 1; for example, an id not listed in
     * consts.product_ids returns 1.
     */
    public int getProductAmount(String product) {
        if (amounts.containsKey(product)) {
            return amounts.get(product);
        }
        return 1;
    }

    public void onDestroy() {
        if (me != null) {
            if (myPay != null) myPay.onDestroy();
            if (myVideo != null) myVideo.onDestroy();
        }
    }

    public void onResume() {
        if (baiduMtj != null) {
            baiduMtj.onResume();
        }

        if (myPay != null) myPay.onResume();
        if (myVideo != null) myVideo.onResume();
    }

    public void onPause() {
        if (baiduMtj != null) {
            baiduMtj.onPause();
        }

        if (myPay != null) myPay.onPause();
        if (myVideo != null) myVideo.onPause();
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * No details are requested.
     */
    public static void requestDetails(String productID) {
    }

    /**
     * Gson parses the JSON into MyPayInfo. Its id must be a key given to setPayInfos for the
     * channel to get a product mapping.
     */
    public void startPay(String json) {

        Gson gson = new Gson();
        MyPayInfo myPayInfo = gson.fromJson(json, MyPayInfo.class);
        if (myPay != null)
            myPay.startPay(myPayInfo);
    }

    /**
     * Reports the product to analytics as used, always with count 100, and does nothing until an
     * instance exists.
     */
    public static void consume(String product) {
        if (me != null && baiduMtj != null) {
            baiduMtj.consume(product, 100);
        }
    }

    @Override
    public void onGetUserInfo(User usrBean) {
        MyDebug.print("inapps onGetUserInfo = ");
        billingResult.onGetUserInfo(usrBean);
    }

    public void onProductPurchased(String productId) {

    }

    @Override
    public void onProductPurchased(PayResult pr) {
        billingResult.onBillingSuccess(pr);
    }

    @Override
    public void onBillingError(int errorCode) {
        billingResult.onBillingFail(errorCode);
    }

    public void moreGame() {
        if(myPay!=null) myPay.moreApp();
    }

    public void exitGame() {
        if(myPay!=null) myPay.exitGame();
    }

    public void loadVideo() {
        if(myVideo!=null) myVideo.loadVideo();
    }
    public void showVideo() {
        if(myVideo!=null) myVideo.showVideo();
    }

    /**
     * A completed rewarded video is reported to the game as a successful purchase with a fixed
     * product id and callback target. The game therefore handles it on the same onBillingSuccess
     * path as a paid item.
     */
    @Override
    public void onRewardFinished() {
        PayResult pr=new PayResult();
        pr.id="crystal0";
        pr.result= PayResult.OK;
        pr.callbackobj="GameManager";
        pr.callbackfun="RewardedVideoResult";
        this.onProductPurchased(pr);
    }

    /**
     * Error code 0 marks a video failure; payment failures from MyPay arrive as -1.
     */
    @Override
    public void onRewardFailed() {
        this.onBillingError(0);
    }
}
