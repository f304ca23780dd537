/*
 * Drives the media service through its subs and notification buttons under Robolectric. Setup
 * starts media from a broadcast, fakes one-second tracks and marks the list screen paused. Tests
 * then call media's subs or send the notification's PendingIntents, and idle the main looper to
 * run what was posted.
 */
package com.fenvazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
	Application app = RuntimeEnvironment.getApplication();
	media service;
	File music;

	/** Starts media as Android does on a broadcast to its receiver; tracks A and C exist, B and D not. */
	@Before
	public void startFromBroadcast() throws Exception {
		// Resetting these makes the process globals, including an empty track list, and media's
		// setup run again for this test.
		main.processGlobalsRun = false;
		media.processBA = null;
		// Every data source the fake player opens reports a 1000 ms duration and no preparation
		// delay; the track-end test relies on the duration when it idles 1100 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		app.sendBroadcast(new Intent(app, media.media_BR.class).setAction("wake"));
		// Delivers the queued broadcast; the assertion below expects media to restart itself with
		// the original intent stored under b4a_internal_intent.
		idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals("wake", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		// Robolectric only records started services, so the test builds media and runs onCreate
		// and onStartCommand itself.
		service = Robolectric.buildService(media.class, started).create().startCommand(0, 1).get();
		music = new File(Environment.getExternalStorageDirectory(), "Music");
		music.mkdirs();
		for (String t : "A B C D".split(" ")) {
			main3._list_links.getObject().add(t + "    http://www.site.com/Track_" + t + "-320.mp3");
			if (!t.equals("B") && !t.equals("D"))
				new File(music, "Track " + t + ".mp3").createNewFile();
		}
		main2._list_manabe.getObject().add("https://www.site.com");
		// Marks the screen as not in front, so media is expected to play tracks itself rather than
		// leave them to fehrest_music.
		fehrest_music._act_pause = true;
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	Notification notification() {
		// The notification posted under id 1, the id media_button_noti._cancel_noti cancels; null
		// once it is cancelled.
		return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
	}

	boolean playing(String track) {
		return media._mp.IsPlaying() && shadowOf(media._mp.getObject()).getDataSource().equals(DataSource.toDataSource(new File(music, track).getPath()));
	}

	@Test
	public void nextPostsNotificationAndPlaysNextExistingTrackThenWraps() throws Exception {
		// From 0, B at index 1 has no file, so the next existing track is C at index 2.
		media._next_music();
		assertEquals(2, fehrest_music._int_next);
		assertEquals(2, fehrest_music._position_bt_play);
		Notification n = notification();
		assertEquals("Track C", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(0xff00aeff, n.color);
		assertEquals(Notification.MediaStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
		assertTrue(n.getLargeIcon() != null);
		String[] actions = {"backmusic", "pause", "stop", "nextmusic"};
		for (int i = 0; i < 4; i++) {
			// Button i must send action i to media_button_noti in the order back, pause, stop,
			// next, which _receiver_receive maps onto media's subs.
			Intent sent = shadowOf(n.actions[i].actionIntent).getSavedIntent();
			assertEquals(actions[i], sent.getAction());
			assertEquals(media_button_noti.class.getName(), sent.getComponent().getClassName());
		}
		assertSame(n, shadowOf(service).getLastForegroundNotification());
		assertTrue(playing("Track C.mp3"));
		media._next_music();
		assertEquals(3, fehrest_music._int_next);
		media._next_music();
		assertEquals(0, fehrest_music._int_next);
		assertTrue(playing("Track A.mp3"));
	}

	@Test
	public void screenInFrontPlaysTheTrackThatNextChose() throws Exception {
		fehrest_music._act_pause = false;
		// With the screen in front, the chosen track is expected not to play until a posted call
		// runs when the looper idles.
		media._next_music();
		assertFalse(media._mp.IsPlaying());
		idle();
		assertTrue(playing("Track C.mp3"));
	}

	@Test
	public void backGoesToPreviousExistingTrackAndStopsAtZero() throws Exception {
		fehrest_music._int_next = 2;
		// Back from 2 passes over the missing B to A at 0, and a second back stays at 0 with A
		// playing.
		media._back_music();
		assertEquals(0, fehrest_music._int_next);
		assertEquals("Track A", notification().extras.getString(Notification.EXTRA_TITLE));
		media._back_music();
		assertEquals(0, fehrest_music._int_next);
		assertTrue(playing("Track A.mp3"));
	}

	@Test
	public void notificationButtonsPausePlayStopBackAndNext() throws Exception {
		media._next_music();
		Notification.Action[] buttons = notification().actions;
		// The pause button toggles: the first send pauses the playing track, the second plays it
		// again.
		buttons[1].actionIntent.send();
		idle();
		assertFalse(media._mp.IsPlaying());
		buttons[1].actionIntent.send();
		idle();
		assertTrue(media._mp.IsPlaying());
		fehrest_music._act_pause = false;
		buttons[1].actionIntent.send();
		idle();
		assertFalse(media._mp.IsPlaying());
		// Back from C lands on A at 0; next from there passes over B to C at 2.
		buttons[0].actionIntent.send();
		idle();
		assertEquals(0, fehrest_music._int_next);
		buttons[3].actionIntent.send();
		idle();
		assertEquals(2, fehrest_music._int_next);
		fehrest_music._act_pause = true;
		buttons[2].actionIntent.send();
		idle();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(media._mp.getObject()).getState());
		assertTrue(shadowOf(service).isForegroundStopped());
		assertNull(notification());
	}

	@Test
	public void trackEndPlaysNextOrTheSameAgain() throws Exception {
		// From 3, next wraps to A; 1100 ms later A's 1000 ms have ended and, with _next_mp set, C
		// is expected to play and _int_scrol to reset to 0.
		fehrest_music._int_next = 3;
		media._next_music();
		fehrest_music._int_scrol = 5;
		main2._next_mp = true;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(0, fehrest_music._int_scrol);
		assertTrue(playing("Track C.mp3"));
		main2._next_mp = false;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertTrue(playing("Track C.mp3"));
	}

	@Test
	public void escapeurlStripsSitesAndPatterns() throws Exception {
		// Both link shapes are expected to lose the site prefix and the -320, (128) and [320]
		// parts, with underscores turned into spaces.
		assertEquals("Song Name.mp3", media._escapeurl("http://www.site.com/Song_Name-320.mp3"));
		assertEquals("Song Name.mp3", media._escapeurl("https://site.com/(128)Song_Name[320].mp3"));
	}

	@Implements(MediaMetadataRetriever.class)
	public static class CoverShadow extends ShadowMediaMetadataRetriever {
		static byte[] cover;

		@Implementation
		protected byte[] getEmbeddedPicture() {
			return cover;
		}
	}

	@Test
	@Config(shadows = CoverShadow.class)
	public void coverIsShownAndAnUnreadableOneIsLoggedKeepingThePrevious() throws Exception {
		media._covermusic = true;
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		CoverShadow.cover = png.toByteArray();
		media._next_music();
		Bitmap cover = media._bm.getObject();
		assertEquals(300, cover.getWidth());
		assertEquals(24, notification().getLargeIcon().loadDrawable(app).getIntrinsicHeight());
		// A null picture makes _b.length in cmediadata._getembeddedpicture throw
		// NullPointerException; the test expects it logged under B4A, the previous bitmap kept and
		// the notification updated anyway.
		CoverShadow.cover = null;
		media._next_music();
		media._next_music();
		assertSame(cover, media._bm.getObject());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("NullPointerException")));
		assertEquals("Track A", notification().extras.getString(Notification.EXTRA_TITLE));
		assertEquals(24, notification().getLargeIcon().loadDrawable(app).getIntrinsicHeight());
	}
}
