// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a timer. The app's sources
// initialize no timer and handle no tick, so enabling one starts nothing.
package anywheresoftware.b4a.objects;

public class Timer {
	public void setEnabled(boolean enabled) {
	}
}
