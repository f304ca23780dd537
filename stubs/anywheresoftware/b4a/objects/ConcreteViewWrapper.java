// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: any view.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
