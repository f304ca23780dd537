/*
 * Runs the app outside a device: StartTest.launch starts main and the media service under
 * Robolectric, and the result is printed.
 */
package com.fenvazo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's host here: launches main as the launcher does and prints what started.
 * Run: mvn -B -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
	@Test
	public void start() {
		// Sends Android log output, including the B4A tag, to the console.
		ShadowLog.stream = System.out;
		StartTest.launch();
		System.out.println("main launched; media service created: " + (media.mostCurrent != null) + "; player initialized: " + media._mp.IsInitialized());
	}
}
