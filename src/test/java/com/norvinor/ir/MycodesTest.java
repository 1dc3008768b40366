/*
 * Robolectric tests that launch a fresh main before each test, take its activityBA and call the
 * mycodes helpers with it. Each test then reads the resulting view properties, files in the app's
 * files dir or started intents. shown() attaches a view to the activity's content before wrapping
 * it, so the helpers work on views that are in the activity's hierarchy. Animations are checked
 * only at their end values, after the main looper has been advanced.
 */
package com.norvinor.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The helpers called as the screens call them, with the BA of a launched main. */
@RunWith(RobolectricTestRunner.class)
public class MycodesTest {
	private main activity;
	private BA ba;

	@Before
	public void launch() {
		// setup() drives create, start and resume, so main.onCreate has built activityBA and run
		// the global setup before any test calls mycodes.
		activity = Robolectric.buildActivity(main.class).setup().get();
		ba = activity.activityBA;
	}

	/** A view shown on the screen, in its wrapper. */
	private ConcreteViewWrapper shown(View view) {
		((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
		// The view has already been added to the content frame, so the wrapper hands the helper an
		// attached view.
		ConcreteViewWrapper wrapper = new ConcreteViewWrapper();
		wrapper.setObject(view);
		return wrapper;
	}

	@Test
	public void animationsEndAtTheirValues() throws Exception {
		ConcreteViewWrapper fade = shown(new View(activity)), scale = shown(new View(activity)), show = shown(new View(activity)),
				down = shown(new View(activity)), left = shown(new View(activity));
		// Starting at half width makes the final scale of 1 show that _animscale really ran,
		// rather than leaving the default.
		scale.getObject().setScaleX(0.5f);
		// Starting 50 down makes the final translation of 0 show that the slide moved the view
		// back.
		down.getObject().setTranslationY(50);
		mycodes._animfadeoutscale(ba, fade);
		mycodes._animscale(ba, scale);
		mycodes._animscaleshow(ba, show, 0);
		mycodes._animslidedown(ba, down, 500);
		mycodes._animslideleft(ba, left, 500);
		// Runs the paused main looper two seconds ahead, past the end of every animation started
		// above.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(0, fade.getObject().getAlpha(), 0);
		assertEquals(1, fade.getObject().getScaleX(), 0);
		assertEquals(1, scale.getObject().getScaleX(), 0);
		assertEquals(1, show.getObject().getScaleY(), 0);
		assertEquals(0, down.getObject().getTranslationY(), 0);
		// _animslideleft does not return the view to 0: it ends shifted by -80 in translationX.
		assertEquals(-80, left.getObject().getTranslationX(), 0);
	}

	@Test
	public void bringupRaisesTheView() throws Exception {
		ConcreteViewWrapper view = shown(new View(activity));
		mycodes._bringup(ba, view);
		// Expects 4 dip in pixels, with 0.5 tolerance for rounding; for example, density 2 gives
		// an elevation of 8.
		assertEquals(4 * activity.getResources().getDisplayMetrics().density, view.getObject().getElevation(), 0.5);
	}

	@Test
	public void convertenglishWritesPersianDigits() throws Exception {
		// Each ASCII digit d becomes the Extended Arabic-Indic digit U+06F0 plus d (for example, 3
		// becomes U+06F3), while letters, spaces and signs pass through unchanged.
		assertEquals("a\u06f0\u06f1\u06f2\u06f3\u06f4 \u06f5\u06f6\u06f7\u06f8\u06f9-", mycodes._convertenglish(ba, "a01234 56789-"));
	}

	@Test
	public void daychangedTellsANewDayOncePerFile() throws Exception {
		// With no stored date the helper reports false, and it still reports false on a second
		// call.
		assertFalse(mycodes._daychanged(ba));
		assertFalse(mycodes._daychanged(ba));
		File stored = new File(activity.getFilesDir(), "date.txt");
		Files.write(stored.toPath(), "01 Jan 2000".getBytes());
		// An older date in date.txt gives true once, and the next call gives false, so a call that
		// sees a change stores the current date.
		assertTrue(mycodes._daychanged(ba));
		assertFalse(mycodes._daychanged(ba));

		// _daychanged2 keeps one date file per name: an older date under "one" does not affect
		// "two", and each name reports its change only once.
		assertFalse(mycodes._daychanged2(ba, "one"));
		Files.write(new File(activity.getFilesDir(), "one").toPath(), "01 Jan 2000".getBytes());
		assertFalse(mycodes._daychanged2(ba, "two"));
		assertTrue(mycodes._daychanged2(ba, "one"));
		assertFalse(mycodes._daychanged2(ba, "two"));
	}

	@Test
	public void scrollBarsAreHidden() throws Exception {
		ScrollViewWrapper vertical = new ScrollViewWrapper();
		vertical.setObject(new ScrollView(activity));
		// This helper takes a ScrollViewWrapper and works on a ScrollView that is not attached to
		// the screen.
		mycodes._disablescroolbar(ba, vertical);
		assertFalse(vertical.getObject().isVerticalScrollBarEnabled());
		ConcreteViewWrapper horizontal = shown(new HorizontalScrollView(activity));
		mycodes._disablescroolbarh(ba, horizontal);
		assertFalse(horizontal.getObject().isHorizontalScrollBarEnabled());
	}

	@Test
	public void layoutDirectionIsForced() throws Exception {
		ConcreteViewWrapper view = shown(new View(activity));
		// The per-view helpers set the view's own direction, each call overriding the last;
		// _forsertlsupported acts on the launched activity's window decor view.
		mycodes._forcertlsupported4view(ba, view);
		assertEquals(View.LAYOUT_DIRECTION_RTL, view.getObject().getLayoutDirection());
		mycodes._forceltrsupported4view(ba, view);
		assertEquals(View.LAYOUT_DIRECTION_LTR, view.getObject().getLayoutDirection());
		mycodes._forsertlsupported(ba);
		assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
	}

	@Test
	public void randlistDrawsDistinctNumbersInRange() throws Exception {
		// Asks for 4 numbers from 1 up to but not including 5, so all of 1 to 4 must come out; a
		// set of size 4 proves there are no repeats.
		List list = mycodes._randlist(ba, 1, 5, 4);
		HashSet<Object> drawn = new HashSet<Object>();
		for (int i = 0; i < list.getSize(); i++) {
			int n = (Integer) list.Get(i);
			assertTrue(n >= 1 && n < 5);
			drawn.add(n);
		}
		assertEquals(4, drawn.size());
		// A count of 0 gives an empty list that is still initialized, so getSize works on it.
		assertEquals(0, mycodes._randlist(ba, 1, 5, 0).getSize());
	}

	@Test
	public void redirectOpensTheLink() throws Exception {
		mycodes._redirect(ba, "https://example.com/page");
		// The shadow records started intents instead of launching them, so the test can read back
		// the VIEW action and the link in its data.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/page", intent.getDataString());
	}

	@Test
	public void settypefaceReachesEveryTextView() throws Exception {
		// A label sits directly in the panel and a Button, which is a TextView subclass, sits one
		// level down, next to an ImageView with no typeface; the helper must recurse and must skip
		// views that are not text views.
		FrameLayout panel = new FrameLayout(activity), nested = new FrameLayout(activity);
		TextView label = new TextView(activity);
		Button button = new Button(activity);
		panel.addView(label);
		panel.addView(nested);
		panel.addView(new ImageView(activity));
		nested.addView(button);
		PanelWrapper pnl = new PanelWrapper();
		pnl.setObject(panel);
		TypefaceWrapper typeface = new TypefaceWrapper();
		typeface.setObject(Typeface.MONOSPACE);
		// Guards against a vacuous pass: the button must not already use the chosen typeface.
		assertNotSame(Typeface.MONOSPACE, button.getTypeface());
		mycodes._settypeface(ba, pnl, typeface);
		assertSame(Typeface.MONOSPACE, label.getTypeface());
		assertSame(Typeface.MONOSPACE, button.getTypeface());
	}

	@Test
	public void shortentextCutsLongerText() throws Exception {
		// Text longer than the limit is cut to that many characters and followed by "..."; text
		// exactly at the limit comes back unchanged.
		assertEquals("abc...", mycodes._shortentext(ba, "abcdef", 3));
		assertEquals("abc", mycodes._shortentext(ba, "abc", 3));
	}
}
