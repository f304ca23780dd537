// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: an activity, as the
// AbsoluteLayout that its module sets as its content.
package anywheresoftware.b4a.objects;

public class ActivityWrapper extends PanelWrapper {
}
