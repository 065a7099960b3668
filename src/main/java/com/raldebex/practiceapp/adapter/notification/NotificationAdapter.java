/*
 * Shows notification items (date and message) as cards in a RecyclerView. Each bind applies the
 * asset font and text and slides the card in. Slide-ins run only for positions beyond the furthest
 * one already animated, so scrolling back up shows rows without motion. The adapter keeps the list
 * reference it was given, and getItemCount reads its size on every call.
 */
package com.raldebex.practiceapp.adapter.notification;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.bean.NotificationBean;
import com.raldebex.practiceapp.model.ResponseString;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private Animation animation;
    /**
     * Starts at -1 so that position 0, the first bound row, already passes the "position >
     * lastPosition" test in setAnimation.
     */
    private int lastPosition = -1;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the item count
     * follows that list's current size.
     */
    List<NotificationBean> mNotificationBeanList = new ArrayList<NotificationBean>();
    private Context mContext;

    public NotificationAdapter(List<NotificationBean> notificationBeanList, Context context) {
        this.mContext = context;
        this.mNotificationBeanList = notificationBeanList;
    }

    @Override
    public int getItemCount() {
        return mNotificationBeanList.size();
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder contactViewHolder, final int position) {
        // The typeface is loaded from assets on every bind, and the same font is applied to both
        // text views.
        Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), ResponseString.FONT_TYPE);
        contactViewHolder.txtDate.setTypeface(custom_font);
        contactViewHolder.txtMessage.setTypeface(custom_font);
        contactViewHolder.txtDate.setText(mNotificationBeanList.get(position).getDate());
        contactViewHolder.txtMessage.setText(mNotificationBeanList.get(position).getMessage());
        // The card is tagged with its adapter position at bind time, so a recycled card carries
        // the tag of its latest bind.
        contactViewHolder.mCardView.setTag(position);
        setAnimation(contactViewHolder.mCardView, position);
        contactViewHolder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a card stops any slide-in still running on it.
                contactViewHolder.mCardView.clearAnimation();
            }
        });
    }

    /**
     * Animates only positions past the highest one animated so far, then raises that mark. Even
     * positions use push_left_in and odd ones push_right_in. Example: after rows 0 to 5 are shown,
     * lastPosition is 5, so rebinding row 3 does nothing and row 6 slides in from the left.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            if (position % 2 == 0) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_left_in);
            } else {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.push_right_in);
            }
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * The parent is passed for layout params with attachToRoot false, because RecyclerView
     * attaches the item view itself.
     */
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_layout_listitem, viewGroup, false);
        return new NotificationViewHolder(itemView);
    }

    /**
     * Looks up the date, message and card views once per inflated item so that binds do not call
     * findViewById again.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        protected TextView txtDate;
        protected TextView txtMessage;
        protected CardView mCardView;

        public NotificationViewHolder(View v) {
            super(v);
            txtDate = (TextView) v.findViewById(R.id.txtDate);
            txtMessage = (TextView) v.findViewById(R.id.txtMessage);
            mCardView = (CardView) v.findViewById(R.id.list_mCardView);
        }
    }
}
