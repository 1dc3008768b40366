/*
 * Only exposes its Class through getObject, for starting it; it adds no behaviour to Activity.
 */
package com.norvinor.ir;

import android.app.Activity;

/** The screen that pushejsonservice starts to show a "dialogue1" push (its payload in pushejsonservice._minidata). */
public class actmini extends Activity {
public static Class<?> getObject() {
    return actmini.class;
}
}
