/*
 * onCreate does the one-time process setup only while processBA is still null, runs the module
 * globals, installs an AbsoluteLayout as content with its own activityBA, and raises
 * activity_create through processBA's sub table, which reaches the static _activity_create.
 */
package com.fenvazo;

import anywheresoftware.b4a.BA;

/**
 * The launcher activity. It sets up the process's BA and globals, then starts the media service.
 */
public class main extends android.app.Activity {
	static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public anywheresoftware.b4a.objects.ActivityWrapper _activity;
	static boolean processGlobalsRun = false;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so only the first create in a process sees firstTime true; tests
		// set it to null to start over.
		boolean firstTime = processBA == null;
		if (firstTime) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fenvazo", "com.fenvazo.main");
			// Builds the table of "_"-prefixed methods that raiseEvent uses to find
			// _activity_create under the key activity_create.
			processBA.loadHtSubs(this.getClass());
		}
		initializeProcessGlobals();
		@SuppressWarnings("deprecation")
		android.widget.AbsoluteLayout layout = new android.widget.AbsoluteLayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "com.fenvazo", "com.fenvazo.main");
		_activity = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), layout);
		BA.LogInfo("** Activity (main) Create, isFirst = " + firstTime + " **");
		// processBA has no target object, so the static sub is invoked with firstTime as its one
		// argument.
		processBA.raiseEvent(null, "activity_create", firstTime);
	}
	/**
	 * Runs each module's process globals once per process. media calls it by reflection.
	 */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			// Set before the calls, so a failing run is not retried; checked exceptions come back
			// wrapped in a RuntimeException.
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				main2._process_globals();
				main3._process_globals();
				fehrest_music._process_globals();
				media._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public static String _st_esm_folder = "";
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,media.getObject());
return "";
}
public static String  _process_globals() throws Exception{
// The folder under Music/ where the tracks lie; empty for Music/ itself.
_st_esm_folder = "";
return "";
}
}
