/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isRiversTwoTermOne check, re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.rivers;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s8_bk2_term1.
 */
public class RiversTwoTermOne extends UiManagingDelegate {

    public RiversTwoTermOne(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isRiversTwoTermOne();
    }
}
