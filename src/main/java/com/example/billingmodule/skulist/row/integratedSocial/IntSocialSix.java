/*
 * Ties the shared row binding to isIntSocialSix of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.integratedSocial;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s5_bk6.
 */
public class IntSocialSix extends UiManagingDelegate {

    public IntSocialSix(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isIntSocialSix();
    }
}
