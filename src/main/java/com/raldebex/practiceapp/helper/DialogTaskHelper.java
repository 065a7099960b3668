/*
 * Runs a short task around a dialog: it dismisses the dialog it was given and, unless Via matches
 * the exercise string resource, shows a cancelable progress dialog with an accent-tinted spinner
 * until the task ends. In the background step, when Via is the exercise string and isFinish is
 * true, it calls fromDialogBack on the context as a BaseActivity. The task always returns Via. The
 * two-argument constructor fixes Via to "Downloader" and leaves isFinish false.
 */
package com.raldebex.practiceapp.helper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;

public class DialogTaskHelper extends AsyncTask<String, String, String> {
	private Context mContext;
	private ProgressDialog mProgressDialog;
	private PreferencesHelper pHelper;
	private String Via;
	private Dialog mDialog;
	private boolean isFinish;
	
	public DialogTaskHelper(Context mContext,boolean isFinish,String Via,Dialog mDialog) {
		this.mContext = mContext;
		pHelper = new PreferencesHelper(mContext);
		this.isFinish = isFinish;
		this.Via = Via;
		this.mDialog = mDialog;
	}

	public DialogTaskHelper(Context mContext,Dialog mDialog) {
		this.mContext = mContext;
		pHelper = new PreferencesHelper(mContext);
		Via = "Downloader";
		this.mDialog = mDialog;
	}

	@Override
	protected void onPreExecute() {
		
		if (mDialog != null && mDialog.isShowing())
			mDialog.dismiss();
		
		// The match ignores case. When Via is the exercise string no progress dialog is made, so
		// onPostExecute finds mProgressDialog null and skips the dismiss.
		if (!Via.equalsIgnoreCase(mContext.getString(R.string.exercise))) {
			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.show();
			// This is called after show(), so the custom layout replaces the content
			// ProgressDialog sets up when first shown, and findViewById then finds the spinner in
			// that layout.
			mProgressDialog.setContentView(R.layout.custom_progressdialog);
			ProgressBar progressbar = (ProgressBar) mProgressDialog.findViewById(R.id.progressbar);
			progressbar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
			mProgressDialog.setCancelable(true);
		}
	}

	@Override
	protected String doInBackground(String... params) {

		// The cast requires the context to be a BaseActivity whenever Via is the exercise string
		// and isFinish is true.
		if (Via.equalsIgnoreCase(mContext.getString(R.string.exercise)) && isFinish)
			((BaseActivity) mContext).fromDialogBack();
		
		return Via;
	}

	@Override
	protected void onPostExecute(String result) {
		if (mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();

		super.onPostExecute(result);
	}
}
