// Stand-in for the B4A runtime's ServiceHelper: the starter service is part of the process here, so an activity goes on at once.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller runs its own start-up. */
		public static boolean startFromActivity(android.app.Activity activity, anywheresoftware.b4a.BA processBA, Runnable onStarted, boolean dontWait) {
			return true;
		}
	}
}
