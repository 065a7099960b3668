/*
 * A RecyclerView that switches visibility between itself and a separate empty view according to
 * its adapter's item count. setAdapter moves a single data observer from the old adapter to the
 * new one. That observer re-runs the check after each change notification, so the swap follows
 * inserts, removals and full refreshes. Because setEmptyview and setAdapter both run the check,
 * they can be called in either order.
 */
package com.raldebex.practiceapp.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MyEmptyRecyclerView extends RecyclerView {
    /**
     * Passing null makes later checks do nothing, so both views keep the visibility they last had.
     */
    public void setEmptyview(View view){
        emptyview=view;
        checkifEmpty();
    }
    private View emptyview;
    public MyEmptyRecyclerView(Context context) {
        super(context);
    }
    /**
     * One observer per instance, registered with at most one adapter at a time.
     */
    RecyclerView.AdapterDataObserver adapterDataObserver=new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkifEmpty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            checkifEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            checkifEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            checkifEmpty();
        }
    };

    public MyEmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public MyEmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering from the old adapter first keeps its later notifications from toggling
        // visibility for a list that is no longer shown.
        Adapter adapterlast=getAdapter();
        if(adapterlast!=null){
            adapterlast.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if(adapter!=null)
            adapter.registerAdapterDataObserver(adapterDataObserver);
        checkifEmpty();
    }
    // Shows the empty view instead of the list while the adapter has no items
    private void checkifEmpty() {
        // With no empty view or no adapter nothing changes, and the list keeps its current
        // visibility.
        if(emptyview!=null && getAdapter()!=null){
            if(getAdapter().getItemCount()==0){
                setVisibility(GONE);
                emptyview.setVisibility(VISIBLE);
            }else{
                setVisibility(VISIBLE);
                emptyview.setVisibility(GONE);
            }
        }
    }
}
