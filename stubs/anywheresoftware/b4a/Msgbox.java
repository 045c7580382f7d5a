// Stand-in for the B4A runtime's Msgbox: the modal dialog of Common.Msgbox2, which waits by running the main looper's messages.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	/** Shows the dialog and returns the DialogInterface.BUTTON_ value of the button pressed; BUTTON_NEUTRAL (CANCEL) when it is closed otherwise. */
	public static int msgbox2(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative, android.graphics.Bitmap icon) {
		final int[] result = {1};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		android.app.Activity activity = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
		b.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (result[0] == 1)
					result[0] = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		current = b.show();
		try {
			Method next = android.os.MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			while (result[0] == 1) {
				Message msg = (Message) next.invoke(Looper.myQueue());
				msg.getTarget().dispatchMessage(msg);
				recycle.invoke(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		current = null;
		return result[0];
	}

	public static void dismiss(boolean force) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}
}
