/*
 * Each onCreate builds activityBA over this activity and package, triggers the one-time global
 * setup of pushejsonservice and then mycodes, and then stores itself in _objmain for other modules
 * to reach.
 */
package com.norvinor.ir;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

/** The launcher activity; runs the process globals of each module once per process. */
public class main extends Activity {
public static Activity _objmain = null;
public BA activityBA;
private static boolean processGlobalsRun;
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
        // The flag is set before the calls, so if one of them throws, a later onCreate in the same
        // process will not retry the setup.
        processGlobalsRun = true;
        try {
            pushejsonservice._process_globals();
            mycodes._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityBA = new BA(this, null, null, "com.norvinor.ir", "com.norvinor.ir.main");
    initializeProcessGlobals();
    _objmain = this;
}
public static Class<?> getObject() {
    return main.class;
}
}
