/*
 * Row delegate whose isOwned answer is taken from the billing provider's isSplashTwoSemOne check,
 * re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.splash;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s7_bk2_sem1.
 */
public class SplashTwoSemOne extends UiManagingDelegate {

    public SplashTwoSemOne(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isSplashTwoSemOne();
    }
}
