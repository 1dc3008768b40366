/*
 * On each onCreate it overwrites a static field with itself, so the field holds the latest
 * instance; nothing here clears it when that instance finishes.
 */
package com.norvinor.ir;

import android.app.Activity;
import android.os.Bundle;

/** A screen of the app; keeps itself in _objmain3 so that pushejsonservice can finish it. */
public class actseasen extends Activity {
public static Activity _objmain3 = null;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _objmain3 = this;
}
}
