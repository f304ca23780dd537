/*
 * Runs an Android service that plays music files from external storage through one shared media
 * player and keeps a media-style foreground notification with back, pause, stop and next buttons.
 * A broadcast receiver forwards its intent to the service, and the service's lifecycle callbacks
 * set up a shared BA runtime once per process. The runtime then raises service_create,
 * service_start and service_destroy into the static methods below. The track methods move an index
 * kept in fehrest_music through main3's link list and turn each entry into a file name with
 * _escapeurl. They play a matching file found under Music/ plus main's folder name. Most state is
 * static and is reached through mostCurrent, so the service must exist before those methods run.
 */
package com.fenvazo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class media extends Service {
	/**
	 * Wraps the received intent under the "b4a_internal_intent" extra and starts the service
	 * through StarterHelper. A null intent still starts the service, just without the extra.
	 */
	public static class media_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (media) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, media.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. Every static track method dereferences it, so
     * calling one while no service instance exists throws a NullPointerException.
     */
    static media mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return media.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main.initializeProcessGlobals
        // by reflection and loads the event subs; later creations reuse processBA. A reflection
        // failure is rethrown as a RuntimeException and aborts creation.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.fenvazo", "com.fenvazo.media");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fenvazo.media", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If StarterHelper allows it, service_create is raised here; otherwise it is raised later
        // from the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
		    BA.LogInfo("*** Service (media) Create ***");
		    processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards to onStartCommand with zero flags and start id, so both entry points share one
		// start path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// When StarterHelper.onStartCommand returns true it receives the runnable that calls
		// handleStart. Otherwise the queued runnable raises service_create first, then
		// handleStart, then removes itself, so the create event comes before the start event on
		// that path.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }));
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (media) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service by itself after the process
		// is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (media) Start **");
    	// Looks up the service_start sub; with no sub nothing is raised. If the sub takes a
    	// parameter, the intent is first wrapped by handleStartIntent, otherwise the event is
    	// raised without arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (media) Destroy **");
    	// The destroy event is raised before service and mostCurrent are cleared, so its handler
    	// can still use them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared player used by every track method; it is initialized with the "player" event prefix in
 * _service_create.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static boolean _ejra_mp = false;
public static int _valueskb = 0;
public static com.fenvazo.cmediadata _mediadata = null;
public b4a.example.dateutils _dateutils = null;
public com.fenvazo.main _main = null;
public com.fenvazo.downloadservice _downloadservice = null;
public com.fenvazo.fehrest_music _fehrest_music = null;
public static com.fenvazo.nb6 _nb61 = null;
public com.fenvazo.httputils2service2 _httputils2service2 = null;
public com.fenvazo.main2 _main2 = null;
public com.fenvazo.main3 _main3 = null;
/**
 * Large-icon bitmap for the notification: the track's embedded picture when _covermusic is true,
 * otherwise the application icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
public static boolean _covermusic = false;
/**
 * Notification title, set to the chosen file name with ".mp3" removed.
 */
public static String _name_music_noti = "";
public com.fenvazo.media_button_noti _media_button_noti = null;
public com.fenvazo.starter _starter = null;
public com.fenvazo.tokens _tokens = null;
public com.fenvazo.httputils2service _httputils2service = null;
public com.fenvazo.xuiviewsutils _xuiviewsutils = null;
/**
 * Steps one track back and plays the nearest earlier file that exists. yebar_next starts true and
 * is cleared on the first hit, so later matches in the loop are ignored. If no file exists,
 * int_next keeps its decremented value and nothing is loaded.
 */
public static String  _back_music() throws Exception{
String _meidia = "";
String _position = "";
int _i = 0;
if (mostCurrent._fehrest_music._act_pause) { 
_ejra_mp = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ejra_mp = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._fehrest_music._yebar_next = anywheresoftware.b4a.keywords.Common.True;
// Decrements int_next but clamps it at 0. For example, 5 becomes 4, while 0 stays 0, so at the
// start of the list the same first entry is retried.
if (mostCurrent._fehrest_music._int_next<=0) { 
mostCurrent._fehrest_music._int_next = 0;
 }else {
mostCurrent._fehrest_music._int_next = mostCurrent._fehrest_music._int_next-1;
 };
// The negative counter walks the list backwards from int_next down to 0
for (_i = -mostCurrent._fehrest_music._int_next; _i <= 0; _i++) {
// Removing the minus sign turns the negative counter into a list index. With int_next 4 the loop
// visits indexes 4, 3, 2, 1 and 0 in that order.
_position = BA.NumberToString(_i).replace("-","");
// Each list entry is split on four spaces and the second piece is taken as the url. An entry
// without that separator throws an index exception here.
_meidia = _escapeurl(anywheresoftware.b4a.keywords.Common.Regex.Split("    ",BA.ObjectToString(mostCurrent._main3._list_links.Get((int)(Double.parseDouble(_position)))))[1]);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia)) { 
if (mostCurrent._fehrest_music._yebar_next) { 
mostCurrent._fehrest_music._yebar_next = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fehrest_music._int_next = (int)(Double.parseDouble(_position));
anywheresoftware.b4a.keywords.Common.LogImpl("13238299","i "+_position,0);
_name_music_noti = _meidia;
_name_music_noti = _name_music_noti.replace(".mp3","");
// A failure reading the file's metadata is logged and swallowed; _bm then keeps its earlier bitmap
// and the notification is still posted.
try { _mediadata._processmediafile(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia);
_mediadata._getembeddedpicture();
if (_covermusic) { 
_bm = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _mediadata._getembeddedpicture().getBitmap());
 }else {
_bm = anywheresoftware.b4a.keywords.Common.Application.getIcon();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("13238315",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_notification_button();
mostCurrent._fehrest_music._pr_position_int = (int)(Double.parseDouble(_position));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"pr_position");
mostCurrent._fehrest_music._position_bt_play = (int)(Double.parseDouble(_position));
// When act_pause is false the track is only selected and shown; it is not loaded into the player.
if (mostCurrent._fehrest_music._act_pause==anywheresoftware.b4a.keywords.Common.False) { 
_ejra_mp = anywheresoftware.b4a.keywords.Common.False;
 }else {
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia);
_mp.Play();
_ejra_mp = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"tim_next_play_tick");
mostCurrent._fehrest_music._tim_visible_icon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fehrest_music._timer_media.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._fehrest_music._act_pause==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia);
_mp.Play();
 };
 };
 };
 }
