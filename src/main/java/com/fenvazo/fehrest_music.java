/*
 * Holds the list screen's state in static fields shared with media and the tests, and performs the
 * player steps the screen owns. The lifecycle callbacks keep _act_pause current, and the pause,
 * play and stop helpers act on media._mp only while the screen is in front. _tim_next_play_tick
 * loads and plays the entry at _position_bt_play when media._ejra_mp shows media did not, and
 * _loop_mp_and_next_mp replays a finished track unless main2._next_mp is set.
 */
package com.fenvazo;

/**
 * The music list screen, which the notification opens. While it is in front (act_pause false) the
 * media service leaves the player to it.
 */
public class fehrest_music extends android.app.Activity {
	public static Class<?> getObject() {
		return fehrest_music.class;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Cleared on every resume and set on every pause, so the flag is false exactly while this
		// screen is in front.
		_act_pause = anywheresoftware.b4a.keywords.Common.False;
	}
	@Override
	public void onPause() {
		super.onPause();
		_act_pause = anywheresoftware.b4a.keywords.Common.True;
	}
/**
 * _process_globals starts it false, so until the screen first pauses the helpers below act as if
 * it were in front.
 */
public static boolean _act_pause = false;
public static boolean _yebar_next = false;
public static int _int_next = 0;
public static int _pr_position_int = 0;
/**
 * Index into main3._list_links of the entry that _tim_next_play_tick loads.
 */
public static int _position_bt_play = 0;
public static int _int_scrol = 0;
public static anywheresoftware.b4a.objects.Timer _tim_visible_icon = null;
public static anywheresoftware.b4a.objects.Timer _timer_media = null;
public static com.fenvazo.stringfunctions _sf = null;
public static String  _process_globals() throws Exception{
_act_pause = false;
_yebar_next = false;
_int_next = 0;
_pr_position_int = 0;
_position_bt_play = 0;
_int_scrol = 0;
_tim_visible_icon = new anywheresoftware.b4a.objects.Timer();
_timer_media = new anywheresoftware.b4a.objects.Timer();
_sf = new com.fenvazo.stringfunctions();
return "";
}
public static String  _pause_media_player() throws Exception{
// While the screen is paused the call does nothing and the player keeps its state.
if (_act_pause==anywheresoftware.b4a.keywords.Common.False) { 
media._mp.Pause();
 };
return "";
}
public static String  _play_media_player() throws Exception{
if (_act_pause==anywheresoftware.b4a.keywords.Common.False) { 
media._mp.Play();
 };
return "";
}
public static String  _stop_media_player() throws Exception{
if (_act_pause==anywheresoftware.b4a.keywords.Common.False) { 
media._mp.Stop();
 };
return "";
}
public static String  _tim_next_play_tick() throws Exception{
String _meidia = "";
// Plays the track that media chose when media did not play it itself.
if (media._ejra_mp==anywheresoftware.b4a.keywords.Common.False) { 
_meidia = media._escapeurl(anywheresoftware.b4a.keywords.Common.Regex.Split("    ",anywheresoftware.b4a.BA.ObjectToString(main3._list_links.Get(_position_bt_play)))[1]);
// The path joins the external root, "Music/", main._st_esm_folder and the name as they are, so a
// non-empty folder needs a trailing slash.
media._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+main._st_esm_folder+_meidia);
media._mp.Play();
 };
return "";
}
public static String  _loop_mp_and_next_mp() throws Exception{
// Without next_mp the finished track plays again.
if (main2._next_mp==anywheresoftware.b4a.keywords.Common.False) { 
media._mp.Play();
 };
return "";
}
}
