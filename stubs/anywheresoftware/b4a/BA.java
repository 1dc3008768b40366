// Stand-in for the B4A runtime's BA, which no registry serves: the members that the app calls.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/** A module's link to Android: its context, and its subs found by name for raising events. */
public class BA {
	public static Context applicationContext;
	public final Context context;
	public final BA processBA;
	public Service service;
	public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private Exception lastException;
	private boolean paused = true;

	/**
	 * eventsTarget, packageName and className are ignored in this stub, unlike in B4A, where they
	 * tie the BA to the module that receives its events.
	 */
	public BA(Context context, Object eventsTarget, BA processBA, String packageName, String className) {
		this.context = context;
		this.processBA = processBA;
		applicationContext = context.getApplicationContext();
	}

	public static void LogInfo(String text) {
		android.util.Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Each static sub "_name" of the module, under "name". */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * throwErrorIfMissingSub is ignored here, and a missing sub always gives null, unlike in B4A,
	 * which raises an error when that flag is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method sub = htSubs.get(event.toLowerCase());
		if (sub == null || (paused && !allowDuringPause))
			return null;
		try {
			return sub.invoke(null, params);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	/** The index of the first value equal to test, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		return java.util.Arrays.asList(values).indexOf(test);
	}

	/** A sub that waits (Sleep) and goes on where it left off when resumed. */
	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
