/*
 * Ties the shared row binding to isPAPSeven of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.pastAndPresent;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s4_bk7.
 */
public class PAPSeven extends UiManagingDelegate {

    public PAPSeven(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isPAPSeven();
    }
}
