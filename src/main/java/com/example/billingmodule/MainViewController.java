/*
 * Keeps the in-memory record of which store items the user owns, plus a stored "tank" counter, and
 * reacts to callbacks from the billing layer. The constructor reads the tank count from the
 * activity's private preferences. useGas and each successful consumption change the count and
 * write it back. UpdateListener receives three callbacks: setup completion, consumption results
 * and purchase lists. A purchase list sets a boolean for each recognised SKU, starts consumption
 * of "gas" purchases and hands every SKU to the activity. The many getters expose those booleans,
 * and every purchase or consumption callback ends by asking the activity to redraw its UI.
 */
package com.example.billingmodule;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.DrawableRes;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.example.billingmodule.billing.BillingManager;

import java.util.List;

/**
 * Maintains the internal state of the example and its UI.
 */
public class MainViewController {
    /**
     * Tag used for every Log.d call in this class and its listener.
     */
    private static final String TAG = "MainViewController";

    /**
     * Maximum number of gas units the tank can hold.
     */
    private static final int TANK_MAX = 4;

    /**
     * One drawable per tank level from 0 to TANK_MAX, so the array holds five entries and is
     * indexed directly by mTank in getTankResId.
     */
    private static int[] TANK_RES_IDS =
            new int[]{R.drawable.gas0, R.drawable.gas1, R.drawable.gas2, R.drawable.gas3, R.drawable.gas4};

    /**
     * The only collaborator. It supplies the preferences store and the BillingManager used for
     * consumption, and it receives alerts, refresh requests and each purchased SKU.
     */
    private BaseGamePlayActivity mActivity;
    /**
     * Set to true when a "premium" purchase is reported. Nothing in this class sets it back to
     * false.
     */
    private boolean mIsPremium = false;
    /**
     * The two gold flags are the only purchase flags cleared at the start of every
     * onPurchasesUpdated call, so they reflect just the latest purchase list.
     */
    private boolean mGoldMonthly = false;
    private boolean mGoldYearly = false;

    /**
     * Each flag from here to the bundle flags starts false and is switched on by exactly one SKU
     * in onPurchasesUpdated. None is cleared or written to preferences here, so they last only as
     * long as this controller. This first group maps to s1_bk1 through s1_bk8.
     */
    private boolean mIsGpClassOne = false;
    private boolean mIsGpClassTwo = false;
    private boolean mIsGpClassThree = false;
    private boolean mIsGpClassFour = false;
    private boolean mIsGpClassFive = false;
    private boolean mIsGpClassSix = false;
    private boolean mIsGpClassSeven = false;
    private boolean mIsGpClassEight = false;

    /**
     * Set by s2_bk6, s2_bk7 and s2_bk8, each with a _bio, _chem or _phy suffix, giving nine flags.
     */
    private boolean mIsLsSixBio = false;
    private boolean mIsLsSixChem = false;
    private boolean mIsLsSixPhy = false;
    private boolean mIsLsSevenBio = false;
    private boolean mIsLsSevenChem = false;
    private boolean mIsLsSevenPhy = false;
    private boolean mIsLsEightBio = false;
    private boolean mIsLsEightChem = false;
    private boolean mIsLsEightPhy = false;

    /**
     * Set by s3_bk6, s3_bk7 and s3_bk8.
     */
    private boolean mIsATWSix = false;
    private boolean mIsATWSeven = false;
    private boolean mIsATWEight = false;

    /**
     * Set by s4_bk6, s4_bk7 and s4_bk8.
     */
    private boolean mIsPAPSix = false;
    private boolean mIsPAPSeven = false;
    private boolean mIsPAPEight = false;

    /**
     * Set by s5_bk6, s5_bk7 and s5_bk8.
     */
    private boolean mIsIntSocialSix = false;
    private boolean mIsIntSocialSeven = false;
    private boolean mIsIntSocialEight = false;

