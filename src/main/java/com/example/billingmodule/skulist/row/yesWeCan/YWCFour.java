/*
 * Row delegate whose isOwned answer is taken from the provider's isYWCFour check, re-read on each
 * call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.yesWeCan;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s11_bk4.
 */
public class YWCFour extends UiManagingDelegate {

    public YWCFour(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isYWCFour();
    }
}
