/*
 * Sends registration parameters to the server in a background HTTP POST and then opens the
 * ImageTargets screen. The parameters are URL-encoded into the query string of the
 * userRegistration resource URL. The response body, null, or the EXCEPTION marker goes to
 * onPostExecute. That method dismisses any progress dialog, records a successful registration in
 * preferences, and then navigates, finishing the activity. Navigation uses mActivity, which only
 * the three-argument constructor sets.
 */
package com.raldebex.practiceapp.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.raldebex.practiceapp.ImageTargets.ImageTargets;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.model.ResponseString;
import com.raldebex.practiceapp.parse.ParseContent;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationTaskHelper extends AsyncTask<String, String, String> {

	private Context mContext;
	/**
	 * The constructors replace this initial list with the caller's list itself, not a copy.
	 */
	private List<NameValuePair> param = new LinkedList<NameValuePair>();
	/**
	 * doInBackground returns this marker in place of a body whenever the request fails.
	 */
	private final String EXCEPTION = "Registration Exception";
	private ParseContent pContent;
	private PreferencesHelper pHelper;
	private ProgressDialog mProgressDialog;
	private Activity mActivity;

	public RegistrationTaskHelper(Activity mActivity, Context context,
								  List<NameValuePair> pairs) {
		mContext = context;
		param = pairs;
		pContent = new ParseContent(context);
		pHelper = new PreferencesHelper(context);
		this.mActivity = mActivity;
	}

	public RegistrationTaskHelper(Context context,List<NameValuePair> pairs) {
		mContext = context;
		param = pairs;
		pContent = new ParseContent(context);
		pHelper = new PreferencesHelper(context);
	}

	@Override
	protected void onPreExecute() {
		
		// getInt defaults to 0, so the dialog appears only when the preference is exactly 1.
		if (pHelper.getInt(ResponseString.REGISTRATION_WITH, 0) == 1) {

			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.setTitle("Please wait...");

			// Because the dialog cannot be cancelled, it stays up until onPostExecute dismisses
			// it.
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}
	}

	@Override
	protected String doInBackground(String... params) {

		String url;
		String resp = null;
		url = mContext.getResources().getString(R.string.userRegistration);
		// Example: pairs name=Ann and age=3 give the URL with "?name=Ann&age=3" appended.
		url = url + "?";

		String paramString = URLEncodedUtils.format(param, "utf-8");
		url += paramString;

		System.out.println("Redeem url is:- " + url);
		try {
			/* Sending information to the server */
			HttpParams httpParameters = new BasicHttpParams();

			// Set the timeout in milliseconds until a connection is
			// established.
			// The default value is zero, that means the timeout is not used.
			int timeoutConnection = 10000;
			// Set the default socket timeout (SO_TIMEOUT)
			// in milliseconds which is the timeout for waiting for data.
			int timeoutSocket = 10000;

			// Both waits are 10000 ms. A connect or read that stalls past that throws an
			// IOException and becomes EXCEPTION.
			HttpConnectionParams.setConnectionTimeout(httpParameters,
					timeoutConnection);
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			HttpClient client = new DefaultHttpClient(httpParameters);
			// The post has no entity, so everything sent travels in the query string.
			HttpPost post = new HttpPost(url);
			post.setHeader("content-type", "text/xml;charset=utf-8");
			try {
				/* Getting response from server */
				HttpResponse response = client.execute(post);
				String permission = response.toString();
				Log.d("Http Response:", permission);

				HttpEntity httpEntity = response.getEntity();
				// A response without an entity passes null on to onPostExecute.
				if (httpEntity == null) {

					resp = null;

				} else {

					// The body is decoded with the charset the response declares, or ISO-8859-1 if
					// it declares none.
					resp = EntityUtils.toString(httpEntity);

				}

			} catch (ClientProtocolException e) {

				e.printStackTrace();
				resp = EXCEPTION;
			} catch (IOException e) {

				e.printStackTrace();
				Log.e("Registration ", "exception", e);
				resp = EXCEPTION;
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("Registration ", "exception2", e);
				resp = EXCEPTION;
			}
		} catch (Exception e) {
			e.printStackTrace();
			resp = EXCEPTION;
		}
		return resp;
	}

	@Override
	protected void onPostExecute(String result) {
		if (mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();

		// This runs on the UI thread, where starting an activity and finishing this one are
		// allowed.
		mResponseRegister(result);
		super.onPostExecute(result);
	}

	private void mResponseRegister(String response) {
		try {
			System.out.println("Registration resonse is:- " + response);
			try {
				// A null result (a response without a body) throws here and reaches the outer
				// catch, which skips navigation. The EXCEPTION marker of a failed request is not
				// JSON, so it fails here and navigation still happens.
				JSONObject obj1 = new JSONObject(response.toString())
						.getJSONObject("response");
				// Both checks must pass, and the message check is case-sensitive.
				// {"response":{"result":1,"message":"successfully"}} sets the status, while result
				// 1 with any other message does not. A missing key throws JSONException, which is
				// caught just below.
				if (obj1.getInt("result") == 1
						&& obj1.getString("message").equals("successfully")) {
					// Saved for both the screen's and the background retry's registrations.
					pHelper.setInt(ResponseString.REGISTRATION_STATUS, 1);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// This is reached after any JSON outcome. With the two-argument constructor mActivity
			// is null, the Intent constructor throws, and the outer catch ends the method without
			// navigating.
			Intent intent = new Intent(mActivity, ImageTargets.class);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
			// Finishing the activity removes it from the back stack, so Back from ImageTargets
			// does not return to it.
			mActivity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
