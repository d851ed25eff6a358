/*
 * Main menu screen: on creation it stores the app version in GameSettings, starts the analytics
 * tracker and the config fetch that may load an ad, and shows help on first run. Its handlers open
 * the rules, help, feedback and a two-step opponent dialog, and the chosen PlayerPair is handed to
 * GameActivity through ComputerHolder.instance.
 */
package com.jalvolio.pentago;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.jalvolio.pentago.computer.ComputerHolder;

import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends BaseActivity{

	private AlertDialog rulesDialog;
    private AdView adView;

    /**
     * Called from ConfigTask.onConfigLoaded, so adView must already be set by onCreate.
     */
    public void loadAd() {
		AdRequest adRequest = new AdRequest.Builder()
				.setRequestAgent("android_studio:ad_template")
				.build();

		adView.loadAd(adRequest);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        PackageInfo pInfo = null;
        try {
        	pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        	tracker.onException("SendFeedback", e, null);
        }
        // Read elsewhere, e.g. as the turn version in GameController and in the feedback subject.
        GameSettings.versionCode = pInfo.versionCode;
        GameSettings.versionName = pInfo.versionName;
		setContentView(R.layout.main);
        // Looked up right after setContentView, before ConfigTask can call loadAd on it.
        adView = (AdView)this.findViewById(R.id.adView);

		tracker.initialize(this);

		// Started after tracker.initialize; the task reads the tracker's device, player and
		// attribution ids.
		new ConfigTask(this).execute();

		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.rules_dialog_message)
		.setTitle(R.string.pentago_rules)
		.setPositiveButton(R.string.ok, null);
		rulesDialog = builder.create();
		showHelpOnFirstRun();
	}

	/**
	 * A private file acts as the first-run marker and only its existence matters: when it is
	 * missing, help is shown and the file is created.
	 */
	private void showHelpOnFirstRun()
	{
		boolean foundFile = false;
		for(String name : this.fileList())
		{
			if (name.equals("user_show_help"))
			{
				foundFile = true;
			}
		}
		if (foundFile == false)
		{
			showHelp(null);
			try
			{
				FileOutputStream file = this.openFileOutput("user_show_help", Context.MODE_PRIVATE);
				// OutputStream.write(int) keeps only the low byte, e.g. version code 300 writes
				// 44; the content is not read here.
				file.write(GameSettings.versionCode);
				file.close();
			}
			catch (IOException e)
			{
				tracker.onException("Help", e, null);
			}
		}

	}

	/**
	 * Both dialogs fill the same players array; the opponent dialog shows first and opens the
	 * level dialog only for its second item.
	 */
	public void startNewGame(View view)
	{
		final Player[] players = new Player[2];
		AlertDialog.Builder builderLevel = new AlertDialog.Builder(this);
		builderLevel.setTitle(R.string.select_computer_player)
		.setItems(R.array.computer_types, new ComputerTypeListener(this, players));

		AlertDialog.Builder builderOpponent = new AlertDialog.Builder(this);
		builderOpponent.setTitle(R.string.select_opponent_type)
		.setItems(R.array.opponentTypes, new OpponentTypeListener(this, players, builderLevel));
		builderOpponent.show();
	}
	final void openGameServices()
	{
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (ConnectionResult.SUCCESS == resultCode) {
        	startActivity(new Intent(this, GooglePlayServiceGameActivity.class));
        } else {
          // When Google Play services is not available, the library's error dialog for that result
          // code is shown with request code 1.
          Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this, 1);
          errorDialog.show();
        }
	}

	void startNewGame(PlayerPair players)
	{
		// The pair reaches GameActivity through a static field, not through the Intent.
		ComputerHolder.instance = players;
		startActivity(new Intent(this, GameActivity.class));
	}

	public void showRules(View view)
	{
		tracker.logEvent("Help", "show rules", null);
		rulesDialog.show();
	}

	public void showHelp(View view)
	{
		tracker.logEvent("Help", "show help", null);
		startActivity(new Intent(this, HelpActivity.class));
	}

	public void sendFeedback(View view)
	{
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+" "+GameSettings.versionName+ " feedback");
        startActivity(Intent.createChooser(intent, "Send email..."));
	}
}