    /**
     * Set by s6_bk6, s6_bk7 and s6_bk8, each with a _civic, _geo or _history suffix.
     */
    private boolean mIsTriSocialSixCivic = false;
    private boolean mIsTriSocialSixGeo = false;
    private boolean mIsTriSocialSixHistory = false;
    private boolean mIsTriSocialSevenCivic = false;
    private boolean mIsTriSocialSevenGeo = false;
    private boolean mIsTriSocialSevenHistory = false;
    private boolean mIsTriSocialEightCivic = false;
    private boolean mIsTriSocialEightGeo = false;
    private boolean mIsTriSocialEightHistory = false;

    /**
     * Set by s7_bk1 through s7_bk5, each with a _sem1 or _sem2 suffix, giving ten flags.
     */
    private boolean mIsSplashOneSemOne = false;
    private boolean mIsSplashOneSemTwo = false;
    private boolean mIsSplashTwoSemOne = false;
    private boolean mIsSplashTwoSemTwo = false;
    private boolean mIsSplashThreeSemOne = false;
    private boolean mIsSplashThreeSemTwo = false;
    private boolean mIsSplashFourSemOne = false;
    private boolean mIsSplashFourSemTwo = false;
    private boolean mIsSplashFiveSemOne = false;
    private boolean mIsSplashFiveSemTwo = false;

    /**
     * Set by s8_bk1 through s8_bk5, each with a _term1, _term2 or _term3 suffix, giving fifteen
     * flags.
     */
    private boolean mIsRiversOneTermOne = false;
    private boolean mIsRiversOneTermTwo = false;
    private boolean mIsRiversOneTermThree = false;
    private boolean mIsRiversTwoTermOne = false;
    private boolean mIsRiversTwoTermTwo = false;
    private boolean mIsRiversTwoTermThree = false;
    private boolean mIsRiversThreeTermOne = false;
    private boolean mIsRiversThreeTermTwo = false;
    private boolean mIsRiversThreeTermThree = false;
    private boolean mIsRiversFourTermOne = false;
    private boolean mIsRiversFourTermTwo = false;
    private boolean mIsRiversFourTermThree = false;
    private boolean mIsRiversFiveTermOne = false;
    private boolean mIsRiversFiveTermTwo = false;
    private boolean mIsRiversFiveTermThree = false;

    /**
     * Set by s9_bk1 and s9_bk2.
     */
    private boolean mIsAHWOne = false;
    private boolean mIsAHWTwo = false;

    /**
     * Set by s10_bk1 through s10_bk8.
     */
    private boolean mIsGkOne = false;
    private boolean mIsGkTwo = false;
    private boolean mIsGkThree = false;
    private boolean mIsGkFour = false;
    private boolean mIsGkFive = false;
    private boolean mIsGkSix = false;
    private boolean mIsGkSeven = false;
    private boolean mIsGkEight = false;

    /**
     * Set by s11_bk1 through s11_bk8.
     */
    private boolean mIsYWCOne = false;
    private boolean mIsYWCTwo = false;
    private boolean mIsYWCThree = false;
    private boolean mIsYWCFour = false;
    private boolean mIsYWCFive = false;
    private boolean mIsYWCSix = false;
    private boolean mIsYWCSeven = false;
    private boolean mIsYWCEight = false;

    /**
     * Set by s12_bk1 through s12_bk8.
     */
    private boolean mIsRCOne = false;
    private boolean mIsRCTwo = false;
    private boolean mIsRCThree = false;
    private boolean mIsRCFour = false;
    private boolean mIsRCFive = false;
    private boolean mIsRCSix = false;
    private boolean mIsRCSeven = false;
    private boolean mIsRCEight = false;

    //Bundle Purchases
    private boolean mIsBundleClassFive = false;
    /**
     * Set by "bundle_bk6", just as the flag above is set by "bundle_bk5".
     */
    private boolean mIsBundleClassSix = false;

    /**
     * Current tank level, stored under the preferences key "tank". Consumption caps increases at
     * TANK_MAX, but useGas applies no lower bound. isTankEmpty treats any value at or below zero
     * as empty.
     */
    private int mTank;

