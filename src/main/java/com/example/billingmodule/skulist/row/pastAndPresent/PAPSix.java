/*
 * Ties the shared row binding to isPAPSix of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.pastAndPresent;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s4_bk6.
 */
public class PAPSix extends UiManagingDelegate {

    public PAPSix(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isPAPSix();
    }
}
