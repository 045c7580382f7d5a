/*
 * Runs main once under Robolectric with native graphics and reports its first screen. It saves the
 * decor view as a PNG and prints the web view's URL and every non-empty text of the visible views.
 * The main method runs this class as a JUnit suite from the command line and exits with 0 on
 * success or 1 on any failure.
 */
package com.zalnerix.hacibektas;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android does, in Robolectric, and shows its first screen: target/screen.png, the URL and the texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Start.class);
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// One second of looper time lets posted startup work run before the screen is drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View screen = activity.getWindow().getDecorView();
		// The bitmap is sized to the decor view, so it holds the whole window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream throws FileNotFoundException when the target directory is missing.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("URL: " + activity._ww.getUrl());
		printTexts(screen);
		System.out.println("Screenshot: target/screen.png");
	}

	private static void printTexts(View v) {
		// An invisible or gone view skips its whole subtree.
		if (v.getVisibility() != View.VISIBLE)
			return;
		// Buttons are TextViews too, so their labels are printed as well.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("Text: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}
}
