package com.privator.primate;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class PrimateLauncherActivity extends UnityPlayerActivity
{
	
	/***********************************************************************************************
	 * STATIC FIELDS
	 **********************************************************************************************/
	private static final String TAG = "PrimateLauncherActivity"; // debug information
    /**
     * Static, so one value serves every instance; set it before onCreate, since onCreate opens
     * whatever getPackageResourcePath returns.
     */
    protected static String XAPK_PATH = null; 	// path to the expansion file; overrides the package code and resource paths when set

    
	/***********************************************************************************************
	 * INSTANCE FIELDS AND METHODS
	 **********************************************************************************************/
	
	/**************************
	 * Data members 
	 *************************/
    private Marketplace mMarket; 		// Marketplace instance
    private BFGLibAdapter mBfglib; 		// BFGlib instance
    
    /****************************
     * Path overrides 
     ***************************/

    @Override
    /**
     * Returns the expansion file path when it is set, otherwise the default code path.
     */
    public String getPackageCodePath()
    {
    	// Both path getters read the same field, so code and resources always come from the same
    	// file while the override is set.
    	if(XAPK_PATH != null) 
    	{
    		Log.d(TAG, "Loading code from XAPK override: "+XAPK_PATH);
    		return XAPK_PATH;
    	}
    	else 
    	{
    		Log.d(TAG, "default code path = " + super.getPackageCodePath());
    		return super.getPackageCodePath();
    	}
    }

    @Override
    /**
     * Returns the expansion file path when it is set, otherwise the default resource path.
     */
    public String getPackageResourcePath()
    {
    	if(XAPK_PATH != null)
    	{
    		Log.d(TAG, "Loading resources from XAPK override: "+XAPK_PATH);
    		return XAPK_PATH;
    	}
    	else
    	{
    		Log.d(TAG, "default resource path = " + super.getPackageResourcePath());
    		return super.getPackageResourcePath();
    	}
    }
    
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The Unity setup runs first; the helpers below are created afterwards.
        super.onCreate(savedInstanceState);
        
        // force landscape when the activity starts in portrait
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
        	// Only requested when the activity starts in portrait; a landscape start leaves the
        	// requested orientation unchanged.
        	setRequestedOrientation(
        			ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
        
        // initialize Marketplace
        mMarket = new Marketplace(); 
        // Both helpers are created here, before onStart and onResume run, so the forwarding calls
        // below see non-null fields.
        mMarket.onCreate(this);
        
        // initialize BFGlib adapter
        mBfglib = new BFGLibAdapter(); 
        
        // open the APK or expansion file
        ApkReader.open(getPackageResourcePath());
    }
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
        // Only Marketplace is told of onDestroy; the adapter gets no destroy call.
        mMarket.onDestroy(); // forward onDestroy to Marketplace
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
        mBfglib.onPause(); // forward onPause to BFGlib adapter
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
        mBfglib.onResume(); // forward onResume to BFGlib adapter
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
        mMarket.onStart(); // forward onStart to Marketplace
        // The adapter is handed this activity on every onStart.
        mBfglib.onStart(this);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
        mMarket.onStop(); // forward onStop to Marketplace
        mBfglib.onStop();
	}
}
