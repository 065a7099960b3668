/*
 * Ties the shared row binding to isTankFull of the BillingProvider: a full tank shows button_own
 * on a disabled button, and otherwise buying stays open.
 */
package com.example.billingmodule.skulist.row.googleSample;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of gas (a quarter tank; a full tank takes no more) with sku gas.
 */
public class GasDelegate extends UiManagingDelegate {

    public GasDelegate(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isTankFull();
    }
}