    /**
     * Reads the stored tank level at once, so the activity must already be able to return its
     * preferences when this controller is built.
     */
    public MainViewController(BaseGamePlayActivity activity) {
        mActivity = activity;
        loadData();
    }

    /**
     * Lowers the level by one and persists it straight away, so a restart sees the new value. For
     * example, a level of 2 becomes 1 and "tank"=1 is saved.
     */
    public void useGas() {
        mTank--;
        saveData();
        Log.d(TAG, "Tank is now: " + mTank);
    }

    /**
     * Returns the single listener instance held in mUpdateListener. The same object, and so the
     * same flags, is shared with whoever registers it for billing callbacks.
     */
    public UpdateListener getUpdateListener() {
        return mUpdateListener;
    }


    /**
     * Handler to billing updates
     */
    private final UpdateListener mUpdateListener = new UpdateListener();

    /**
     * A non-static inner class, so every callback reads and writes the enclosing controller's
     * fields and reaches the activity through mActivity.
     */
    class UpdateListener implements BillingManager.BillingUpdatesListener {
        @Override
        public void onBillingClientSetupFinished() {
            // Forwards setup completion without touching any state; the activity decides what to
            // do next.
            mActivity.onBillingManagerSetupFinished();
        }

        @Override
        public void onConsumeFinished(String token, int result) {
            // Invoked after the consumeAsync call made for a "gas" purchase in onPurchasesUpdated.
            // The result code decides whether the tank is filled.
            Log.d(TAG, "Consumption finished. Purchase token: " + token + ", result: " + result);

            // Note: We know this is the gas SKU, because it's the only one we consume, so we don't
            // check if token corresponding to the expected sku was consumed.
            // If you have more than one sku, you probably need to validate that the token matches
            // the SKU you expect.
            // It could be done by maintaining a map (updating it every time you call consumeAsync)
            // of all tokens into SKUs which were scheduled to be consumed and then looking through
            // it here to check which SKU corresponds to a consumed token.
            if (result == 0) {
                // Successfully consumed, so we apply the effects of the item in our
                // game world's logic, which in our case means filling the gas tank a bit
                Log.d(TAG, "Consumption successful. Provisioning.");
                // Adds one unit but never goes past TANK_MAX. For example, 2 becomes 3, 3 becomes
                // 4, and 4 stays at 4.
                mTank = mTank == TANK_MAX ? TANK_MAX : mTank + 1;
                // Persists before alerting, so the stored level already matches the number shown
                // to the user.
                saveData();
                // Passes the new level as the alert's argument.
                mActivity.alert(R.string.alert_fill_gas, mTank);
            } else {
                // For any non-zero result the tank is neither changed nor saved. Only the result
                // code is reported.
                mActivity.alert(R.string.alert_error_consuming, result);
            }
            // Runs on both branches, so the UI is redrawn whether or not consumption succeeded.
            mActivity.showRefreshedUi();
            Log.d(TAG, "End consumption flow.");
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchaseList) {
            // Clearing the subscription flags first means a subscription missing from this list
            // reads as not subscribed afterwards. The other purchase flags are not cleared.
            mGoldMonthly = false;
            mGoldYearly = false;
            // An empty list changes nothing except clearing the two gold flags, then falls through
            // to the UI refresh.
            for (Purchase purchase : purchaseList) {
                // Java's switch on a String matches exact, case-sensitive values. An SKU with no
                // matching case sets no flag but still reaches returntoMcqandTiming below. A null
                // SKU would make the switch throw a NullPointerException.
                switch (purchase.getSku()) {
                    case "gold_monthly":
                        mGoldMonthly = true;
                        break;
                    case "gold_yearly":
                        mGoldYearly = true;
                        break;
                    case "premium":
                        Log.d(TAG, "You are Premium! Congratulations!!!");
                        // Only sets the flag; unlike "gas", a premium purchase is not consumed.
                        mIsPremium = true;
                        break;
                    case "gas":
                        // bought 1/4 tank of gas. So consume it.
                        Log.d(TAG, "We have gas. Consuming it.");
                        // Consumption runs asynchronously. The tank is refilled later in
                        // onConsumeFinished, not here, and only if the result there is 0.
                        mActivity.getBillingManager().consumeAsync(purchase.getPurchaseToken());
                        break;

                    // The cases from here through "bundle_bk6" only switch on the matching field
                    // declared above. Each SKU maps to exactly one field, and a repeated SKU just
                    // sets the same flag again.
                    case "s1_bk1":
                        mIsGpClassOne = true;
                        break;
                    case "s1_bk2":
                        mIsGpClassTwo = true;
                        break;
                    case "s1_bk3":
                        mIsGpClassThree = true;
                        break;
                    case "s1_bk4":
                        mIsGpClassFour = true;
                        break;
                    case "s1_bk5":
                        mIsGpClassFive = true;
                        break;
                    case "s1_bk6":
                        mIsGpClassSix = true;
                        break;
                    case "s1_bk7":
                        mIsGpClassSeven = true;
                        break;
                    case "s1_bk8":
                        mIsGpClassEight = true;
                        break;

                    // Suffix-bearing SKUs, such as the _bio, _chem and _phy series here, each map
                    // to their own flag.
                    case "s2_bk6_bio":
                        mIsLsSixBio = true;
                        break;
                    case "s2_bk6_chem":
                        mIsLsSixChem = true;
                        break;
                    case "s2_bk6_phy":
                        mIsLsSixPhy = true;
                        break;
                    case "s2_bk7_bio":
                        mIsLsSevenBio = true;
                        break;
                    case "s2_bk7_chem":
                        mIsLsSevenChem = true;
                        break;
                    case "s2_bk7_phy":
                        mIsLsSevenPhy = true;
                        break;
                    case "s2_bk8_bio":
                        mIsLsEightBio = true;
                        break;
                    case "s2_bk8_chem":
                        mIsLsEightChem = true;
                        break;
                    case "s2_bk8_phy":
                        mIsLsEightPhy = true;
                        break;
                    case "s3_bk6":
                        mIsATWSix = true;
                        break;
                    case "s3_bk7":
                        mIsATWSeven = true;
                        break;
                    case "s3_bk8":
                        mIsATWEight = true;
                        break;

                    case "s4_bk6":
                        mIsPAPSix = true;
                        break;
                    case "s4_bk7":
                        mIsPAPSeven = true;
                        break;
                    case "s4_bk8":
                        mIsPAPEight = true;
                        break;
                    case "s5_bk6":
                        mIsIntSocialSix = true;
                        break;
                    case "s5_bk7":
                        mIsIntSocialSeven = true;
                        break;
                    case "s5_bk8":
                        mIsIntSocialEight = true;
                        break;
                    case "s6_bk6_civic":
                        mIsTriSocialSixCivic = true;
                        break;
                    case "s6_bk6_geo":
                        mIsTriSocialSixGeo = true;
                        break;
                    case "s6_bk6_history":
                        mIsTriSocialSixHistory = true;
                        break;
                    case "s6_bk7_civic":
                        mIsTriSocialSevenCivic = true;
                        break;
                    case "s6_bk7_geo":
                        mIsTriSocialSevenGeo = true;
                        break;
                    case "s6_bk7_history":
                        mIsTriSocialSevenHistory = true;
                        break;
                    case "s6_bk8_civic":
                        mIsTriSocialEightCivic = true;
                        break;
                    case "s6_bk8_geo":
                        mIsTriSocialEightGeo = true;
                        break;
                    case "s6_bk8_history":
                        mIsTriSocialEightHistory = true;
                        break;
                    // The s7 SKUs end in _sem1 or _sem2, and each pairs with the matching SemOne
                    // or SemTwo flag.
                    case "s7_bk1_sem1":
                        mIsSplashOneSemOne = true;
                        break;
                    case "s7_bk1_sem2":
                        mIsSplashOneSemTwo = true;
                        break;
                    case "s7_bk2_sem1":
                        mIsSplashTwoSemOne = true;
                        break;
                    case "s7_bk2_sem2":
                        mIsSplashTwoSemTwo = true;
                        break;
                    case "s7_bk3_sem1":
                        mIsSplashThreeSemOne = true;
                        break;
                    case "s7_bk3_sem2":
                        mIsSplashThreeSemTwo = true;
                        break;
                    case "s7_bk4_sem1":
                        mIsSplashFourSemOne = true;
                        break;
                    case "s7_bk4_sem2":
                        mIsSplashFourSemTwo = true;
                        break;
                    case "s7_bk5_sem1":
                        mIsSplashFiveSemOne = true;
                        break;
                    case "s7_bk5_sem2":
                        mIsSplashFiveSemTwo = true;
                        break;
                    // The s8 SKUs end in _term1 to _term3, and each pairs with the matching
                    // TermOne to TermThree flag.
                    case "s8_bk1_term1":
                        mIsRiversOneTermOne = true;
                        break;
                    case "s8_bk1_term2":
                        mIsRiversOneTermTwo = true;
                        break;
                    case "s8_bk1_term3":
                        mIsRiversOneTermThree = true;
                        break;
                    case "s8_bk2_term1":
                        mIsRiversTwoTermOne = true;
                        break;
                    case "s8_bk2_term2":
                        mIsRiversTwoTermTwo = true;
                        break;
                    case "s8_bk2_term3":
                        mIsRiversTwoTermThree = true;
                        break;
                    case "s8_bk3_term1":
                        mIsRiversThreeTermOne = true;
                        break;
                    case "s8_bk3_term2":
                        mIsRiversThreeTermTwo = true;
                        break;
                    case "s8_bk3_term3":
                        mIsRiversThreeTermThree = true;
                        break;
                    case "s8_bk4_term1":
                        mIsRiversFourTermOne = true;
                        break;
                    case "s8_bk4_term2":
                        mIsRiversFourTermTwo = true;
                        break;
                    case "s8_bk4_term3":
                        mIsRiversFourTermThree = true;
                        break;
                    case "s8_bk5_term1":
                        mIsRiversFiveTermOne = true;
                        break;
                    case "s8_bk5_term2":
                        mIsRiversFiveTermTwo = true;
                        break;
                    case "s8_bk5_term3":
                        mIsRiversFiveTermThree = true;
                        break;
                    case "s9_bk1":
                        mIsAHWOne = true;
                        break;
                    case "s9_bk2":
                        mIsAHWTwo = true;
                        break;
                    case "s10_bk1":
                        mIsGkOne = true;
                        break;
                    case "s10_bk2":
                        mIsGkTwo = true;
                        break;
                    case "s10_bk3":
                        mIsGkThree = true;
                        break;
                    case "s10_bk4":
                        mIsGkFour = true;
                        break;
                    case "s10_bk5":
                        mIsGkFive = true;
                        break;
                    case "s10_bk6":
                        mIsGkSix = true;
                        break;
                    case "s10_bk7":
                        mIsGkSeven = true;
                        break;
                    case "s10_bk8":
                        mIsGkEight = true;
                        break;
                    case "s11_bk1":
                        mIsYWCOne = true;
                        break;
                    case "s11_bk2":
                        mIsYWCTwo = true;
                        break;
                    case "s11_bk3":
                        mIsYWCThree = true;
                        break;
                    case "s11_bk4":
                        mIsYWCFour = true;
                        break;
                    case "s11_bk5":
                        mIsYWCFive = true;
                        break;
                    case "s11_bk6":
                        mIsYWCSix = true;
                        break;
                    case "s11_bk7":
                        mIsYWCSeven = true;
                        break;
                    case "s11_bk8":
                        mIsYWCEight = true;
                        break;
                    case "s12_bk1":
                        mIsRCOne = true;
                        break;
                    case "s12_bk2":
                        mIsRCTwo = true;
                        break;
                    case "s12_bk3":
                        mIsRCThree = true;
                        break;
                    case "s12_bk4":
                        mIsRCFour = true;
                        break;
                    case "s12_bk5":
                        mIsRCFive = true;
                        break;
                    case "s12_bk6":
                        mIsRCSix = true;
                        break;
                    case "s12_bk7":
                        mIsRCSeven = true;
                        break;
                    case "s12_bk8":
                        mIsRCEight = true;
                        break;
                    // Bundle SKUs set their own flags only. No other flags are changed on their
                    // account.
                    case "bundle_bk5":
                        mIsBundleClassFive = true;
                        break;
                    case "bundle_bk6":
                        mIsBundleClassSix = true;
                        break;
                }
                // Called once for every purchase in the list, after its flag (if any) is set. This
                // includes gas, premium, subscriptions and unrecognised SKUs.
                mActivity.returntoMcqandTiming(purchase.getSku());
            }
            // Called once after the whole list is processed, so the activity redraws from the
            // fully updated flags.
            mActivity.showRefreshedUi();
        }
    }

