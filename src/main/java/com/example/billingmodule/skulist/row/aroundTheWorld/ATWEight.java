/*
 * Ties the shared row binding to isATWEight of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.aroundTheWorld;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s3_bk8.
 */
public class ATWEight extends UiManagingDelegate {

    public ATWEight(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isATWEight();
    }
}
