/*
 * Test helpers that start main under Robolectric, advance its main looper, click views and read
 * the tip overlay. launch clears main's static process state and then calls relaunch to build a
 * fresh activity. The shared controller lets tests pause and resume that activity later. tip, text
 * and button read the overlay, which is found as the last child of the web view's grandparent.
 */
package com.zalnerix.hacibektas;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Launches main as Android does, on a new process's state: Robolectric keeps main's statics between tests. */
final class App {
	static main launch() throws Exception {
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		main.isFirst = true;
		// processGlobalsRun is private, so it is cleared by reflection along with the public
		// statics above.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		return relaunch();
	}

	static ActivityController<main> controller;

	/** Another activity in the same process. */
	static main relaunch() {
		controller = Robolectric.buildActivity(main.class).setup();
		main activity = controller.get();
		idle(1);
		// This drains every activity that the launch started, so a test's later
		// getNextStartedActivity calls see only intents caused by its own actions.
		while (shadowOf(activity).getNextStartedActivity() != null)
			;
		return activity;
	}

	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static void click(View v) {
		v.performClick();
		idle(0);
	}

	/** The texts of the tip shown now, and its button; empty when none shows. */
	static List<View> tip(main activity) {
		List<View> found = new ArrayList<>();
		ViewGroup root = (ViewGroup) activity._ww.getObject().getParent().getParent();
		View last = root.getChildAt(root.getChildCount() - 1);
		// Only a ViewGroup whose first child is a LinearLayout counts as a tip; that box's
		// children are the texts followed by the button.
		if (last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof android.widget.LinearLayout) {
			ViewGroup box = (ViewGroup) ((ViewGroup) last).getChildAt(0);
			for (int i = 0; i < box.getChildCount(); i++)
				found.add(box.getChildAt(i));
		}
		return found;
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	static Button button(List<View> tip) {
		// Expects a non-empty tip; for an empty list, get(-1) throws IndexOutOfBoundsException.
		return (Button) tip.get(tip.size() - 1);
	}
}
