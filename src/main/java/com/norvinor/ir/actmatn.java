/*
 * Stores each newly created instance in a static field, replacing the previous one; the class
 * itself does not reset it, so the field can outlive the screen.
 */
package com.norvinor.ir;

import android.app.Activity;
import android.os.Bundle;

/** A screen of the app; keeps itself in _objmain4 so that pushejsonservice can finish it. */
public class actmatn extends Activity {
public static Activity _objmain4 = null;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _objmain4 = this;
}
}