    /**
     * Uses <= rather than ==, so a level that has dropped below zero still counts as empty.
     */
    public boolean isTankEmpty() {
        return mTank <= 0;
    }

    /**
     * Uses >=, so any stored level above TANK_MAX still counts as full.
     */
    public boolean isTankFull() {
        return mTank >= TANK_MAX;
    }

    /**
     * Reports only whether a "premium" purchase has been seen since this controller was created.
     */
    public boolean isPremiumPurchased() {
        return mIsPremium;
    }

    /**
     * This getter and every is...Purchased getter after it return their field as is. Each is true
     * only if its SKU appeared in some onPurchasesUpdated call on this controller.
     */
    public boolean isGpClassOnePurchased() {
        return mIsGpClassOne;
    }

    public boolean isGpClassTwoPurchased() {
        return mIsGpClassTwo;
    }

    public boolean isGpClassThreePurchased() {
        return mIsGpClassThree;
    }

    public boolean isGpClassFourPurchased() {
        return mIsGpClassFour;
    }

    public boolean isGpClassFivePurchased() {
        return mIsGpClassFive;
    }

    public boolean isGpClassSixPurchased() {
        return mIsGpClassSix;
    }

    public boolean isGpClassSevenPurchased() {
        return mIsGpClassSeven;
    }

