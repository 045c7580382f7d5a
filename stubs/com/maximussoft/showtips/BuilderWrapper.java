// Stand-in for the ShowTips library: after the delay, a plain overlay shows the tip's title, description
// and button beside its target; the button closes it and raises <event>_Click.
package com.maximussoft.showtips;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class BuilderWrapper {
	private BA ba;
	private String eventName;
	private View target;
	private String title = "", description = "", buttonText = "";
	private int delay;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public BuilderWrapper setTarget(View target) {
		this.target = target;
		return this;
	}

	public BuilderWrapper setTitle(String title) {
		this.title = title;
		return this;
	}

	public BuilderWrapper setDescription(String description) {
		this.description = description;
		return this;
	}

	public BuilderWrapper build() {
		return this;
	}

	public void setButtonText(String text) {
		buttonText = text;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void show() {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				showNow();
			}
		}, delay);
	}

	/** The tip's box goes above the target when the target is in the lower half of the screen, else below it. */
	private void showNow() {
		final ViewGroup root = ba.vg;
		final AbsoluteLayout overlay = new AbsoluteLayout(ba.context);
		overlay.setBackgroundColor(0x99000000);
		overlay.setClickable(true);
		LinearLayout box = new LinearLayout(ba.context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setBackgroundColor(0xFF1B5E20);
		box.setPadding(16, 16, 16, 16);
		for (String s : new String[] {title, description}) {
			TextView t = new TextView(ba.context);
			t.setText(s);
			t.setTextColor(Color.WHITE);
			box.addView(t);
		}
		Button button = new Button(ba.context);
		button.setText(buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				root.removeView(overlay);
				ba.raiseEvent(BuilderWrapper.this, eventName + "_click");
			}
		});
		box.addView(button);
		int[] rootAt = new int[2], targetAt = new int[2];
		root.getLocationInWindow(rootAt);
		target.getLocationInWindow(targetAt);
		int top = targetAt[1] - rootAt[1];
		box.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		int y = top + target.getHeight() / 2 > root.getHeight() / 2 ? top - box.getMeasuredHeight() : top + target.getHeight();
		overlay.addView(box, new AbsoluteLayout.LayoutParams(root.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, 0, y));
		root.addView(overlay, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
	}
}
