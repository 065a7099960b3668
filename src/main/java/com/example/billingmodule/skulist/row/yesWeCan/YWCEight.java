/*
 * Row delegate whose isOwned answer is taken from the provider's isYWCEight check, re-read on each
 * call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.yesWeCan;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s11_bk8.
 */
public class YWCEight extends UiManagingDelegate {

    public YWCEight(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isYWCEight();
    }
}
