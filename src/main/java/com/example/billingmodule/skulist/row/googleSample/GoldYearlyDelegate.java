/*
 * Ties the shared row binding to isGoldYearlySubscribed of the BillingProvider, disabling the
 * button and showing button_own while it is true.
 */
package com.example.billingmodule.skulist.row.googleSample;

import com.android.billingclient.api.BillingClient;
import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the subscription with sku gold_yearly.
 */
public class GoldYearlyDelegate extends UiManagingDelegate {

    public GoldYearlyDelegate(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isGoldYearlySubscribed();
    }

    /**
     * Replaces the base class's INAPP type.
     */
    @Override
    public String getType() {
        return BillingClient.SkuType.SUBS;
    }
}
