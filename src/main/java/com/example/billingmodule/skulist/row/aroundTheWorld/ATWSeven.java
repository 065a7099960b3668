/*
 * Ties the shared row binding to isATWSeven of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.aroundTheWorld;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s3_bk7.
 */
public class ATWSeven extends UiManagingDelegate {

    public ATWSeven(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isATWSeven();
    }
}
