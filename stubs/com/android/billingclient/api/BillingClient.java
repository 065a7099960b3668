package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/*
 * Stand-in for Google Play billing (billing library 1.x shape), which is not served here and is not
 * rebuilt: it answers unpaid. Only a test's own call to BillingClient.recordPurchase makes a sku
 * bought.
 */
public class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Set<String> purchasedSkus = new LinkedHashSet<>();
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the store now holds a purchase of this sku. */
    public static void recordPurchase(String sku) {
        purchasedSkus.add(sku);
    }

    /** For tests only: the store forgets every purchase. */
    public static void clearPurchases() {
        purchasedSkus.clear();
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here, unlike the Play Billing library, which uses it to bind to
        // the Play Store service.
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Connects; as with the real service the answer comes later, on the main thread. */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        // The sku type is ignored, so INAPP and SUBS get the same list; the library answers per
        // type.
        for (String sku : purchasedSkus) {
            purchases.add(new Purchase(sku));
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases);
    }

    /** Details for each asked sku: its id stands for the title the store would give. */
    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<SkuDetails> details = new ArrayList<>();
                // Every asked sku gets details here, while the store leaves out skus it does not
                // know.
                for (String sku : params.getSkusList()) {
                    details.add(new SkuDetails(sku));
                }
                responseListener.onSkuDetailsResponse(BillingResponse.OK, details);
            }
        });
    }

    /** The purchase screen: it ends cancelled unless a test recorded a purchase of the sku. */
    public int launchBillingFlow(Activity activity, final BillingFlowParams params) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // No purchase screen is shown and the activity is ignored, unlike the library's
                // billing flow.
                if (purchasedSkus.contains(params.getSku())) {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(new Purchase(params.getSku()));
                    listener.onPurchasesUpdated(BillingResponse.OK, purchases);
                } else {
                    listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                }
            }
        });
        return BillingResponse.OK;
    }

    /** Uses up a bought item (its token names the sku here). */
    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener responseListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The token is the sku itself here; real purchase tokens are opaque strings, not
                // sku ids.
                purchasedSkus.remove(purchaseToken);
                responseListener.onConsumeResponse(BillingResponse.OK, purchaseToken);
            }
        });
    }
}
