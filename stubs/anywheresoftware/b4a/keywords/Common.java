// Stand-in for the B4A runtime's keywords (Common), which no registry serves: the members that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	private static final Random random = new Random();

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A random number from min (included) to max (excluded). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String text) {
		android.util.Log.i("B4A", text);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** An Intent as it is, a Class as an Intent for it. */
	private static Intent intentOf(BA ba, Object target) {
		return target instanceof Intent ? (Intent) target : new Intent(ba.context, (Class<?>) target);
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent = intentOf(ba, activity);
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(intentOf(ba, service));
	}

	/** Resumes the sub on the main thread after the given milliseconds. */
	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	public static class DateTime {
		private static String dateFormat = "MM/dd/yyyy";

		public static void setDateFormat(String format) {
			dateFormat = format;
		}

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks));
		}
	}

	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static String ReadString(String dir, String fileName) throws java.io.IOException {
			return new String(Files.readAllBytes(Paths.get(dir, fileName)), StandardCharsets.UTF_8);
		}

		public static void WriteString(String dir, String fileName, String text) throws java.io.IOException {
			Files.write(Paths.get(dir, fileName), text.getBytes(StandardCharsets.UTF_8));
		}
	}
}
