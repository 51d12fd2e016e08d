/*
 * Opens a zip file at a given path and keeps it in one static field for the whole process, logging
 * its entry count or the failure.
 */
package com.privator.primate;

import android.util.Log;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Opens the game's APK or expansion file as a zip and keeps it open.
 */
public class ApkReader
{
	private static final String TAG = "ApkReader"; // debug information
	private static ZipFile mZip; // the open APK or expansion file

	public static void open(String path)
	{
		try
		{
			mZip = new ZipFile(path);
			Log.d(TAG, "Opened " + path + " with " + mZip.size() + " entries");
		}
		catch(IOException e)
		{
			// A failed open leaves mZip unchanged, null on first use, and the caller never sees
			// the error.
			Log.e(TAG, "Cannot open " + path, e);
		}
	}
}
