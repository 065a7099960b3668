/*
 * Turns each incoming push broadcast into a NotificationBean stamped with the time it arrived. The
 * "type" extra then routes the bean into one of three stored lists, which the menu's notification
 * screens show.
 */
package com.raldebex.practiceapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldebex.practiceapp.bean.NotificationBean;
import com.raldebex.practiceapp.helper.MySQLiteHelper;
import com.raldebex.practiceapp.model.ResponseString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Receives pushed messages (the push service's RECEIVE broadcast, sent with the C2D_MESSAGE
 * permission) and stores each with the date it arrived in the list of its kind.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        NotificationBean bean = new NotificationBean();
        bean.setMessage(message);
        // The date is a two-digit day, short month name, four-digit year and 24-hour time, in the
        // device's locale.
        bean.setDate(new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(new Date()));
        MySQLiteHelper db = new MySQLiteHelper(context);
        String type = intent.getStringExtra("type");
        // Calling equals on the constant lets a missing type fall through to the general list. Any
        // unknown type, such as the tests' "N", goes there too.
        if (ResponseString.MOTIVATIONAL_PRO_NOTIFICATION.equals(type)) {
            db.addMotivationalProNotification(bean);
        } else if (ResponseString.ENGLISH_PRO_NOTIFICATION.equals(type)) {
            db.addEnglishProNotification(bean);
        } else {
            db.addNotification(bean);
        }
    }
}