return "";
}
/**
 * Turns a download url into the local file name that the track methods look for on disk.
 */
public static String  _escapeurl(String _url) throws Exception{
String _meidia1 = "";
int _i = 0;
// Strip every known site name from the url, then clean the rest into a file name
for (_i = 0; _i < mostCurrent._main2._list_manabe.getSize(); _i++) {
_meidia1 = BA.ObjectToString(mostCurrent._main2._list_manabe.Get(_i));
_meidia1 = _meidia1.replace("//dl.","//");
_meidia1 = _meidia1.replace("https://","").replace("http://","").replace("//","").replace("/","").replace("www.","").replace("wWw.","");
_meidia1 = _meidia1.replace(".ir","").replace(".iR","").replace(".IR","").replace(".net","").replace(".com","").replace(".org","").replace(".co","");
_meidia1 = _meidia1.replace(".xyz","").replace(".in","").replace(".pw","").replace(".us","").replace(".info","").replace(".in","").replace(".ne","");
_url = anywheresoftware.b4a.keywords.Common.Regex.Replace2(_meidia1,anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE,_url,"");
 }
// The remaining chain drops scheme and domain suffixes, bitrate tags in brackets, parentheses or
// escaped form, and url punctuation. It turns "-" and "_" into spaces and removes "320", "128" and
// "mp3".
_url = _url.replace("_2C","").replace("https://","").replace("http://","").replace("www.","").replace("wWw.","").replace("//","").replace(".ir","").replace(".iR","").replace(".IR","").replace(".net","").replace(".com","").replace(".org","").replace(".co","");
_url = _url.replace(".xyz","").replace(".in","").replace(".pw","").replace(".us","").replace(".info","").replace(".in","").replace(".ne","").replace("[320]","").replace("[128]","").replace("[256]","").replace("_5B320_5D","").replace("_5B128_5D","").replace("(320)","").replace("(256)","").replace("(128)","");
_url = _url.replace(")320(","").replace(")256(","").replace(")128(","").replace("%","").replace("<","").replace(">","").replace("#","").replace("{","").replace("}","").replace("|","").replace("\\","").replace("^","").replace("~","").replace("[","");
_url = _url.replace("]","").replace("`","").replace(";","").replace("/","").replace("?","").replace(":","").replace("@","").replace("=","").replace("&","").replace("$","").replace("+","").replace(" - "," ").replace("-"," ").replace(" _ "," ").replace("_"," ");
_url = _url.replace(" . ","").replace(" .","").replace(". ","").replace("."," ").replace(" 320 ","").replace(" 128 ","").replace(" 320","").replace(" 128","").replace("320 ","").replace("128 ","").replace("320","");
// Example: "Song_(128).mp3" loses "(128)", its "_" becomes a space, " ." is removed to give
// "Songmp3", and removing "mp3" leaves "Song" for the sf calls, after which ".mp3" is appended.
_url = _url.replace("128","").replace("\n","").replace("MP3","").replace("mp3","").replace("5b35d","").replace(" 5B ","").replace(" 5D ","").replace(" 7C ","").replace(" 7D ","").replace("()","");
_url = mostCurrent._fehrest_music._sf._vvvv3(_url);
_url = mostCurrent._fehrest_music._sf._vvvvvv1(_url);
_url = _url+".mp3";
return _url;
}
/**
 * Advances int_next, wrapping to 0 when it is already at or past the last index, then scans
 * forward to the end of the list without wrapping. With 5 links and int_next 4, the index becomes
 * 0 and the scan covers 0 to 4. The first file that exists is played.
 */
