/*
 * Stand-in for the game's app-store (billing) connection, not rebuilt here: it logs its calls.
 */
package com.privator.primate;

import android.app.Activity;
import android.util.Log;

public class Marketplace
{
	private static final String TAG = "Marketplace"; // debug information

	public void onCreate(Activity activity)
	{
		Log.d(TAG, "onCreate " + activity.getLocalClassName());
	}

	public void onStart()
	{
		Log.d(TAG, "onStart");
	}

	public void onStop()
	{
		Log.d(TAG, "onStop");
	}

	public void onDestroy()
	{
		Log.d(TAG, "onDestroy");
	}
}
