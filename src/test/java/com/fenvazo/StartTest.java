/*
 * Starts the app the way the launcher would and builds the media service that main requests;
 * AppHost reuses launch.
 */
package com.fenvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Launches the app as the launcher does; returns the started media service. */
	static media launch() {
		// Cleared so main and media set up afresh and the process globals run again.
		main.processBA = null;
		main.processGlobalsRun = false;
		media.processBA = null;
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The manifest's launcher activity must be main.
		assertEquals(main.class.getName(), launch.getComponent().getClassName());
		// setup runs main's onCreate, whose activity_create asks for the media service.
		Robolectric.buildActivity(main.class, launch).setup();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(media.class.getName(), started.getComponent().getClassName());
		// Robolectric only records the start, so the service is built and started here.
		return Robolectric.buildService(media.class, started).create().startCommand(0, 1).get();
	}

	@Test
	public void launchRunsProcessGlobalsAndStartsMedia() {
		media service = launch();
		assertTrue(media._mp.IsInitialized());
		assertEquals(0, main3._list_links.getSize());
		assertTrue(main2._icon_play_noti.IsInitialized());
		assertEquals(service, media.mostCurrent);
	}
}
