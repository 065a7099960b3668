/*
 * Ties the shared row binding to isLsEightChem of the BillingProvider: true shows button_own on a
 * disabled button, false an enabled buy button.
 */
package com.example.billingmodule.skulist.row.livingScience;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s2_bk8_chem.
 */
public class LsEightChem extends UiManagingDelegate {

    public LsEightChem(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isLsEightChem();
    }
}
