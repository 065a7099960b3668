/*
 * Builds a scrolling list of sku rows once billing is ready: onCreateView makes the RecyclerView
 * and its adapter, and onManagerReady asks the billing manager for sku details and fills mRows
 * from the answer. The adapter hands each row's binding and button taps to a UiDelegatesFactory
 * made from the BillingProvider. The two steps may finish in either order, since refreshUI only
 * notifies an adapter that exists and rows bound later read mRows directly.
 */
package com.example.billingmodule.skulist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.example.billingmodule.R;
import com.example.billingmodule.billing.BillingProvider;
import com.example.billingmodule.skulist.row.RowViewHolder;
import com.example.billingmodule.skulist.row.SkuRowData;
import com.example.billingmodule.skulist.row.UiDelegatesFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The store's list: the row of the book it was opened for, or every in-app sku when it names
 * none, each filled from the sku details the billing client gives.
 */
public class AcquireFragment extends Fragment {
    private static final String ARG_SKU = "sku";

    /**
     * Backs the adapter; holder positions index straight into it.
     */
    private final List<SkuRowData> mRows = new ArrayList<>();
    /**
     * Null until onManagerReady, but mRows is empty until then too, so the adapter never binds or
     * clicks a row that would use it.
     */
    private UiDelegatesFactory mUiDelegatesFactory;
    private RecyclerView.Adapter<RowViewHolder> mAdapter;

    /**
     * A null sku is stored as is and makes onManagerReady list every in-app sku.
     */
    public static AcquireFragment newInstance(String sku) {
        AcquireFragment fragment = new AcquireFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SKU, sku);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new RecyclerView.Adapter<RowViewHolder>() {
            @Override
            public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_details_row, parent, false);
                return new RowViewHolder(row, new RowViewHolder.OnButtonClickListener() {
                    @Override
                    public void onButtonClicked(int position) {
                        mUiDelegatesFactory.onButtonClicked(mRows.get(position));
                    }
                });
            }

            @Override
            public void onBindViewHolder(RowViewHolder holder, int position) {
                mUiDelegatesFactory.onBindViewHolder(mRows.get(position), holder);
            }

            @Override
            public int getItemCount() {
                return mRows.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    /** Billing is connected: asks for the details of the skus this list shows. */
    public void onManagerReady(BillingProvider billingProvider) {
        mUiDelegatesFactory = new UiDelegatesFactory(billingProvider);
        // Having no arguments, as when the fragment is built without newInstance, counts the same
        // as having no sku.
        String sku = getArguments() == null ? null : getArguments().getString(ARG_SKU);
        // newInstance("s1_bk1") asks for just [s1_bk1]; newInstance(null) asks for the factory's
        // INAPP list.
        final List<String> skus = sku == null
                ? mUiDelegatesFactory.getSkuList(BillingClient.SkuType.INAPP) : Collections.singletonList(sku);
        billingProvider.getBillingManager().querySkuDetailsAsync(BillingClient.SkuType.INAPP, skus,
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                        // A failed query leaves the earlier rows shown.
                        if (responseCode != BillingClient.BillingResponse.OK) {
                            return;
                        }
                        // Cleared first so that a second onManagerReady replaces the rows instead
                        // of adding them again.
                        mRows.clear();
                        for (SkuDetails details : skuDetailsList) {
                            // Every row is tagged INAPP, and that tag becomes the billing type of
                            // its purchase flow.
                            mRows.add(new SkuRowData(details, BillingClient.SkuType.INAPP));
                        }
                        refreshUI();
                    }
                });
    }

    public void refreshUI() {
        // Null when the details arrive before onCreateView; the rows then appear when the adapter
        // is first set.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
