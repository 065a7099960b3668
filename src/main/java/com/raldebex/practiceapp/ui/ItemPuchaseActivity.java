package com.raldebex.practiceapp.ui;

import android.os.Bundle;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;

/**
 * Screen showing only the activity_item_puchase layout. Pressing back ends it and returns to
 * whichever activity started it.
 */
public class ItemPuchaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_item_puchase);
    }
    @Override
    public void onBackPressed() {
        // The result is set before super finishes the screen, so the caller receives it.
        setResult(123);
        super.onBackPressed();
        finish();
    }
}
