package com.android.billingclient.api;

/*
 * Stand-in for Google Play billing (billing library 1.x shape), which is not served here and is not
 * rebuilt: it answers unpaid. Only a test's own call to BillingClient.recordPurchase makes a sku
 * bought.
 */
public class BillingFlowParams {
    private String sku;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return sku;
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            // The type is dropped in this stub; the library keeps it for the purchase flow.
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
