package com.android.billingclient.api;

import java.util.List;

/*
 * Stand-in for Google Play billing (billing library 1.x shape), which is not served here and is not
 * rebuilt: it answers unpaid. Only a test's own call to BillingClient.recordPurchase makes a sku
 * bought.
 */
public class SkuDetailsParams {
    private List<String> skusList;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            // The type is dropped here; the library sends it with the details query.
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