    public boolean isGpClassEightPurchased() {
        return mIsGpClassEight;
    }

    public boolean isLsSixBioPurchased() {
        return mIsLsSixBio;
    }

    public boolean isLsSixChemPurchased() {
        return mIsLsSixChem;
    }

    public boolean isLsSixPhyPurchased() {
        return mIsLsSixPhy;
    }

    public boolean isLsSevenBioPurchased() {
        return mIsLsSevenBio;
    }

    public boolean isLsSevenChemPurchased() {
        return mIsLsSevenChem;
    }

    public boolean isLsSevenPhyPurchased() {
        return mIsLsSevenPhy;
    }

    public boolean isLsEightBioPurchased() {
        return mIsLsEightBio;
    }

    public boolean isLsEightChemPurchased() {
        return mIsLsEightChem;
    }

    public boolean isLsEightPhyPurchased() {
        return mIsLsEightPhy;
    }

    public boolean isATWSixPurchased() {
        return mIsATWSix;
    }

    public boolean isATWSevenPurchased() {
        return mIsATWSeven;
    }

    public boolean isATWEightPurchased() {
        return mIsATWEight;
    }

    public boolean isPAPSixPurchased() {
        return mIsPAPSix;
    }

    public boolean isPAPSevenPurchased() {
        return mIsPAPSeven;
    }

