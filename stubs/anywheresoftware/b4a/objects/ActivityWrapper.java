// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel and the designer's LoadLayout.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = eventName;
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Inflates res/layout/<name lowercased>.xml into the activity. Each view with an id is set to the module's field
	 * _<id>, with the id as its event name; a custom view class gets the view as its base.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		BALayout root = getObject();
		int first = root.getChildCount();
		// The layout is an Android layout resource in this stub, found by its lowercased name;
		// B4A's LoadLayout reads the designer's .bal file instead.
		int id = ba.context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", BA.packageName);
		LayoutInflater.from(ba.context).inflate(id, root, true);
		for (int i = first; i < root.getChildCount(); i++)
			bind(root.getChildAt(i), ba);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View v, BA ba) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field f = null;
			for (Field field : ba.activity.getClass().getFields())
				if (field.getName().equals("_" + name))
					f = field;
			if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
				ViewWrapper w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
				w.setObject(v);
				w.innerInitialize(ba, name);
				f.set(ba.activity, w);
			} else if (f != null) {
				Object custom = f.get(ba.activity);
				custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, ba.activity, name);
				// Lbl and Props are null in this stub, while the B4A runtime passes a label with
				// the designer's text settings and a map of the designer's properties.
				custom.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, anywheresoftware.b4a.objects.collections.Map.class).invoke(custom, v, null, null);
			}
		}
		if (v instanceof ViewGroup && !(v instanceof android.webkit.WebView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
