/*
 * Creates the empty track list once per process; fehrest_music reads the entry at
 * _position_bt_play and splits it on the four spaces.
 */
package com.fenvazo;

/**
 * The track list: each entry holds fields separated by four spaces, field 1 being the track's link.
 */
public class main3 {
public static anywheresoftware.b4a.objects.collections.List _list_links = null;
public static String  _process_globals() throws Exception{
_list_links = new anywheresoftware.b4a.objects.collections.List();
_list_links.Initialize();
return "";
}
}
