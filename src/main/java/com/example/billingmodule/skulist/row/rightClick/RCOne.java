/*
 * Row delegate whose isOwned answer is taken from the provider's isRCOne check, re-read on each
 * call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.rightClick;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s12_bk1.
 */
public class RCOne extends UiManagingDelegate {

    public RCOne(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isRCOne();
    }
}
