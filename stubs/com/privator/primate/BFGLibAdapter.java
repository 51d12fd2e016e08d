/*
 * Stand-in for the adapter over the BFGlib publisher library (ads, analytics), not rebuilt here:
 * it logs its calls.
 */
package com.privator.primate;

import android.app.Activity;
import android.util.Log;

public class BFGLibAdapter
{
	private static final String TAG = "BFGLibAdapter"; // debug information

	public void onStart(Activity activity)
	{
		Log.d(TAG, "onStart " + activity.getLocalClassName());
	}

	public void onStop()
	{
		Log.d(TAG, "onStop");
	}

	public void onPause()
	{
		Log.d(TAG, "onPause");
	}

	public void onResume()
	{
		Log.d(TAG, "onResume");
	}
}
