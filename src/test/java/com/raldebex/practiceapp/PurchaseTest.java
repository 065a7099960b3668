/*
 * Drives the paid-book flow in Robolectric. Each test opens the first exercise list of book
 * s2_bk6_bio, taps its dimmed third tile and follows the store activity that the tap starts for a
 * result. BillingClient keeps recorded purchases between calls, so every test clears them
 * afterwards. No real activity stack delivers the store's result, so back() finishes the store and
 * hands its result code and intent to the tiles activity by hand. Only after that are the tiles'
 * alpha and BookBilling's status checked. Two tests outside that flow check the drive dialogs and
 * the result code of ItemPuchaseActivity.
 */
package com.raldebex.practiceapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.example.billingmodule.BaseGamePlayActivity;
import com.raldebex.practiceapp.inAppBilling.BookBilling;
import com.raldebex.practiceapp.ui.ItemPuchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static com.raldebex.practiceapp.Screens.list;
import static com.raldebex.practiceapp.Screens.openBook;
import static com.raldebex.practiceapp.Screens.tapRow;
import static com.raldebex.practiceapp.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * The SKU that each purchase test opens and pays for, and that it expects back as the store
     * row's title and in the returned book list.
     */
    private static final String BOOK = "s2_bk6_bio";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Purchases recorded by recordPurchase outlive a single test, so without this a later test
     * would find the book already owned and its tiles unlocked.
     */
    @After
    public void forgetPurchases() throws Exception {
        BillingClient.clearPurchases();
    }

    /**
     * Opens the book's cover through Screens, taps row 0 of its exercise list and returns the tile
     * screen that this row starts.
     */
    private Activity tiles() throws Exception {
        return tapRow(openBook(BOOK), R.id.lvExercise, 0, R.id.txtExerciseListItem);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a position
     * outside the list fails here with a NullPointerException.
     */
    private View tile(Activity tiles, int position) {
        return list(tiles, R.id.mRecyclerView).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the dimmed paid tile and opens the store it starts. */
    private BaseGamePlayActivity store(Activity tiles) {
        tile(tiles, 2).performClick();
        // peek leaves the started intent queued, so back() can later take it with
        // getNextStartedActivityForResult and pair it with the store's result.
        Intent intent = shadowOf(tiles).peekNextStartedActivityForResult().intent;
        assertEquals(BOOK, intent.getStringExtra("BOOK_NAME"));
        // The store is built from the same intent so it receives BOOK_NAME. Idling afterwards runs
        // the work it posted during setup before the tests look at its rows.
        BaseGamePlayActivity store = Robolectric.buildActivity(BaseGamePlayActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return store;
    }

    private Button buyButton(BaseGamePlayActivity store) {
        // The store's fragment view is used as a RecyclerView. Idling after the lookup lets the
        // adapter bind its rows before they are counted.
        RecyclerView rows = (RecyclerView) store.getSupportFragmentManager().findFragmentById(R.id.fragmentcontainer).getView();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(BOOK, ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        return (Button) rows.getChildAt(0).findViewById(R.id.state_button);
    }

    private void back(Activity tiles, BaseGamePlayActivity store) {
        // onBackPressed has to finish the store, or there would be no result to hand back.
        // receiveResult then calls the tiles' onActivityResult with the intent they started. That
        // intent is consumed, so back() works once per store.
        store.onBackPressed();
        assertTrue(store.isFinishing());
        shadowOf(tiles).receiveResult(shadowOf(tiles).getNextStartedActivityForResult().intent,
                shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
    }

    @Test
    public void offlineLockedTileOpensNothing() throws Exception {
        Activity tiles = tiles();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection. The tap must then show the error
        // toast and start no activity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tile(tiles, 2).performClick();
        assertEquals(app.getString(R.string.error_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tiles).getNextStartedActivity());
    }

    @Test
    public void unpaidPurchaseEndsCancelledAndTilesStayLocked() throws Exception {
        Activity tiles = tiles();
        BaseGamePlayActivity store = store(tiles);
        Button buy = buyButton(store);
        assertEquals(app.getString(R.string.button_buy), buy.getText().toString());
        // Nothing has been recorded in BillingClient, so the click completes without a purchase
        // and isLsSixBio stays false.
        buy.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(store.isLsSixBio());
        back(tiles, store);
        // Without a purchase the store returns 321, and tile 2 keeps alpha 0.5, the dimmed look of
        // a locked tile.
        assertEquals(321, shadowOf(store).getResultCode());
        assertEquals(0.5f, tile(tiles, 2).getAlpha(), 0.01);
        assertFalse(BookBilling.returnbookBillingstatus(BOOK));
    }

    @Test
    public void recordedPurchaseUnlocksTheBook() throws Exception {
        Activity tiles = tiles();
        BaseGamePlayActivity store = store(tiles);
        Button buy = buyButton(store);
        // The purchase is recorded before the click, so the buy flow finds it and succeeds.
        BillingClient.recordPurchase(BOOK);
        buy.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(store.isLsSixBio());
        // buyButton looks the row up again, so this passes only if the row was rebound with the
        // owned label.
        assertEquals(app.getString(R.string.button_own), buyButton(store).getText().toString());

        back(tiles, store);
        // On success the store returns code 1 and a booklist extra that holds just this SKU.
        assertEquals(1, shadowOf(store).getResultCode());
        assertEquals(Collections.singletonList(BOOK), shadowOf(store).getResultIntent().getStringArrayListExtra("booklist"));
        // The billing status and the tile redraw update after the result is delivered, so the test
        // polls until both are true.
        waitFor(() -> BookBilling.returnbookBillingstatus(BOOK) && tile(tiles, 2).getAlpha() == 1f);
        // Tile 3 also becomes opaque, and tapping it now starts the typing exercise instead of the
        // store.
        assertEquals(1f, tile(tiles, 3).getAlpha(), 0.01);
        tile(tiles, 3).performClick();
        assertEquals("com.raldebex.practiceapp.ui.exercises.TypingExerciseActivity",
                shadowOf(tiles).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void driveUsesGasUntilTheTankIsEmpty() throws Exception {
        // The store is built with no intent. The test expects exactly two drives to show the drove
        // alert and the third to show the no-gas alert.
        BaseGamePlayActivity store = Robolectric.buildActivity(BaseGamePlayActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        for (int unit = 2; unit > 0; unit--) {
            store.onDriveButtonClicked(null);
            assertEquals(app.getString(R.string.alert_drove), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        store.onDriveButtonClicked(null);
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.alert_no_gas), shadowOf(last).getMessage().toString());
    }

    @Test
    public void itemPurchaseScreenOpensAndReturns() throws Exception {
        // The screen is expected to return result code 123 when it is left with back.
        ItemPuchaseActivity screen = Robolectric.setupActivity(ItemPuchaseActivity.class);
        screen.onBackPressed();
        assertEquals(123, shadowOf(screen).getResultCode());
    }
}
