/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isRiversTwoTermTwo check, re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.rivers;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s8_bk2_term2.
 */
public class RiversTwoTermTwo extends UiManagingDelegate {

    public RiversTwoTermTwo(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isRiversTwoTermTwo();
    }
}
