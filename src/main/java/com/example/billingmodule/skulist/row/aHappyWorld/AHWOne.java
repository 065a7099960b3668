/*
 * Ties the shared row binding to isAHWOne of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.aHappyWorld;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s9_bk1.
 */
public class AHWOne extends UiManagingDelegate {

    public AHWOne(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isAHWOne();
    }
}
