/*
 * Ties the shared row binding to isLsEightBio of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.livingScience;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s2_bk8_bio.
 */
public class LsEightBio extends UiManagingDelegate {

    public LsEightBio(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isLsEightBio();
    }
}
