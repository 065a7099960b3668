/*
 * Row delegate whose isOwned answer is taken straight from the billing provider's
 * isTriSocialEightGeo check, re-read on each call; everything else comes from UiManagingDelegate.
 */
package com.example.billingmodule.skulist.row.triSocial;

import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.UiManagingDelegate;

/**
 * Row of the book with sku s6_bk8_geo.
 */
public class TriSocialEightGeo extends UiManagingDelegate {

    public TriSocialEightGeo(BillingProvider billingProvider) {
        super(billingProvider);
    }

    @Override
    protected boolean isOwned() {
        return mBillingProvider.isTriSocialEightGeo();
    }
}
