// Stand-in for the B4A runtime's BA: finds the subs of a module or class by name and raises them.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static String packageName;
	public static Context applicationContext;

	public final Context context;
	public final BALayout vg;
	public final android.app.Activity activity;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	private final BA processBA;
	private final Object eventsTarget;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean isActivityPaused = true;
	}

	/** A module's BA; with a processBA it is an activity's BA, whose subs live in processBA. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
		this.processBA = processBA;
		this.eventsTarget = null;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA == null) {
			applicationContext = context.getApplicationContext();
			packageName = context.getPackageName();
		}
	}

	/** A class instance's BA: its subs are the instance's methods. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.processBA = null;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.sharedProcessBA = parent.sharedProcessBA;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	/**
	 * Always false in this stub, so generated code never takes its shell path; the B4A runtime
	 * answers true when the app runs under its rapid debugger.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	public boolean subExists(String sub) {
		if (processBA != null)
			return processBA.subExists(sub);
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** Calls the method _hookname of the target, if it has one; true when it says it handled the call. */
	public boolean runHook(String hookName, Object target, Object[] args) {
		Method m = htSubs.get(hookName.toLowerCase(cul));
		if (m == null)
			return false;
		return Boolean.TRUE.equals(invoke(m, target, args == null ? new Object[0] : args));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		if (!allowDuringPause && sharedProcessBA.isActivityPaused && eventsTarget == null)
			return null;
		String sub = event.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		if (eventsTarget instanceof SubDelegator) {
			try {
				Object o = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
				if (o != SubDelegator.SubNotFound)
					return o;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		Method m = htSubs.get(sub);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + sub + " was not found.");
			return null;
		}
		senderHolder.set(sender);
		return invoke(m, eventsTarget, params);
	}

	private static Object invoke(Method m, Object target, Object[] params) {
		try {
			return m.invoke(target, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int TaskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/**
	 * Empty in this stub, so activity results are dropped; the B4A runtime passes them on to the
	 * object that started that activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String NumberToString(double value) {
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	/** The index of the first case equal to o, numbers compared by value; -1 if none. */
	public static int switchObjectToInt(Object o, Object... cases) {
		for (int i = 0; i < cases.length; i++) {
			if (o instanceof Number && cases[i] instanceof Number
					? ((Number) o).doubleValue() == ((Number) cases[i]).doubleValue() : String.valueOf(o).equals(String.valueOf(cases[i])))
				return i;
		}
		return -1;
	}

	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append("]").toString();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface ShortName {
		String value();
	}
}
