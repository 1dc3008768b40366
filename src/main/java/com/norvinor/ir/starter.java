package com.norvinor.ir;

/** The app's starter module; the two modules here only name it as a field type. */
public class starter {
}
