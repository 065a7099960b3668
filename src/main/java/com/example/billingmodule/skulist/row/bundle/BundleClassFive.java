/*
 * Ties the shared row binding to isBundleClassFive of the BillingProvider: true shows button_own
 * on a disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.bundle;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku bundle_bk5.
 */
public class BundleClassFive extends UiManagingDelegate {

    public BundleClassFive(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isBundleClassFive();
    }
}
