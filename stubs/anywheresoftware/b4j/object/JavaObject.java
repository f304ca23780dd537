// Stand-in for the B4A runtime's JavaObject (anywheresoftware.b4j.object), which no registry serves.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Wraps the context of the module that owns ba. */
	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}
}
