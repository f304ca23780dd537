// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: the media player, on
// Android's MediaPlayer. Initialize2's event name gets "_complete" when a track ends.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(final BA ba, String eventName) {
		setObject(new MediaPlayer());
		final String event = eventName.toLowerCase() + "_complete";
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(MediaPlayerWrapper.this, event);
			}
		});
	}

	/**
	 * This stub opens only a file on disk; B4A's MediaPlayer also loads files from File.DirAssets.
	 */
	public void Load(String dir, String fileName) throws IOException {
		getObject().reset();
		getObject().setDataSource(new java.io.File(dir, fileName).getPath());
		getObject().prepare();
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stop();
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}
}
