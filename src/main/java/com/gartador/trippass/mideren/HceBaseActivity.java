/*
 * Abstract base activity that connects each screen to the HCE manager held by the Application. The
 * screen registers itself as that manager's listener on create, on resume and after an activity
 * result, so callbacks reach it again after another screen has taken over. onResult hides the
 * shared progress dialog and passes the data to the subclass's onResponse. While resumed, the
 * screen also listens for local "push" broadcasts and turns one type into a "refresh" broadcast.
 */
package com.gartador.trippass.mideren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mideren.zalbenix.cardservice.hce.ZalbenixHceInterface;
import com.mideren.zalbenix.cardservice.hce.IZalbenixApplication;
import com.mideren.zalbenix.cardservice.hce.common.ZalbeNixListener;
import com.gartador.trippass.R;
import com.gartador.trippass.util.LogUtil;

import java.util.concurrent.Executor;

abstract public class HceBaseActivity extends AppCompatActivity implements ZalbeNixListener {

	public ZalbenixHceInterface mZalbenix = null;
	public IZalbenixApplication mApplication = null;

	/**
	 * Executor supplied by the Application for work off the main thread.
	 */
	public Executor mNetworkIO;

	public void initControl() {
		// The cast throws ClassCastException unless the Application implements
		// IZalbenixApplication. onCreate runs this before using mZalbenix.
		mApplication = (IZalbenixApplication) getApplication();
		mZalbenix = mApplication.getZalbenixManager();
		mNetworkIO = mApplication.getNetworkIO();
	}

	abstract public void onResponse(int command, int result, String value);

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LogUtil.Companion.e("!!!!!!!!!!!!!!!!! HceBaseActivity onConfigurationChanged");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initControl();
		mZalbenix.setOnZalbenixListener(this);

		// Built once per activity. It is transparent, undimmed, full-screen and not cancellable,
		// so only the layout content shows and it stays until hideProgress is called.
		progressDialog = new Dialog(this);
		progressDialog.setContentView(R.layout.dialog_progressbar);
		progressDialog.setCancelable(false);

		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		progressDialog.getWindow().setDimAmount(0);
		progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	}

	@Override
	public void onResume() {
		super.onResume();

		// Set again on each resume so this screen becomes the callback target once more after
		// another screen set itself.
		mZalbenix.setOnZalbenixListener(this);

		// Registered in onResume and unregistered in onPause, so pushes are handled only while the
		// screen is in the foreground; the two calls must stay paired.
		LocalBroadcastManager.getInstance(this).registerReceiver(pushBroadcastReceiver, new IntentFilter("push"));
	}

	@Override
	public void onPause() {
		super.onPause();

		LocalBroadcastManager.getInstance(this).unregisterReceiver(pushBroadcastReceiver);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismisses a progress dialog that is still showing before the activity goes away.
		hideProgress();
	}

	/**
	 * Activity result event
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		mZalbenix.setOnZalbenixListener(this);

		// A non-OK result ends the wait here. After an OK result the dialog stays up until
		// onResult or another hideProgress call.
		if (resultCode != Activity.RESULT_OK) {
			hideProgress();
		}
	}

	@Override
	public final void onResult(final int requestCode, final int responseCode, final String responseMessage) {
		hideProgress();

		onResponse(requestCode, responseCode, responseMessage);
	}

	/////////////////////////////////////////////////////////////////////////////////
	// Progress
	/////////////////////////////////////////////////////////////////////////////////
	public Dialog progressDialog = null;

	public void showProgess() {
		// Does nothing if the dialog is missing or already showing.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public void hideProgress() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	/////////////////////////////////////////////////////////////////////////////////
	// PUSH
	/////////////////////////////////////////////////////////////////////////////////
	public BroadcastReceiver pushBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String title = intent.getStringExtra("title");
			String body = intent.getStringExtra("body");
			String type = intent.getStringExtra("type");
			LogUtil.Companion.d("push title[" + title + "] body[" + body + "] type[" + type + "]");
			// Only this type is passed on as a "refresh" local broadcast; all other types are just
			// logged.
			if (type.equals("1008")) {
				Intent refresh = new Intent("refresh");
				LocalBroadcastManager.getInstance(context).sendBroadcast(refresh);
			}
		}
	};

	public void showAlert(final String msg) {
		// Runs on the UI thread, so showAlert can be called from any thread, including tasks on
		// mNetworkIO. Any progress dialog is closed first.
		runOnUiThread(new Runnable() {
			public void run() {
				hideProgress();

				AlertDialog.Builder builder = new AlertDialog.Builder(HceBaseActivity.this);
				builder.setMessage(msg).setCancelable(false).setPositiveButton("확인",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						}).show();
			}
		});
	}
}
