/*
 * Ties the shared row binding to isGkEight of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.gkMagic;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s10_bk8.
 */
public class GkEight extends UiManagingDelegate {

    public GkEight(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isGkEight();
    }
}
