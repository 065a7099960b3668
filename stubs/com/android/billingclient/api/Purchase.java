package com.android.billingclient.api;

import java.util.List;

/*
 * Stand-in for Google Play billing (billing library 1.x shape), which is not served here and is not
 * rebuilt: it answers unpaid. Only a test's own call to BillingClient.recordPurchase makes a sku
 * bought.
 */
public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        // Gives the sku, unlike the library, whose token is an opaque store string.
        return sku;
    }

    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchases;

        PurchasesResult(int responseCode, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
