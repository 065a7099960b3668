/*
 * Ties the shared row binding to isGpClassThreePurchased of the BillingProvider: true shows
 * button_own on a disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.grammarPlus;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s1_bk3.
 */
public class GpClassThree extends UiManagingDelegate {

    public GpClassThree(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isGpClassThreePurchased();
    }
}
