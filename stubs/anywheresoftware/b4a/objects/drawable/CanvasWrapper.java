// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: a bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** A scaled copy; with keepRatio it fits within width x height. */
		public BitmapWrapper Resize(float width, float height, boolean keepRatio) {
			if (keepRatio) {
				float scale = Math.min(width / getWidth(), height / getHeight());
				width = getWidth() * scale;
				height = getHeight() * scale;
			}
			return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createScaledBitmap(getObject(), Math.round(width), Math.round(height), true));
		}
	}
}
