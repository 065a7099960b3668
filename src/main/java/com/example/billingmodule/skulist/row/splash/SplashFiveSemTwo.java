/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isSplashFiveSemTwo check, re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.splash;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s7_bk5_sem2.
 */
public class SplashFiveSemTwo extends UiManagingDelegate {

    public SplashFiveSemTwo(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isSplashFiveSemTwo();
    }
}
