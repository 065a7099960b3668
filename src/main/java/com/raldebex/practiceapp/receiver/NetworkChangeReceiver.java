package com.raldebex.practiceapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldebex.practiceapp.helper.PreferencesHelper;
import com.raldebex.practiceapp.helper.RegistrationTaskHelper;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;

import java.util.List;

import org.apache.http.NameValuePair;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private ParseContent pContent;
    private PreferencesHelper pHelper;

    @Override
    public void onReceive(Context context, Intent intent) {

        pContent = new ParseContent(context);
        pHelper = new PreferencesHelper(context);

        // Retry registration once the device is back online, if it has not completed yet
        if (NetworkStateReceiver.isOnline(context)) {
            // A missing status reads as 0 and triggers a retry. Any nonzero value skips it.
            if (pHelper.getInt(ResponseString.REGISTRATION_STATUS, 0) == 0){

                pHelper.setInt(ResponseString.REGISTRATION_WITH, 0);
                // 0 runs the request without a dialog; a successful one sets the status to 1, so
                // later broadcasts send nothing.
                List<NameValuePair> param = pContent.Registration();
                RegistrationTaskHelper mRegistrationTaskHelper = new RegistrationTaskHelper(context, param);
                mRegistrationTaskHelper.execute();

            }
        }
    }
}