public static String  _next_music() throws Exception{
String _meidia = "";
int _i = 0;
mostCurrent._fehrest_music._yebar_next = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._fehrest_music._int_next>=mostCurrent._main3._list_links.getSize()-1) { 
mostCurrent._fehrest_music._int_next = 0;
 }else {
mostCurrent._fehrest_music._int_next = mostCurrent._fehrest_music._int_next+1;
 };
for (_i = mostCurrent._fehrest_music._int_next; _i < mostCurrent._main3._list_links.getSize(); _i++) {
_meidia = _escapeurl(anywheresoftware.b4a.keywords.Common.Regex.Split("    ",BA.ObjectToString(mostCurrent._main3._list_links.Get(_i)))[1]);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia)) { 
if (mostCurrent._fehrest_music._yebar_next) { 
mostCurrent._fehrest_music._yebar_next = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fehrest_music._int_next = (int) (anywheresoftware.b4a.keywords.Common.Round(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("13172754",_meidia,0);
anywheresoftware.b4a.keywords.Common.LogImpl("13172755","i "+BA.NumberToString(_i),0);
anywheresoftware.b4a.keywords.Common.LogImpl("13172756","meidia "+BA.NumberToString(_i),0);
_name_music_noti = _meidia;
_name_music_noti = _name_music_noti.replace(".mp3","");
try { _mediadata._processmediafile(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia);
_mediadata._getembeddedpicture();
if (_covermusic) { 
_bm = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _mediadata._getembeddedpicture().getBitmap());
 }else {
_bm = anywheresoftware.b4a.keywords.Common.Application.getIcon();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("13172772",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
_notification_button();
mostCurrent._fehrest_music._pr_position_int = _i;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"pr_position");
// int_next was just set to _i, so the play button position matches the selected track.
mostCurrent._fehrest_music._position_bt_play = mostCurrent._fehrest_music._int_next;
if (mostCurrent._fehrest_music._act_pause==anywheresoftware.b4a.keywords.Common.False) { 
_ejra_mp = anywheresoftware.b4a.keywords.Common.False;
 }else {
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Music/"+mostCurrent._main._st_esm_folder+_meidia);
_mp.Play();
_ejra_mp = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"tim_next_play_tick");
mostCurrent._fehrest_music._tim_visible_icon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fehrest_music._timer_media.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }
return "";
}
/**
 * Re-initializes nb61 on each call with the "default" channel and "LOW" importance, so each track
 * change rebuilds the whole notification.
 */
public static String  _notification_button() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
_nb61._initialize(processBA,"default","","LOW");
_nb61._smallicon(mostCurrent._main2._icon_play_noti);
if (_covermusic) { 
// Cover art is resized to the application icon's width and height, keeping its aspect ratio.
_nb61._largeicon(_bm.Resize(anywheresoftware.b4a.keywords.Common.Application.getIcon().getWidth(),anywheresoftware.b4a.keywords.Common.Application.getIcon().getHeight(),anywheresoftware.b4a.keywords.Common.True));
 }else {
_nb61._largeicon(anywheresoftware.b4a.keywords.Common.Application.getIcon());
 };
_nb61._color(0xff00aeff);
// The four buttons call media_button_noti's backmusic, pause, stop and nextmusic subs, in that
// order.
_nb61._addbuttonaction(mostCurrent._main2._icon_back_noti,"",media_button_noti.getObject(),"backmusic");
_nb61._addbuttonaction(mostCurrent._main2._icon_pause_noti,"",media_button_noti.getObject(),"pause");
_nb61._addbuttonaction(mostCurrent._main2._icon_stop_noti,"",media_button_noti.getObject(),"stop");
_nb61._addbuttonaction(mostCurrent._main2._icon_next_noti,"",media_button_noti.getObject(),"nextmusic");
_nb61._mediastyle();
_noti = _nb61._build(_name_music_noti,"","tag",mostCurrent._fehrest_music.getObject());
// Id 1 is used both to notify and to go foreground, so each call replaces the same notification;
// _stop_music cancels that same id.
_noti.Notify(1);
mostCurrent._service.StartForeground(1,_noti.getObject());
return "";
}
/**
 * The player is paused only when act_pause is true, but fehrest_music is always queued to update
 * through pause_media_player.
 */
public static String  _pause_music() throws Exception{
if (mostCurrent._fehrest_music._act_pause==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Pause();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"pause_media_player");
anywheresoftware.b4a.keywords.Common.LogImpl("13369350","CallSubDelayed(pause_music)",0);
return "";
}
/**
 * Mirrors _pause_music: the player resumes only when act_pause is true, while play_media_player is
 * queued in either case.
 */
public static String  _play_music() throws Exception{
if (mostCurrent._fehrest_music._act_pause==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Play();
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"play_media_player");
anywheresoftware.b4a.keywords.Common.LogImpl("13303815","CallSubDelayed(play_music)",0);
return "";
}
/**
 * Raised when the "player" media player finishes a track. The delayed sub is only queued, so when
 * main2's next_mp is set, _next_music runs before it.
 */
public static String  _player_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"loop_mp_And_next_mp");
if (mostCurrent._main2._next_mp) { 
_next_music();
 };
mostCurrent._fehrest_music._int_scrol = 0;
return "";
}
/**
 * Resets every static value. _bm is an empty wrapper here until _service_create sets it to the
 * application icon.
 */
public static String  _process_globals() throws Exception{
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_ejra_mp = false;
_valueskb = 0;
_mediadata = new com.fenvazo.cmediadata();
_nb61 = new com.fenvazo.nb6();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_covermusic = false;
_name_music_noti = "";
return "";
}
/**
 * Must run before any track or notification method, because it prepares _mediadata and the player.
 */
public static String  _service_create() throws Exception{
_bm = anywheresoftware.b4a.keywords.Common.Application.getIcon();
_mediadata._initialize(processBA);
_mp.Initialize2(processBA,"player");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Stops the automatic foreground mode; _notification_button puts the service in the foreground
// itself with its own notification.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Stops the player only when act_pause is true, then leaves the foreground and cancels
 * notification id 1. cancel_noti is called at once through CallSubNew, while stop_media_player is
 * only queued.
 */
public static String  _stop_music() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
if (mostCurrent._fehrest_music._act_pause==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Stop();
 };
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._service.StopForeground(1);
_noti.Cancel(1);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._media_button_noti.getObject(),"cancel_noti");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._fehrest_music.getObject(),"stop_media_player");
return "";
}
}
