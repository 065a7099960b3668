/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isTriSocialSixCivic check, re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.triSocial;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s6_bk6_civic.
 */
public class TriSocialSixCivic extends UiManagingDelegate {

    public TriSocialSixCivic(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isTriSocialSixCivic();
    }
}
