// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: the keywords that this
// app's generated code calls. All static; the keyword groups are fields, as generated code reaches them
// through an expression (often a null Common field).
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	public static final RegexKeywords Regex = new RegexKeywords();
	public static final FileKeywords File = new FileKeywords();
	public static final ApplicationKeywords Application = new ApplicationKeywords();
	public static final ColorsKeywords Colors = new ColorsKeywords();
	public static final GravityKeywords Gravity = new GravityKeywords();
	public static final DialogResponseKeywords DialogResponse = new DialogResponseKeywords();

	public static class RegexKeywords {
		public final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;

		public String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}

		public String Replace2(String pattern, int options, String text, String template) {
			return Pattern.compile(pattern, options).matcher(text).replaceAll(template);
		}
	}

	public static class FileKeywords {
		public boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().getPath();
		}

		public String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class ApplicationKeywords {
		/** The manifest's icon. */
		public BitmapWrapper getIcon() {
			BitmapDrawable icon = (BitmapDrawable) BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
			return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), icon.getBitmap());
		}
	}

	public static class ColorsKeywords {
		public final int White = Color.WHITE;
		public final int Black = Color.BLACK;
		public final int DarkGray = Color.DKGRAY;

		public int ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}

		public int RGB(int red, int green, int blue) {
			return Color.rgb(red, green, blue);
		}
	}

	public static class GravityKeywords {
		public final int CENTER = android.view.Gravity.CENTER;
		public final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public final int FILL = android.view.Gravity.FILL;
		public final int LEFT = android.view.Gravity.LEFT;
	}

	public static class DialogResponseKeywords {
		public final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.lastException;
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName))) {
			return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), BitmapFactory.decodeStream(in));
		}
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, (Class<?>) service));
	}

	/** Calls the sub once the main thread's waiting messages are handled. */
	public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
		// This stub only posts the call; B4A's CallSubDelayed first starts a service that is not
		// running or waits for a paused activity to resume.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					CallSubNew(ba, component, sub);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	/** component: a module's class (static subs) or a class instance. A missing sub is passed over. */
	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		if (component instanceof BA.SubDelegator) {
			Object r = ((BA.SubDelegator) component).callSub(sub, null, args);
			if (r != BA.SubDelegator.SubNotFound)
				return r;
		}
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equals("_" + sub.toLowerCase()) && m.getParameterTypes().length == args.length) {
				try {
					return m.invoke(component instanceof Class ? null : component, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
		return null;
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static double Max(double number1, double number2) {
		return Math.max(number1, number2);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percentage / 100);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	/** Handles the main thread's messages that are waiting now, then returns. */
	public static void DoEvents() {
		MessageQueue queue = Looper.myQueue();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!queue.isIdle()) {
				Message m = (Message) next.invoke(queue);
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
