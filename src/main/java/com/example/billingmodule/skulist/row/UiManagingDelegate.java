/*
 * Gives subclasses a single owned test: onBindViewHolder fills a row from SkuRowData and sets its
 * button from isOwned, and onButtonClicked starts a purchase through the provider's
 * BillingManager.
 */
package com.example.billingmodule.skulist.row;

import com.android.billingclient.api.BillingClient;
import com.example.billingmodule.R;
import com.example.billingmodule.billing.BillingProvider;

/**
 * Shows one sku's row and starts its purchase. A book's row shows Owned once its BillingProvider
 * method says it is bought, and a buy button before that.
 */
public abstract class UiManagingDelegate {
    protected final BillingProvider mBillingProvider;

    public UiManagingDelegate(BillingProvider billingProvider) {
        mBillingProvider = billingProvider;
    }

    /** Whether the sku is owned, from its BillingProvider method. */
    protected abstract boolean isOwned();

    /**
     * INAPP by default; subscription subclasses return SUBS.
     */
    public String getType() {
        return BillingClient.SkuType.INAPP;
    }

    public void onBindViewHolder(SkuRowData data, RowViewHolder holder) {
        holder.title.setText(data.getTitle());
        holder.price.setText(data.getPrice());
        holder.description.setText(data.getDescription());
        // Asked on every bind, so a row shows the provider's state at the time it is bound.
        boolean owned = isOwned();
        holder.button.setText(owned ? R.string.button_own : R.string.button_buy);
        holder.button.setEnabled(!owned);
    }

    public void onButtonClicked(SkuRowData data) {
        // Uses the sku and type carried by the row data, not getType.
        mBillingProvider.getBillingManager().initiatePurchaseFlow(data.getSku(), data.getSkuType());
    }
}
