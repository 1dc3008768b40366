/*
 * Records its most recent instance in a static field on every creation; nothing in this class
 * clears it again.
 */
package com.norvinor.ir;

import android.app.Activity;
import android.os.Bundle;

/** A screen of the app; keeps itself in _objmain2 so that pushejsonservice can finish it. */
public class acthome extends Activity {
public static Activity _objmain2 = null;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _objmain2 = this;
}
}
