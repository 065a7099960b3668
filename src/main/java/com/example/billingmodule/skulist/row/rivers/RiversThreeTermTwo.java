/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isRiversThreeTermTwo check, re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.rivers;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s8_bk3_term2.
 */
public class RiversThreeTermTwo extends UiManagingDelegate {

    public RiversThreeTermTwo(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isRiversThreeTermTwo();
    }
}
