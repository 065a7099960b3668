/*
 * Ties the shared row binding to isPremiumPurchased of the BillingProvider: once it is true, the
 * row shows button_own on a disabled button instead of buy.
 */
package com.example.billingmodule.skulist.row.googleSample;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the premium upgrade with sku premium.
 */
public class PremiumDelegate extends UiManagingDelegate {

    public PremiumDelegate(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isPremiumPurchased();
    }
}
