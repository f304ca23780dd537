// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: the base of the view
// wrappers. Views lie at absolute positions (AbsoluteLayout); a named view raises "<name>_click" and
// "<name>_long_click" on its BA, with itself as the sender.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	protected void initialize(final BA ba, String eventName, T view) {
		setObject(view);
		if (eventName.length() == 0)
			return;
		final String event = eventName.toLowerCase();
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, event + "_click");
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ba.raiseEvent(v, event + "_long_click");
				return true;
			}
		});
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SetLayout(int left, int top, int width, int height) {
		getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
		lp.x = left;
		getObject().setLayoutParams(lp);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	/** The width that the layout gives, before Android lays it out; else the laid-out width. */
	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}
}
