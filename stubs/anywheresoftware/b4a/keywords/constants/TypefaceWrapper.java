// Stand-in for the B4A runtime's TypefaceWrapper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
	private Typeface typeface;

	public Typeface getObject() {
		return typeface;
	}

	public void setObject(Typeface typeface) {
		this.typeface = typeface;
	}
}
