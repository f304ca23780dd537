// Stand-in for the B4A runtime (anywheresoftware.b4a), which no registry serves: the service helpers that
// this app's generated service and receiver call, on Android's own Service.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing to set up: services here are started plainly, never in automatic foreground. */
	public static void init() {
	}

	public void StartForeground(int id, android.app.Notification notification) {
		service.startForeground(id, notification);
	}

	public void StopForeground(int id) {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	/** Services here never enter automatic foreground, so there is none to leave. */
	public void StopAutomaticForeground() {
	}

	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
			if (foreground)
				context.startForegroundService(intent);
			else
				context.startService(intent);
		}

		/** The app has no starter service to wait for: a service starts at once. */
		public static boolean startFromServiceCreate(BA ba, boolean b) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable start) {
			start.run();
			return true;
		}

		/** A deferred start runs when the main thread comes to it. */
		public static void addWaitForLayout(Runnable start) {
			new Handler(Looper.getMainLooper()).post(start);
		}

		public static void removeWaitForLayout() {
		}

		/** The starting intent; the original one where a receiver forwarded it as an extra. */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			Intent original = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), original != null ? original : intent);
		}
	}
}
