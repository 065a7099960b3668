/*
 * Keeps a sku's id, title, price and description, copied out of SkuDetails, plus the billing type
 * the caller names.
 */
package com.example.billingmodule.skulist.row;

import com.android.billingclient.api.SkuDetails;

/**
 * The store's details of one sku, as a row of the sku list shows them.
 */
public class SkuRowData {
    private final String sku, title, price, description, billingType;

    public SkuRowData(SkuDetails details, String billingType) {
        this.sku = details.getSku();
        this.title = details.getTitle();
        this.price = details.getPrice();
        this.description = details.getDescription();
        this.billingType = billingType;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the billingType given to the constructor, not a value read from SkuDetails.
     */
    public String getSkuType() {
        return billingType;
    }
}
