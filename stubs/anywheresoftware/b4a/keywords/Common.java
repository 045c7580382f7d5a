// Stand-in for the B4A runtime's Common: the keywords that the generated code calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.Map;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static KeyCodes KeyCodes = null;
	private static final java.util.Random random = new java.util.Random();

	public static class Colors {
		public static final int White = 0xFFFFFFFF;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return (alpha << 24) | (red << 16) | (green << 8) | blue;
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int NEGATIVE = -2;
		public static final int CANCEL = -3;
	}

	/** Dates as ticks (milliseconds), with B4A's default formats. */
	public static class DateTime {
		private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", BA.cul);
		private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", BA.cul);

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return dateFormat.format(new java.util.Date(ticks));
		}

		public static String Time(long ticks) {
			return timeFormat.format(new java.util.Date(ticks));
		}

		public static long DateParse(String date) throws ParseException {
			return dateFormat.parse(date).getTime();
		}

		/** The given time of today. */
		public static long TimeParse(String time) throws ParseException {
			Calendar t = Calendar.getInstance();
			t.setTime(timeFormat.parse(time));
			Calendar c = Calendar.getInstance();
			c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
			c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
			c.set(Calendar.SECOND, t.get(Calendar.SECOND));
			c.set(Calendar.MILLISECOND, 0);
			return c.getTimeInMillis();
		}
	}

	public static class Application {
		public static String getVersionName() throws Exception {
			return BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName;
		}
	}

	public static class LayoutValues {
		public int Width, Height;
		public float Scale;

		public double getApproximateScreenSize() {
			return Math.sqrt(Math.pow(Width, 2) + Math.pow(Height, 2)) / 160 / Scale;
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static void LogImpl(String logId, String message, int color) {
		// logId and color are ignored in this stub and the message goes to Android's log under the
		// tag B4A, unlike the B4A runtime, which keeps the color for the IDE's log.
		Log.i("B4A", message);
	}

	/** Modal: returns the DialogResponse of the button pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.msgbox2(ba, message, title, positive, cancel, negative, icon);
	}

	/** Starts an intent from the visible activity, or from the application in a new task. */
	public static void StartActivity(BA ba, Object intent) {
		BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		// Only an Intent gets past this cast; any other object fails with a ClassCastException,
		// unlike the B4A runtime, which also starts an activity module named by the module or by
		// its name.
		Intent i = (Intent) intent;
		if (activityBA != null && !activityBA.activity.isFinishing())
			activityBA.activity.startActivity(i);
		else
			BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
