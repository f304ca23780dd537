/*
 * Builds process-wide data once per process, called from main.initializeProcessGlobals: the site
 * prefix list, five notification button bitmaps read from the APK assets, and the end-of-track
 * flag.
 */
package com.fenvazo;

/**
 * Process globals shared by the screens and the media service.
 */
public class main2 {
public static anywheresoftware.b4a.objects.collections.List _list_manabe = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_play_noti = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_back_noti = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_pause_noti = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_stop_noti = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon_next_noti = null;
public static boolean _next_mp = false;
public static String  _process_globals() throws Exception{
// Site addresses that escapeurl strips from a link.
_list_manabe = new anywheresoftware.b4a.objects.collections.List();
_list_manabe.Initialize();
// LoadBitmap opens assets through BA.applicationContext, so a BA must be built before this runs; a
// missing asset throws, and initializeProcessGlobals rethrows it as a RuntimeException.
_icon_play_noti = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play.png");
_icon_back_noti = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.png");
_icon_pause_noti = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png");
_icon_stop_noti = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stop.png");
_icon_next_noti = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"next.png");
// When a track ends, the next one plays only while this is set.
_next_mp = false;
return "";
}
}