    public boolean isPAPEightPurchased() {
        return mIsPAPEight;
    }

    public boolean isIntSocialSixPurchased() {
        return mIsIntSocialSix;
    }

    public boolean isIntSocialSevenPurchased() {
        return mIsIntSocialSeven;
    }

    public boolean isIntSocialEightPurchased() {
        return mIsIntSocialEight;
    }

    public boolean isTriSocialSixCivicPurchased() {
        return mIsTriSocialSixCivic;
    }

    public boolean isTriSocialSixGeoPurchased() {
        return mIsTriSocialSixGeo;
    }

    public boolean isTriSocialSixHistoryPurchased() {
        return mIsTriSocialSixHistory;
    }

    public boolean isTriSocialSevenCivicPurchased() {
        return mIsTriSocialSevenCivic;
    }

    public boolean isTriSocialSevenGeoPurchased() {
        return mIsTriSocialSevenGeo;
    }

    public boolean isTriSocialSevenHistoryPurchased() {
        return mIsTriSocialSevenHistory;
    }

    public boolean isTriSocialEightCivicPurchased() {
        return mIsTriSocialEightCivic;
    }

    public boolean isTriSocialEightGeoPurchased() {
        return mIsTriSocialEightGeo;
    }

    public boolean isTriSocialEightHistoryPurchased() {
        return mIsTriSocialEightHistory;
    }


