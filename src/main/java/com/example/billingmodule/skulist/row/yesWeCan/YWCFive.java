/*
 * Row delegate whose isOwned answer is taken from the provider's isYWCFive check, re-read on each
 * call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.yesWeCan;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s11_bk5.
 */
public class YWCFive extends UiManagingDelegate {

    public YWCFive(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isYWCFive();
    }
}
