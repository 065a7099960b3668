/*
 * Hosts the in-app purchase screen: it shows an AcquireFragment for a book name passed in the
 * launching intent, builds a BillingManager wired to a MainViewController's update listener, and
 * answers every BillingProvider ownership query by forwarding it to that controller. The fragment,
 * manager and controller are created in onCreate and shared by the other callbacks, so those
 * callbacks depend on onCreate having run. The fragment is handed this activity as its provider
 * through onManagerReady, either at the end of onCreate or later from
 * onBillingManagerSetupFinished or the purchase button. Book names collected through
 * returntoMcqandTiming are sent back to the caller as the activity result when the user presses
 * back.
 */
package com.example.billingmodule;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.example.billingmodule.billing.BillingManager;
import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.AcquireFragment;

import java.util.ArrayList;

public class BaseGamePlayActivity extends FragmentActivity implements BillingProvider {

    /**
     * Book names appended by returntoMcqandTiming, in call order and with duplicates kept.
     * onBackPressed puts this list into the result intent under the "booklist" key whenever it is
     * non-empty.
     */
    public ArrayList<String> stringlistbookname = new ArrayList<>();


    @Override
    public void onBackPressed() {
        // The superclass handler runs first, and finish is then called explicitly in both
        // branches. This activity therefore closes on the first back press even though onCreate
        // put the fragment on the back stack.
        super.onBackPressed();

        // The result code tells the caller whether any names were recorded. It is 1 together with
        // the list when at least one name was added, and 321 with an extras-free intent when none
        // was.
        if(stringlistbookname.size()!=0)
        {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("booklist",stringlistbookname);
            setResult(1,intent);
            finish();
        }
        else
        {
            Intent intent = new Intent();
            setResult(321,intent);
            finish();

        }

    }

    // Debug tag, for logging
    private static final String TAG = "BaseGamePlayActivity";

    private static final String DIALOG_TAG = "dialog";

    /**
     * onCreate compares the running package name against this prefix and throws at startup when
     * the name begins with it.
     */
    private static final String DEFAULT_PACKAGE_PREFIX = "com.example";

    /**
     * AcquireFragment lets the user select a predefined skus to purchase. It's shown in the fragment container.
     */
    private AcquireFragment mAcquireFragment;

    /**
     * Created in onCreate and released in onDestroy. It stays null until onCreate runs, which is
     * why the later callbacks check it before use.
     */
    private BillingManager mBillingManager;

    /**
     * Holds the purchase state that every BillingProvider query reads. It also supplies the
     * listener the BillingManager reports purchase updates to.
     */
    private MainViewController mViewController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the fragment transaction below, because that transaction
        // targets R.id.fragmentcontainer inside it.
        setContentView(R.layout.activity_in_app_billing);
        mViewController = new MainViewController(this);

        // Prevent accidentally running this app with the wrong package name (which would cause
        // Google Play Billing to reject the transactions because of the mismatch).
        // You will have to remove this code as soon as you change your package name.
        if (getPackageName().startsWith(DEFAULT_PACKAGE_PREFIX)) {
            throw new RuntimeException("Please change the sample's package name!");
        }
        if ("android.support.v4".startsWith(DEFAULT_PACKAGE_PREFIX)) {
            throw new RuntimeException("Please change the sample's package name " +
                    "inside gradle file and AndroidManifest.xml! See README.");
        }

