// Stand-in for the B4A animation library's ObjectAnimator, which no registry serves: the members that the app calls.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

/** Animates a float property of a view, on android.animation. */
public class ObjectAnimator {
	android.animation.ObjectAnimator animator;

	/**
	 * Ignores eventName and raises no animation events, unlike the library, which raises them
	 * under that name.
	 */
	public void InitializeFloat(BA ba, Object target, String property, float from, float to, String eventName) {
		animator = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
	}

	public void setDuration(long duration) {
		animator.setDuration(duration);
	}

	public void setInterpolator(TimeInterpolator interpolator) {
		animator.setInterpolator(interpolator);
	}

	public static TimeInterpolator INTERPOLATOR_LINEAR() {
		return new LinearInterpolator();
	}
}
