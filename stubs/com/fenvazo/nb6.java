// Stand-in for the NB6 notification builder, a B4A library class that is not in the sources: the
// members that media calls, on Android's own Notification.Builder.
package com.fenvazo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class nb6 {
	private Context context;
	private Notification.Builder builder;

	/** importance: a NotificationManager level without its prefix, e.g. "LOW". */
	public String _initialize(BA ba, String channelId, String channelName, String importance) throws Exception {
		context = ba.context;
		// This stub always creates a channel, which needs Android 8 or later; NB6 itself falls
		// back to channel-less builders on older versions.
		int level = NotificationManager.class.getField("IMPORTANCE_" + importance).getInt(null);
		context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId, channelName, level));
		builder = new Notification.Builder(context, channelId);
		return "";
	}

	public String _smallicon(BitmapWrapper icon) {
		builder.setSmallIcon(Icon.createWithBitmap(icon.getObject()));
		return "";
	}

	public String _largeicon(BitmapWrapper icon) {
		builder.setLargeIcon(icon.getObject());
		return "";
	}

	public String _color(int color) {
		builder.setColor(color);
		return "";
	}

	/** A button that sends action to the receiver class target. */
	public String _addbuttonaction(BitmapWrapper icon, String title, Object target, String action) {
		Intent intent = new Intent(context, (Class<?>) target).setAction(action);
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		builder.addAction(new Notification.Action.Builder(Icon.createWithBitmap(icon.getObject()), title, pi).build());
		return "";
	}

	public String _mediastyle() {
		builder.setStyle(new Notification.MediaStyle());
		return "";
	}

	/** A tap opens the activity class, with tag as the "Notification_Tag" extra. */
	public NotificationWrapper _build(String title, String content, String tag, Object activity) {
		Intent intent = new Intent(context, (Class<?>) activity).putExtra("Notification_Tag", tag);
		builder.setContentTitle(title).setContentText(content).setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
		return AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), builder.build());
	}
}
