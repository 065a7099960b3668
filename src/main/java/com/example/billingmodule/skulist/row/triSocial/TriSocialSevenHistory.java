/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isTriSocialSevenHistory check, re-read on each call; everything else comes from
 * UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.triSocial;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s6_bk7_history.
 */
public class TriSocialSevenHistory extends UiManagingDelegate {

    public TriSocialSevenHistory(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isTriSocialSevenHistory();
    }
}
