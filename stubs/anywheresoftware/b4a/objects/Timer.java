// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a timer. The app's sources
// initialize no timer and handle no tick, so one only keeps whether it is enabled.
package anywheresoftware.b4a.objects;

public class Timer {
	private boolean enabled;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
