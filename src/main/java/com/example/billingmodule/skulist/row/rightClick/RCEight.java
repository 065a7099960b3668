/*
 * Row delegate whose isOwned answer is taken from the provider's isRCEight check, re-read on each
 * call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.rightClick;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s12_bk8.
 */
public class RCEight extends UiManagingDelegate {

    public RCEight(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isRCEight();
    }
}
