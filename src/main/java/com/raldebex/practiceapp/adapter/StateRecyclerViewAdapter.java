/*
 * Shows a list of strings in a RecyclerView, one TextView per row, and narrows it with a
 * case-insensitive substring filter. The constructor copies the full list into statelistclone, and
 * every filter pass searches that copy. statelist holds whatever is currently shown and is
 * replaced wholesale when results are published. Tapping a row passes the row's text to the
 * listener registered through setonItemclicklistener, so a listener has to be registered before
 * any row is tapped.
 */
package com.raldebex.practiceapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.raldebex.practiceapp.R;

import java.util.ArrayList;
import java.util.List;

public class StateRecyclerViewAdapter extends RecyclerView.Adapter<StateRecyclerViewAdapter.StateHolder> implements Filterable {
    private List<String> statelist;
    /**
     * Unfiltered copy taken at construction; later changes to the caller's list do not appear in
     * filter results.
     */
    private List<String> statelistclone;
    onRecyclerViewItemClickListener onRecyclerViewItemClickListener;



    public StateRecyclerViewAdapter(List<String> statelist) {
        this.statelist = statelist;
        statelistclone = new ArrayList<>();
        statelistclone.addAll(statelist);

    }

    @Override
    public StateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_recyclerview_list_item, parent, false);
        return new StateHolder(view);
    }

    @Override
    public void onBindViewHolder(StateHolder holder, int position) {
        holder.bindtext(statelist.get(position));
    }


    @Override
    public int getItemCount() {
        return statelist.size();
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null or zero-length constraint restores the full list.
                if (constraint != null && constraint.length() > 0) {
                    // search content in state list
                    ArrayList<String> statearraylist = new ArrayList<>();
                    for (String statename : statelistclone) {
                        // The constraint is lowercased and trimmed, while the name is only
                        // lowercased; for example, the constraint " Ker" matches "Kerala" because
                        // "kerala" contains "ker".
                        if (statename.toLowerCase().contains(constraint.toString().toLowerCase().trim())) {
                            statearraylist.add(statename);

                        }
                    }

                    filterResults.count = statearraylist.size();
                    filterResults.values = statearraylist;
                } else {
                    // if the constraint is empty then show the whole list again
                    filterResults.count = statelistclone.size();
                    // The clone itself is handed back, so after an empty search statelist and
                    // statelistclone refer to the same list.
                    filterResults.values = statelistclone;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // update list with filtered data
                // update recyclerview

                if (results.values != null) {
                    // Swaps in the result list and refreshes every row at once, with no per-item
                    // change notifications.
                    statelist = (List<String>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }

    class StateHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public StateHolder(View itemView) {
            super(itemView);

            // The item layout's root view must itself be a TextView, or this cast fails.
            textView = (TextView) itemView;
        }

        public void bindtext(String state) {
            textView.setText(state);

            // A new listener is attached on each bind and reads the text back from the view, so it
            // reports whatever value that row currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onRecyclerviewItemclick(v, textView.getText().toString());
                }
            });
        }
    }


    public void setonItemclicklistener(onRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;

    }

    public interface onRecyclerViewItemClickListener {
        void onRecyclerviewItemclick(View view, String value);
    }


}