        // Create and initialize BillingManager which talks to BillingLibrary
        mAcquireFragment = AcquireFragment.newInstance(getIntent().getStringExtra("BOOK_NAME"));
        // The "BOOK_NAME" extra is read with getStringExtra, which yields null when the intent
        // lacks it, and that value goes straight into newInstance. replace swaps out any fragment
        // already in the container, and addToBackStack records the transaction so it could be
        // popped later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentcontainer, mAcquireFragment).addToBackStack(null).commit();
        // Passing the controller's listener means purchase results reported by the manager update
        // the controller, and the provider queries below read that state.
        mBillingManager = new BillingManager(this, mViewController.getUpdateListener());
        // The fragment is readied here only when it is not yet visible and the client's response
        // code is zero or above. A negative code means setup is not usable yet, so the method
        // returns and onBillingManagerSetupFinished can ready the fragment later.
        if (isAcquireFragmentShown() || mBillingManager == null ||  mBillingManager.getBillingClientResponseCode() <= -1) {
            // also not ready, don't debounce
            return;
        }
        mAcquireFragment.onManagerReady(this);
    }

    @Override
    protected void onResume() {
        // The purchase query runs only when the response code equals BillingResponse.OK. Any other
        // code, including a positive error code, skips it until a later resume.
        super.onResume();

        // Note: We query purchases in onResume() to handle purchases completed while the activity
        // is inactive. For example, this can happen if the activity is destroyed during the
        // purchase flow. This ensures that when the activity is resumed it reflects the user's
        // current purchases.
        if (mBillingManager != null && mBillingManager.getBillingClientResponseCode()
                == BillingClient.BillingResponse.OK) {
            mBillingManager.queryPurchases();

        }

    }




    // Implementation of BillingProvider interface
    @Override
    public BillingManager getBillingManager() {
        // Returns null if called before onCreate has built the manager, so callers must expect
        // that case.
        return mBillingManager;
    }

    @Override
    public boolean isPremiumPurchased() {
        // Each provider query here and below returns whatever the view controller currently
        // reports for that product. Nothing is cached in the activity, so a result changes as soon
        // as the controller's state changes.
        return mViewController.isPremiumPurchased();
    }

    @Override
    public boolean isGoldMonthlySubscribed() {
        return mViewController.isGoldMonthlySubscribed();
    }

    @Override
    public boolean isGoldYearlySubscribed() {
        return mViewController.isGoldYearlySubscribed();
    }

    @Override
    public boolean isTankFull() {
        return mViewController.isTankFull();
    }
    @Override
    public boolean isGpClassOnePurchased()
    {
        return mViewController.isGpClassOnePurchased();
    }

    @Override
    public boolean isGpClassTwoPurchased() {
        return mViewController.isGpClassTwoPurchased();
    }

    @Override
    public boolean isGpClassThreePurchased() {
        return mViewController.isGpClassThreePurchased();
    }

    @Override
    public boolean isGpClassFourPurchased() {
        return mViewController.isGpClassFourPurchased();
    }

    @Override
    public boolean isGpClassFivePurchased() {
        return mViewController.isGpClassFivePurchased();
    }

    @Override
    public boolean isGpClassSixPurchased() {
        return mViewController.isGpClassSixPurchased();
    }

    @Override
    public boolean isGpClassSevenPurchased() {
        return mViewController.isGpClassSevenPurchased();
    }

    @Override
    public boolean isGpClassEightPurchased() {
        return mViewController.isGpClassEightPurchased();
    }





    @Override
    public boolean isLsSixBio() {
        // These provider methods drop the "Purchased" suffix that the controller's matching
        // methods carry, but they forward the call unchanged.
        return mViewController.isLsSixBioPurchased();
    }
    @Override
    public boolean isLsSixChem() {
        return mViewController.isLsSixChemPurchased();
    }
    @Override
    public boolean isLsSixPhy() {
        return mViewController.isLsSixPhyPurchased();
    }

    @Override
    public boolean isLsSevenBio() {
        return mViewController.isLsSevenBioPurchased();
    }
    @Override
    public boolean isLsSevenChem() {

        return mViewController.isLsSevenChemPurchased();
    }
    @Override
    public boolean isLsSevenPhy() {
        return mViewController.isLsSevenPhyPurchased();
    }
    @Override
    public boolean isLsEightBio() {
        return mViewController.isLsEightBioPurchased();
    }
    @Override
    public boolean isLsEightChem() {
        return mViewController.isLsEightChemPurchased();
    }
    @Override
    public boolean isLsEightPhy() {
        return mViewController.isLsEightPhyPurchased();
    }




    @Override
    public boolean isATWSix() {
        return mViewController.isATWSixPurchased();
    }
    @Override
    public boolean isATWSeven() {
        return mViewController.isATWSevenPurchased();
    }
    @Override
    public boolean isATWEight() {
        return mViewController.isATWEightPurchased();
    }

    @Override
    public boolean isPAPSix() {
        return mViewController.isPAPSixPurchased();
    }
    @Override
    public boolean isPAPSeven() {
        return mViewController.isPAPSevenPurchased();
    }
    @Override
    public boolean isPAPEight() {
        return mViewController.isPAPEightPurchased();
    }

    @Override
    public boolean isIntSocialSix() {
        return mViewController.isIntSocialSixPurchased();
    }

    @Override
    public boolean isIntSocialSeven() {
        return mViewController.isIntSocialSevenPurchased();
    }

    @Override
    public boolean isIntSocialEight() {
        return mViewController.isIntSocialEightPurchased();
    }





    @Override
    public boolean isTriSocialSixCivic() {
        return mViewController.isTriSocialSixCivicPurchased();
    }
    @Override
    public boolean isTriSocialSixGeo() {
        return mViewController.isTriSocialSixGeoPurchased();
    }
    @Override
    public boolean isTriSocialSixHistory() {
        return mViewController.isTriSocialSixHistoryPurchased();
    }
    @Override
    public boolean isTriSocialSevenCivic() {
        return mViewController.isTriSocialSevenCivicPurchased();
    }
    @Override
    public boolean isTriSocialSevenGeo() {

        return mViewController.isTriSocialSevenGeoPurchased();
    }
    @Override
    public boolean isTriSocialSevenHistory() {
        return mViewController.isTriSocialSevenHistoryPurchased();
    }
    @Override
    public boolean isTriSocialEightCivic() {
        return mViewController.isTriSocialEightCivicPurchased();
    }
    @Override
    public boolean isTriSocialEightGeo() {
        return mViewController.isTriSocialEightGeoPurchased();
    }
    @Override
    public boolean isTriSocialEightHistory() {
        return mViewController.isTriSocialEightHistoryPurchased();
    }



    @Override
    public boolean isSplashOneSemOne() {
        return mViewController.isSplashOneSemOnePurchased();
    }

    @Override
    public boolean isSplashOneSemTwo() {
        return mViewController.isSplashOneSemTwoPurchased();
    }

    @Override
    public boolean isSplashTwoSemOne() {
        return mViewController.isSplashTwoSemOnePurchased();
    }

    @Override
    public boolean isSplashTwoSemTwo() {
        return mViewController.isSplashTwoSemTwoPurchased();
    }

    @Override
    public boolean isSplashThreeSemOne() {
        return mViewController.isSplashThreeSemOnePurchased();
    }

    @Override
    public boolean isSplashThreeSemTwo() {
        return mViewController.isSplashThreeSemTwoPurchased();
    }

    @Override
    public boolean isSplashFourSemOne() {
        return mViewController.isSplashFourSemOnePurchased();
    }

    @Override
    public boolean isSplashFourSemTwo() {
        return mViewController.isSplashFourSemTwoPurchased();
    }

    @Override
    public boolean isSplashFiveSemOne() {
        return mViewController.isSplashFiveSemOnePurchased();
    }

    @Override
    public boolean isSplashFiveSemTwo() {
        return mViewController.isSplashFiveSemTwoPurchased();
    }





    @Override
    public boolean isRiversOneTermOne() {
        return mViewController.isRiversOneTermOnePurchased();
    }

    @Override
    public boolean isRiversOneTermTwo() {
        return mViewController.isRiversOneTermTwoPurchased();
    }

    @Override
    public boolean isRiversOneTermThree() {
        return mViewController.isRiversOneTermThreePurchased();
    }

    @Override
    public boolean isRiversTwoTermOne() {
        return mViewController.isRiversTwoTermOnePurchased();
    }

    @Override
    public boolean isRiversTwoTermTwo() {
        return mViewController.isRiversTwoTermTwoPurchased();
    }

    @Override
    public boolean isRiversTwoTermThree() {
        return mViewController.isRiversTwoTermThreePurchased();
    }

    @Override

    public boolean isRiversThreeTermOne() {
        return mViewController.isRiversThreeTermOnePurchased();
    }

    @Override
    public boolean isRiversThreeTermTwo() {
        return mViewController.isRiversThreeTermTwoPurchased();
    }

    @Override
    public boolean isRiversThreeTermThree() {
        return mViewController.isRiversThreeTermThreePurchased();
    }

    @Override
    public boolean isRiversFourTermOne() {
        return mViewController.isRiversFourTermOnePurchased();
    }

    @Override
    public boolean isRiversFourTermTwo() {
        return mViewController.isRiversFourTermTwoPurchased();
    }

    @Override
    public boolean isRiversFourTermThree() {
        return mViewController.isRiversFourTermThreePurchased();
    }

    @Override
    public boolean isRiversFiveTermOne() {
        return mViewController.isRiversFiveTermOnePurchased();
    }

    @Override
    public boolean isRiversFiveTermTwo() {
        return mViewController.isRiversFiveTermTwoPurchased();
    }

    @Override
    public boolean isRiversFiveTermThree() {
        return mViewController.isRiversFiveTermThreePurchased();
    }












    @Override
    public boolean isAHWOne() {
        return mViewController.isAHWOnePurchased();
    }
    @Override
    public boolean isAHWTwo() {
        return mViewController.isAHWTwoPurchased();
    }
    @Override
    public boolean isGkOne() {
        return mViewController.isGkOnePurchased();
    }
    @Override
    public boolean isGkTwo() {
        return mViewController.isGkTwoPurchased();
    }
    @Override
    public boolean isGkThree() {
        return mViewController.isGkThreePurchased();
    }

    @Override
    public boolean isGkFour() {
        return mViewController.isGkFourPurchased();
    }

    @Override
    public boolean isGkFive() {
        return mViewController.isGkFivePurchased();
    }

    @Override
    public boolean isGkSix() {
        return mViewController.isGkSixPurchased();
    }

    @Override
    public boolean isGkSeven() {
        return mViewController.isGkSevenPurchased();
    }

    @Override
    public boolean isGkEight() {
        return mViewController.isGkEightPurchased();
    }


    @Override
    public boolean isYWCOne() {
        return mViewController.isYWCOnePurchased();
    }




    @Override
    public boolean isYWCTwo() {
        return mViewController.isYWCTwoPurchased();
    }
    @Override
    public boolean isYWCThree() {
        return mViewController.isYWCThreePurchased();
    }

    @Override
    public boolean isYWCFour() {
        return mViewController.isYWCFourPurchased();
    }

    @Override
    public boolean isYWCFive() {
        return mViewController.isYWCFivePurchased();
    }

    @Override
    public boolean isYWCSix() {
        return mViewController.isYWCSixPurchased();
    }

    @Override
    public boolean isYWCSeven() {
        return mViewController.isYWCSevenPurchased();
    }

    @Override
    public boolean isYWCEight() {
        return mViewController.isYWCEightPurchased();
    }

    @Override
    public boolean isRCOne() {
        return mViewController.isRCOnePurchased();
    }

    @Override
    public boolean isRCTwo() {
        return mViewController.isRCTwoPurchased();
    }

    @Override
    public boolean isRCThree() {
        return mViewController.isRCThreePurchased();
    }

    @Override
    public boolean isRCFour() {
        return mViewController.isRCFourPurchased();
    }

    @Override
    public boolean isRCFive() {
        return mViewController.isRCFivePurchased();
    }

    @Override
    public boolean isRCSix() {
        return mViewController.isRCSixPurchased();
    }

    @Override
    public boolean isRCSeven() {
        return mViewController.isRCSevenPurchased();
    }

    @Override
    public boolean isRCEight() {
        return mViewController.isRCEightPurchased();
    }
    @Override
    public boolean isBundleClassFive()
    {
        // Both bundle queries forward to controller methods with identical names rather than the
        // "Purchased" variants used above.
        return mViewController.isBundleClassFive();
    }

    @Override
    public boolean isBundleClassSix()
    {
        return mViewController.isBundleClassSix();
    }

    /**
     * User clicked the "Purchase" button.
     */
    public void onPurchaseButtonClicked(View arg0) {
        Log.d(TAG, "Purchase button clicked.");

        // When no fragment exists, a new one is created with the no-argument constructor. It is
        // not added to the container here, so it carries no book name and isVisible stays false
        // for it.
        if (mAcquireFragment == null) {
            mAcquireFragment = new AcquireFragment();
        }

        // This applies the same readiness rule as onCreate. A visible fragment or a negative
        // response code means nothing happens; otherwise this activity is handed over as the
        // fragment's provider.
        if (isAcquireFragmentShown() || mBillingManager == null || mBillingManager.getBillingClientResponseCode() <= -1) {
            // also not ready, don't debounce
            return;
        }

        mAcquireFragment.onManagerReady(this);
    }



    /**
     * User clicked the "Drive" button.
     */
    public void onDriveButtonClicked(View arg0) {
        Log.d(TAG, "Drive button clicked.");
        // When the tank is empty, only the no-gas alert is shown and nothing is consumed.
        // Otherwise gas is used first, so the "drove" alert and the UI refresh follow a state
        // change that has already happened.
        if (mViewController.isTankEmpty()) {
            alert(R.string.alert_no_gas);
        } else {
            mViewController.useGas();
            alert(R.string.alert_drove);
            updateUi();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "Destroying helper.");
        // The manager may be null if onCreate threw before creating it. It is destroyed before
        // super.onDestroy runs the activity's own teardown.
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    public void showRefreshedUi() {
        // setWaitScreen and updateUi currently have empty or log-only bodies. In effect, only the
        // fragment's refreshUI changes what is shown, and that call is skipped when no fragment
        // exists.
        setWaitScreen(false);
        updateUi();
        if (mAcquireFragment != null) {
            mAcquireFragment.refreshUI();
        }
    }

    @UiThread
    void alert(@StringRes int messageId) {
        // Passing null selects the plain-message branch of the two-argument overload.
        alert(messageId, null);
    }

    @UiThread
    void alert(@StringRes int messageId, @Nullable Object optionalParam) {
        // The thread check compares the main looper's thread with the caller, so calling from a
        // billing or background thread throws instead of building a dialog.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new RuntimeException("Dialog could be shown only from the main thread");
        }
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        // A neutral button with a null listener gives a single OK button that simply dismisses the
        // dialog.
        bld.setNeutralButton("OK", null);
        if (optionalParam == null) {
            bld.setMessage(messageId);
        } else {
            // The parameter is substituted into the resource's format string. For a resource
            // "Bought %s" and the argument "Gold", the message becomes "Bought Gold".
            bld.setMessage(getResources().getString(messageId, optionalParam));
        }
        bld.create().show();
    }

    void onBillingManagerSetupFinished() {
        // This forwards billing-setup completion to the fragment, making this activity its
        // provider. It does nothing if no fragment has been created yet.
        if (mAcquireFragment != null) {
            mAcquireFragment.onManagerReady(this);
        }
    }

    @VisibleForTesting
    public MainViewController getViewController() {
        return mViewController;
    }

    private void setWaitScreen(boolean set) {
    }

    private void setImageResourceWithTestTag(ImageView imageView, @DrawableRes int resId) {
        // The drawable id is also stored as the view's tag, boxed as an Integer. Code that
        // inspects the view can then learn which image was set, something the ImageView does not
        // expose directly.
        imageView.setImageResource(resId);
        imageView.setTag(resId);
    }

    @UiThread
    private void updateUi() {
        // Only the current thread's name is logged. That makes it possible to check that calls
        // arrive on the main thread, as the annotation requires.
        Log.d(TAG, "Updating the UI. Thread: " + Thread.currentThread().getName());
    }

    public void returntoMcqandTiming(String bookname)
    {
        // Each call appends another entry, even when the name is already present or null.
        // onBackPressed sends back the whole accumulated list.
        stringlistbookname.add(bookname);
        Log.d(TAG,"stringlistbookname: "+bookname);
    }

    public boolean isAcquireFragmentShown() {
        // Fragment.isVisible is false unless the fragment is added, not hidden, and has a visible
        // view. So a fragment that exists but is detached, or not yet committed, does not count as
        // shown.
        return mAcquireFragment != null && mAcquireFragment.isVisible();
    }


}
