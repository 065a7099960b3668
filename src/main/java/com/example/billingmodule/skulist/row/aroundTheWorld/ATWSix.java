/*
 * Ties the shared row binding to isATWSix of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.aroundTheWorld;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s3_bk6.
 */
public class ATWSix extends UiManagingDelegate {

    public ATWSix(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isATWSix();
    }
}
