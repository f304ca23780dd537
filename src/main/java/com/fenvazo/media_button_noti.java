/*
 * Turns a broadcast into one call on media: onReceive wraps the Intent and passes it to
 * _receiver_receive, which matches the action exactly against four names and ignores any other.
 */
package com.fenvazo;

import android.content.Context;
import android.content.Intent;

/**
 * Receives the actions of the notification's buttons and hands them to the media service.
 */
public class media_button_noti extends android.content.BroadcastReceiver {
	public static Class<?> getObject() {
		return media_button_noti.class;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		anywheresoftware.b4a.BA.LogInfo("** Receiver (media_button_noti) OnReceive **");
		try {
			// _firsttime is always false from here; the Intent is wrapped so that its action is
			// read through IntentWrapper.
			_receiver_receive(false, anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), intent));
		} catch (Exception e) {
			// onReceive cannot throw checked exceptions, so a failure in media's subs surfaces as
			// a RuntimeException.
			throw new RuntimeException(e);
		}
	}
public static String  _cancel_noti() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
// Id 1 is the id under which MediaTest finds media's notification.
_noti.Cancel(1);
return "";
}
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
String _action = _startingintent.getAction();
// These strings must match the actions the notification's buttons send: backmusic, pause, stop and
// nextmusic, in button order as MediaTest checks.
if ((_action).equals("backmusic")) { 
media._back_music();
 }else if((_action).equals("nextmusic")) { 
media._next_music();
 }else if((_action).equals("stop")) { 
media._stop_music();
 }else if((_action).equals("pause")) { 
// One button toggles: a playing track pauses, a paused one plays again.
if (media._mp.IsPlaying()) { 
media._pause_music();
 }else {
media._play_music();
 };
 };
return "";
}
}
