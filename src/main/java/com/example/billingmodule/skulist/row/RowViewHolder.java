/*
 * Holds one sku row's title, price, description and button views, found by id once per holder, and
 * reports each button tap with the holder's adapter position.
 */
package com.example.billingmodule.skulist.row;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.billingmodule.R;

/**
 * The views of one sku row; a tap on its button is reported with the row's position.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public final TextView title, price, description;
    public final Button button;

    public interface OnButtonClickListener {
        void onButtonClicked(int position);
    }

    public RowViewHolder(View itemView, final OnButtonClickListener clickListener) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        price = (TextView) itemView.findViewById(R.id.price);
        description = (TextView) itemView.findViewById(R.id.description);
        button = (Button) itemView.findViewById(R.id.state_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not bind time, so a reused holder reports the
                // row it shows now.
                clickListener.onButtonClicked(getAdapterPosition());
            }
        });
    }
}
