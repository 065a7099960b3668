/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isTriSocialSevenCivic check, re-read on each call; everything else comes from
 * UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.triSocial;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s6_bk7_civic.
 */
public class TriSocialSevenCivic extends UiManagingDelegate {

    public TriSocialSevenCivic(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isTriSocialSevenCivic();
    }
}
