/*
 * Ties the shared row binding to isGoldMonthlySubscribed of the BillingProvider, disabling the
 * button and showing button_own while it is true.
 */
package com.example.billingmodule.skulist.row.googleSample;

import com.android.billingclient.api.BillingClient;
import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the subscription with sku gold_monthly.
 */
public class GoldMonthlyDelegate extends UiManagingDelegate {

    public GoldMonthlyDelegate(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isGoldMonthlySubscribed();
    }

    /**
     * Replaces the base class's INAPP type.
     */
    @Override
    public String getType() {
        return BillingClient.SkuType.SUBS;
    }
}
