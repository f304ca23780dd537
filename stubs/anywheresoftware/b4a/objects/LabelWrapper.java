// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		initialize(ba, eventName, new TextView(ba.context));
	}
}
