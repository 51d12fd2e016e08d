/*
 * Checks the launcher activity under Robolectric by reading back the debug messages that it and
 * its helpers log, which ShadowLog collects per tag. The tests cover the orientation request in
 * portrait and landscape, which zip ApkReader opens with and without an expansion file, and the
 * order of lifecycle calls passed on to Marketplace and BFGLibAdapter. XAPK_PATH is a static field
 * read at start, so each test sets it before building the activity.
 */
package com.privator.primate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrimateLauncherActivityTest
{
	@After
	public void tearDown()
	{
		// Cleared after every test so that a path set by one test cannot reach the next through
		// the shared static field.
		PrimateLauncherActivity.XAPK_PATH = null;
	}

	private static String log(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining(", "));
	}

	@Test
	public void portraitStartAsksForLandscapeAndOpensBuiltApk()
	{
		PrimateLauncherActivity activity = Robolectric.setupActivity(PrimateLauncherActivity.class);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		// Only the prefix is checked, because the entry count of the built APK is not fixed.
		assertTrue(log("ApkReader").startsWith("Opened " + activity.getPackageResourcePath() + " with "));
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeStartKeepsOrientation()
	{
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
				Robolectric.setupActivity(PrimateLauncherActivity.class).getRequestedOrientation());
	}

	@Test
	public void expansionFileOverridesBothPaths() throws Exception
	{
		File xapk = File.createTempFile("game", ".xapk");
		// Two empty entries, so the log must report exactly 2 entries.
		try(ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xapk)))
		{
			zip.putNextEntry(new ZipEntry("a"));
			zip.putNextEntry(new ZipEntry("b"));
		}
		PrimateLauncherActivity.XAPK_PATH = xapk.getPath();
		PrimateLauncherActivity activity = Robolectric.setupActivity(PrimateLauncherActivity.class);
		assertEquals(xapk.getPath(), activity.getPackageCodePath());
		assertEquals(xapk.getPath(), activity.getPackageResourcePath());
		assertEquals("Opened " + xapk.getPath() + " with 2 entries", log("ApkReader"));
	}

	@Test
	public void missingExpansionFileIsLoggedAndStartGoesOn()
	{
		PrimateLauncherActivity.XAPK_PATH = "missing.xapk";
		Robolectric.setupActivity(PrimateLauncherActivity.class);
		// The exception is stored in the log item's throwable, not in its message, so the message
		// is just this text.
		assertEquals("Cannot open missing.xapk", log("ApkReader"));
	}

	@Test
	public void lifecycleReachesMarketplaceAndAdapter()
	{
		Robolectric.buildActivity(PrimateLauncherActivity.class).setup().pause().stop().destroy();
		assertEquals("onCreate PrimateLauncherActivity, onStart, onStop, onDestroy", log("Marketplace"));
		assertEquals("onStart PrimateLauncherActivity, onResume, onPause, onStop", log("BFGLibAdapter"));
	}
}
