/*
 * Ties the shared row binding to isPAPEight of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.pastAndPresent;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s4_bk8.
 */
public class PAPEight extends UiManagingDelegate {

    public PAPEight(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isPAPEight();
    }
}
