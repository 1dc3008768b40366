package com.norvinor.ir;

/** The app's layout-animation module; the two modules here only name it as a field type. */
public class animatelayout {
}
