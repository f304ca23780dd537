// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: the base of B4A classes.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
