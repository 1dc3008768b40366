// Stand-in for the B4A runtime's PanelWrapper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ConcreteViewWrapper {
	/** Every view inside the panel, nested ones too, parents before their children. */
	public BA.IterableList GetAllViewsRecursive() {
		List all = new List();
		all.Initialize();
		addChildren((ViewGroup) view, all);
		return all;
	}

	private static void addChildren(ViewGroup group, List all) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			all.Add(child);
			if (child instanceof ViewGroup)
				addChildren((ViewGroup) child, all);
		}
	}
}
