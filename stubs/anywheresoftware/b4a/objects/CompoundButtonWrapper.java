// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a check box.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
	public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
		public void Initialize(BA ba, String eventName) {
			initialize(ba, eventName, new CheckBox(ba.context));
		}

		public void setChecked(boolean checked) {
			getObject().setChecked(checked);
		}

		public boolean getChecked() {
			return getObject().isChecked();
		}
	}
}
