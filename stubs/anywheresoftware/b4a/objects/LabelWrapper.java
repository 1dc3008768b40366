// Stand-in for the B4A runtime's LabelWrapper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ConcreteViewWrapper {
	public void setTypeface(Typeface typeface) {
		((TextView) view).setTypeface(typeface);
	}
}
