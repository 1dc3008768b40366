// Stand-in for the B4A runtime's ServiceHelper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

/** Keeps a service in the foreground, with AutomaticForegroundNotification, while it handles a start. */
public class ServiceHelper {
	public Notification AutomaticForegroundNotification;
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			// foreground and baClass are ignored, and plain startService is always used, unlike in
			// B4A, which can start the service in the foreground when asked.
			context.startService(intent);
		}

		public static boolean startFromServiceCreate(BA processBA, boolean sticky) {
			return true;
		}

		/** Runs handleStart now; false would have it wait for the starter service. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable runnable) {
			runnable.run();
		}

		public static void removeWaitForLayout() {
		}

		/** The broadcast that the receiver kept under b4a_internal_intent, else the start intent itself. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			if (helper.AutomaticForegroundNotification != null)
				helper.service.startForeground(1, helper.AutomaticForegroundNotification);
			IntentWrapper iw = new IntentWrapper();
			if (intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}
	}
}