    public boolean isSplashOneSemOnePurchased() {
        return mIsSplashOneSemOne;
    }

    public boolean isSplashOneSemTwoPurchased() {
        return mIsSplashOneSemTwo;
    }

    public boolean isSplashTwoSemOnePurchased() {
        return mIsSplashTwoSemOne;
    }

    public boolean isSplashTwoSemTwoPurchased() {
        return mIsSplashTwoSemTwo;
    }

    public boolean isSplashThreeSemOnePurchased() {
        return mIsSplashThreeSemOne;
    }

    public boolean isSplashThreeSemTwoPurchased() {
        return mIsSplashThreeSemTwo;
    }

    public boolean isSplashFourSemOnePurchased() {
        return mIsSplashFourSemOne;
    }

    public boolean isSplashFourSemTwoPurchased() {
        return mIsSplashFourSemTwo;
    }

    public boolean isSplashFiveSemOnePurchased() {
        return mIsSplashFiveSemOne;
    }

    public boolean isSplashFiveSemTwoPurchased() {
        return mIsSplashFiveSemTwo;
    }

    public boolean isRiversOneTermOnePurchased() {
        return mIsRiversOneTermOne;
    }

    public boolean isRiversOneTermTwoPurchased() {
        return mIsRiversOneTermTwo;
    }

    public boolean isRiversOneTermThreePurchased() {
        return mIsRiversOneTermThree;
    }

    public boolean isRiversTwoTermOnePurchased() {
        return mIsRiversTwoTermOne;
    }

    public boolean isRiversTwoTermTwoPurchased() {
        return mIsRiversTwoTermTwo;
    }

    public boolean isRiversTwoTermThreePurchased() {
        return mIsRiversTwoTermThree;
    }

    public boolean isRiversThreeTermOnePurchased() {
        return mIsRiversThreeTermOne;
    }

    public boolean isRiversThreeTermTwoPurchased() {
        return mIsRiversThreeTermTwo;
    }

    public boolean isRiversThreeTermThreePurchased() {
        return mIsRiversThreeTermThree;
    }

    public boolean isRiversFourTermOnePurchased() {
        return mIsRiversFourTermOne;
    }

    public boolean isRiversFourTermTwoPurchased() {
        return mIsRiversFourTermTwo;
    }

    public boolean isRiversFourTermThreePurchased() {
        return mIsRiversFourTermThree;
    }

    public boolean isRiversFiveTermOnePurchased() {
        return mIsRiversFiveTermOne;
    }

    public boolean isRiversFiveTermTwoPurchased() {
        return mIsRiversFiveTermTwo;
    }

    public boolean isRiversFiveTermThreePurchased() {
        return mIsRiversFiveTermThree;
    }

    public boolean isAHWOnePurchased() {
        return mIsAHWOne;
    }

