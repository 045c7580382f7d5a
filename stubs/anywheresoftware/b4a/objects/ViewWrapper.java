// Stand-in for the B4A runtime's ViewWrapper: a view with B4A's events and absolute placement.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Joins the view to the subs of its event name: <event>_Click. */
	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		// Only _Click is wired in this stub; B4A views also raise _LongClick.
		if (ba.subExists(this.eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEventFromUI(ViewWrapper.this, ViewWrapper.this.eventName + "_click");
				}
			});
		}
	}

	/** B4A's views sit in panels that place them at absolute positions. */
	private AbsoluteLayout.LayoutParams params() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public void setLeft(int left) {
		params().x = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		params().y = top;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}
}
