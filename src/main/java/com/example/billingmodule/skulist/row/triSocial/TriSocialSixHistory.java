/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isTriSocialSixHistory check, re-read on each call; everything else comes from
 * UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.triSocial;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s6_bk6_history.
 */
public class TriSocialSixHistory extends UiManagingDelegate {

    public TriSocialSixHistory(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isTriSocialSixHistory();
    }
}
