// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: an intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public String getAction() {
		return getObject().getAction();
	}
}
