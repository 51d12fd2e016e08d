/*
 * Runs the launcher activity under Robolectric through create, start, resume, pause, stop and
 * destroy, taking the expansion file path from the xapk system property.
 */
package com.privator.primate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: hosts PrimateLauncherActivity, with -Dxapk=FILE if given, through its lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void launch()
	{
		// An unset property gives null, so the activity falls back to its own package path.
		PrimateLauncherActivity.XAPK_PATH = System.getProperty("xapk");
		Robolectric.buildActivity(PrimateLauncherActivity.class).setup().pause().stop().destroy();
	}
}
