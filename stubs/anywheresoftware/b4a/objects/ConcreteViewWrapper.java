// Stand-in for the B4A runtime's view wrapper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper {
	protected View view;

	public View getObject() {
		return view;
	}

	public Object getObjectOrNull() {
		return view;
	}

	public void setObject(View view) {
		this.view = view;
	}

	public void BringToFront() {
		view.bringToFront();
	}
}
