/*
 * Runs channel login and payment for one activity and turns the results into IBillingHandler
 * callbacks. Login starts in the constructor and reports the user once the channel calls back.
 * setPayInfos must run before startPay, because it builds the id-to-channel-product map that
 * startPay reads. Each payment gets a fresh order id, and the channel's paid flag selects success
 * or failure.
 */
package com.garrino.game.mypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.channel.pay.ChannelPay;
import com.garrino.game.web.MyPayInfo;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;
import com.garrino.game.web.util.OrderUtil;

import java.util.HashMap;
import java.util.Map;

public class MyPay {
    private String LOG_TAG = MyPay.class.getSimpleName();

    private IBillingHandler billingHandler;
    private Activity context;
    private String contextPackageName;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Map<String, String> products;
    private MyPayInfo payInfo;

    public MyPay(Activity context, IBillingHandler billingHandler, String market, boolean isDebug) {
        this.context = context;
        this.billingHandler = billingHandler;
        contextPackageName = context.getApplication().getPackageName();
        login();
    }

    private void login() {
        ChannelPay.login(context, (uid, name) -> {
            User user = new User();
            user.uid = uid;
            user.name = name;
            billingHandler.onGetUserInfo(user);
        });
    }

    /**
     * Pairs ids with mappings by index and replaces any earlier map. The mappings array must be at
     * least as long as the ids.
     */
    public void setPayInfos(String[] product_ids, String[] product_mappings) {
        products = new HashMap<>();

        for (int i = 0; i < product_ids.length; i++) {
            products.put(product_ids[i], product_mappings[i]);
        }
    }

    /**
     * The request is kept in payInfo, and billingSuccess reads its callback target from there. If
     * a second startPay runs before the first result arrives, both results use the later callback
     * target.
     */
    public void startPay(MyPayInfo myPayInfo) {
        payInfo = myPayInfo;
        String orderId = OrderUtil.getRequestId();
        print("startPay " + myPayInfo.id + " order " + orderId);
        // An id missing from the map passes null as the channel product.
        ChannelPay.pay(context, orderId, products.get(myPayInfo.id), paid -> {
            if (paid) billingSuccess(myPayInfo.id, orderId);
            else billingFail();
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void moreGame() {
    }

    public void moreApp() {
        ChannelPay.openMoreGames(context);
    }

    /**
     * Finishes the activity and then ends the whole process with status 0.
     */
    public void exitGame() {
        context.finish();
        System.exit(0);
    }


    /**
     * Success carries the product id, order id, OK and the callback target; failure carries only
     * error -1.
     */
    private void billingSuccess(String productId, String orderId) {
        TransactionDetails transactionDetails = new TransactionDetails();
        transactionDetails.productId = productId;
        transactionDetails.orderId = orderId;
        transactionDetails.purchaseTime = String.valueOf(System.currentTimeMillis());
        PayResult payResult = new PayResult();
        payResult.id = productId;
        payResult.orderId = orderId;
        payResult.result = PayResult.OK;
        payResult.callbackobj = payInfo.callbackobj;
        payResult.callbackfun = payInfo.callbackfun;
        billingHandler.onProductPurchased(payResult);
    }

    private void billingFail() {
        billingHandler.onBillingError(-1);
    }

    private void print(String str) {
        System.out.println(LOG_TAG + " : " + str);
    }

    public interface IBillingHandler {
        void onGetUserInfo(User info);
        void onProductPurchased(PayResult pr);
        void onBillingError(int errorCode);
    }
}
