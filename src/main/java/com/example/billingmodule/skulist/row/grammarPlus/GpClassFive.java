/*
 * Ties the shared row binding to isGpClassFivePurchased of the BillingProvider: true shows
 * button_own on a disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.grammarPlus;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s1_bk5.
 */
public class GpClassFive extends UiManagingDelegate {

    public GpClassFive(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isGpClassFivePurchased();
    }
}
