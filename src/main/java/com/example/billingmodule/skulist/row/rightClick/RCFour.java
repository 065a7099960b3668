/*
 * Row delegate whose isOwned answer is taken from the provider's isRCFour check, re-read on each
 * call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.rightClick;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s12_bk4.
 */
public class RCFour extends UiManagingDelegate {

    public RCFour(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isRCFour();
    }
}
