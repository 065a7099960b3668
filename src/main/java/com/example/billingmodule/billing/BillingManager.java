/*
 * Wraps one BillingClient connection, and the constructor connects at once; a successful setup
 * tells the listener and loads owned in-app purchases. Purchase flows are launched from here, and
 * their results come back to onPurchasesUpdated because the client was built with this object as
 * its listener. Owned purchases are kept in one list that both purchase results and queryPurchases
 * update, and that list is handed to the listener each time. Consume and sku-detail requests go
 * straight to the client and answer through their callbacks. destroy ends the connection.
 */
package com.example.billingmodule.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the billing client for one screen: connects, starts purchases, reads what is owned and
 * consumes bought items, and reports each outcome to its BillingUpdatesListener.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "BillingManager";

    /** The response code until the billing client has connected. */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    /**
     * Receives the manager's results; onPurchasesUpdated is given the manager's own mPurchases
     * list rather than a copy, so a later update changes the list a receiver kept.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity mActivity;
    private final BillingUpdatesListener mBillingUpdatesListener;
    private final BillingClient mBillingClient;
    private final List<Purchase> mPurchases = new ArrayList<>();
    /**
     * Stays -1 until onBillingSetupFinished runs, then holds whatever code setup returned, OK or
     * not.
     */
    private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener) {
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                mBillingClientResponseCode = responseCode;
                // On any other code only the stored code changes: the listener hears nothing and
                // no query runs.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    mBillingUpdatesListener.onBillingClientSetupFinished();
                    queryPurchases();
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int resultCode, List<Purchase> purchases) {
        if (resultCode == BillingClient.BillingResponse.OK) {
            // Appends to what is kept, so earlier purchases stay listed until queryPurchases
            // replaces the whole list.
            mPurchases.addAll(purchases);
            mBillingUpdatesListener.onPurchasesUpdated(mPurchases);
        } else {
            // Every other code, a cancel among them, is only logged, and the listener is not told.
            Log.i(TAG, "Purchase flow ended with code " + resultCode);
        }
    }

    public void initiatePurchaseFlow(String skuId, String billingType) {
        mBillingClient.launchBillingFlow(mActivity,
                BillingFlowParams.newBuilder().setSku(skuId).setType(billingType).build());
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsResponseListener listener) {
        mBillingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build(), listener);
    }

    public void consumeAsync(String purchaseToken) {
        mBillingClient.consumeAsync(purchaseToken, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(int responseCode, String token) {
                // The client gives the code first; the listener takes the token first.
                mBillingUpdatesListener.onConsumeFinished(token, responseCode);
            }
        });
    }

    /** The owned items, reported to the listener as one list. */
    public void queryPurchases() {
        // Only INAPP is queried here, so subscriptions never enter this list.
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result.getResponseCode() == BillingClient.BillingResponse.OK) {
            mPurchases.clear();
            mPurchases.addAll(result.getPurchasesList());
            mBillingUpdatesListener.onPurchasesUpdated(mPurchases);
        }
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public void destroy() {
        mBillingClient.endConnection();
    }
}
