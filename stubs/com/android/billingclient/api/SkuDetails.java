package com.android.billingclient.api;

/*
 * Stand-in for Google Play billing (billing library 1.x shape), which is not served here and is not
 * rebuilt: it answers unpaid. Only a test's own call to BillingClient.recordPurchase makes a sku
 * bought.
 */
public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        // Gives the sku id, not the store's product title.
        return sku;
    }

    public String getPrice() {
        return "";
    }

    public String getDescription() {
        return "";
    }
}