    public boolean isAHWTwoPurchased() {
        return mIsAHWTwo;
    }

    public boolean isGkOnePurchased() {
        return mIsGkOne;
    }

    public boolean isGkTwoPurchased() {
        return mIsGkTwo;
    }

    public boolean isGkThreePurchased() {
        return mIsGkThree;
    }

    public boolean isGkFourPurchased() {
        return mIsGkFour;
    }

    public boolean isGkFivePurchased() {
        return mIsGkFive;
    }

    public boolean isGkSixPurchased() {
        return mIsGkSix;
    }

    public boolean isGkSevenPurchased() {
        return mIsGkSeven;
    }

    public boolean isGkEightPurchased() {
        return mIsGkEight;
    }

    public boolean isYWCOnePurchased() {
        return mIsYWCOne;
    }

    public boolean isYWCTwoPurchased() {
        return mIsYWCTwo;
    }

    public boolean isYWCThreePurchased() {
        return mIsYWCThree;
    }

    public boolean isYWCFourPurchased() {
        return mIsYWCFour;
    }

    public boolean isYWCFivePurchased() {
        return mIsYWCFive;
    }

    public boolean isYWCSixPurchased() {
        return mIsYWCSix;
    }

    public boolean isYWCSevenPurchased() {
        return mIsYWCSeven;
    }

    public boolean isYWCEightPurchased() {
        return mIsYWCEight;
    }

    public boolean isRCOnePurchased() {
        return mIsRCOne;
    }

    public boolean isRCTwoPurchased() {
        return mIsRCTwo;
    }

    public boolean isRCThreePurchased() {
        return mIsRCThree;
    }

    public boolean isRCFourPurchased() {
        return mIsRCFour;
    }

    public boolean isRCFivePurchased() {
        return mIsRCFive;
    }

    public boolean isRCSixPurchased() {
        return mIsRCSix;
    }

    public boolean isRCSevenPurchased() {
        return mIsRCSeven;
    }

    public boolean isRCEightPurchased() {
        return mIsRCEight;
    }

    /**
     * The bundle getters follow the same rule as the others but have no "Purchased" suffix in
     * their names.
     */
    public boolean isBundleClassFive() {
        return mIsBundleClassFive;
    }

    public boolean isBundleClassSix() {
        return mIsBundleClassSix;
    }

    /**
     * Both gold getters reflect only the most recent purchase list, because onPurchasesUpdated
     * clears these two flags before scanning.
     */
    public boolean isGoldMonthlySubscribed() {
        return mGoldMonthly;
    }

    public boolean isGoldYearlySubscribed() {
        return mGoldYearly;
    }

    /**
     * Maps the current tank level to one of the TANK_RES_IDS drawables.
     */
    @DrawableRes
    public int getTankResId() {
        // Only levels above the last index are clamped. A level of 6 gives index 4, while a level
        // of 3 is used directly as index 3.
        int index = (mTank >= TANK_RES_IDS.length) ? TANK_RES_IDS.length - 1 : mTank;
        return TANK_RES_IDS[index];
    }

    private void saveData() {
        // Activity.getPreferences returns a preferences store private to that activity, so only
        // that activity's getPreferences reads see this value.
        SharedPreferences.Editor spe = mActivity.getPreferences(Context.MODE_PRIVATE).edit();
        // Only the tank level is stored; none of the purchase flags are saved.
        spe.putInt("tank", mTank);
        // apply() commits to memory at once and writes to disk in the background, so there is no
        // success result to check.
        spe.apply();
        Log.d(TAG, "Saved data: tank = " + String.valueOf(mTank));
    }

    private void loadData() {
        SharedPreferences sp = mActivity.getPreferences(Context.MODE_PRIVATE);
        // When nothing has been saved yet under "tank", the level starts at 2, which the gas2
        // drawable represents.
        mTank = sp.getInt("tank", 2);
        Log.d(TAG, "Loaded data: tank = " + String.valueOf(mTank));
    }


}
