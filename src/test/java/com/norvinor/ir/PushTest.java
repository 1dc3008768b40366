/*
 * Robolectric tests that send a broadcast with the C2DM receive action and let the main looper run
 * the receiver. They then build pushejsonservice by hand from the start intent it recorded and
 * call onStartCommand. Each test inspects what the service left behind: its foreground
 * notification, the next started activity or service, finished screens and _minidata. Payload
 * fields such as titr, matn, repeat and intent choose between opening a link, showing the dialogue
 * screen or falling back.
 */
package com.norvinor.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowService;

/** Pushes delivered as Android delivers them: a broadcast to pushejsonservice_BR, which starts the service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private Application app;

	@Before
	public void newProcess() {
		app = RuntimeEnvironment.getApplication();
		// Clears the static processBA, which otherwise carries over from an earlier test.
		pushejsonservice.processBA = null;
	}

	private pushejsonservice push(String extra, String payload) {
		Intent broadcast = new Intent("com.google.android.c2dm.intent.RECEIVE");
		broadcast.putExtra(extra, payload);
		app.sendBroadcast(broadcast);
		// Runs the receiver, which only records a service start; nothing here creates the service
		// yet.
		shadowOf(Looper.getMainLooper()).idle();
		Intent start = shadowOf(app).getNextStartedService();
		pushejsonservice service = Robolectric.buildService(pushejsonservice.class, start).create().get();
		// onStartCommand is called directly because create() on the controller runs only onCreate
		// and issues no start.
		service.onStartCommand(start, 0, 1);
		return service;
	}

	private Intent opened() {
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void serviceStaysInForegroundWithItsNotificationWhileHandlingThePush() {
		ShadowService service = shadowOf(push("custom_content", "{\"titr\":\"x\",\"matn\":\"https://example.com/\"}"));
		// The small icon must be the icon_transparent drawable, resolved by name in the same way
		// as NotificationWrapper.getObject.
		assertEquals(app.getResources().getIdentifier("icon_transparent", "drawable", "com.norvinor.ir"),
				service.getLastForegroundNotification().getSmallIcon().getResId());
		// Foreground mode is still on after onStartCommand and ends only once queued main-looper
		// work runs, so leaving foreground is posted rather than done inline.
		assertFalse(service.isForegroundStopped());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(service.isForegroundStopped());
	}

	@Test
	public void payloadIsReadFromCustomContentOrFromCustom() {
		push("custom_content", "{\"titr\":\"x\",\"matn\":\"https://example.com/1\"}");
		assertEquals("https://example.com/1", opened().getDataString());
		// Under "custom" the payload is a JSON string stored as the first value of the first
		// nested object; the escaped quotes make it text, which the service must parse a second
		// time.
		push("custom", "{\"a\":{\"first\":\"{\\\"titr\\\":\\\"x\\\",\\\"matn\\\":\\\"https://example.com/2\\\"}\",\"second\":\"\"}}");
		Intent intent = opened();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/2", intent.getDataString());
		// An empty payload and text that is not JSON open nothing, and no exception escapes from
		// push().
		push("custom_content", "");
		push("custom", "not json");
		assertNull(opened());
	}

	@Test
	public void linksOpenInTheirApps() {
		push("custom_content", "{\"titr\":\"x\",\"matn\":\"https://t.me/channel\"}");
		// With none of the clients installed the intent is not pinned to a package, so the system
		// chooses the handler.
		assertNull(opened().getPackage());
		for (String client : new String[] {"ir.persianfox.messenger", "com.hanista.mobogram"}) {
			PackageInfo info = new PackageInfo();
			info.packageName = client;
			shadowOf(app.getPackageManager()).installPackage(info);
		}
		push("custom_content", "{\"titr\":\"x\",\"matn\":\"https://t.me/channel\"}");
		// With both clients installed the second one listed is chosen, which shows that the
		// service checks them in its own order of preference.
		assertEquals("com.hanista.mobogram", opened().getPackage());
		// Each link host maps to one app package that the intent is pinned to; these payloads
		// carry no titr and still open.
		String[][] apps = {{"https://cafebazaar.ir/app/a", "com.farsitel.bazaar"}, {"https://sapp.ir/a", "mobi.mmdt.ott"},
				{"https://eitaa.com/a", "ir.eitaa.messenger"}, {"https://instagram.com/a", "com.instagram.android"},
				{"https://myket.ir/app/a", "ir.mservices.market"}, {"https://iranapps.ir/app/a", "ir.tgbs.android.iranapp"}};
		for (String[] link : apps) {
			push("custom_content", "{\"matn\":\"" + link[0] + "\"}");
			Intent intent = opened();
			assertEquals(link[0], intent.getDataString());
			assertEquals(link[1], intent.getPackage());
		}
	}

	@Test
	public void dialogueClosesTheScreensAndShowsActmini() throws Exception {
		// All four screens are created first, so their static instance fields point at live
		// activities for the service to finish.
		Activity[] screens = {Robolectric.buildActivity(main.class).setup().get(), Robolectric.buildActivity(acthome.class).setup().get(),
				Robolectric.buildActivity(actseasen.class).setup().get(), Robolectric.buildActivity(actmatn.class).setup().get()};
		push("custom_content", "{\"titr\":\"dialogue1\",\"matn\":\"https://example.com/m\",\"repeat\":\"true\"}");
		// The payload is kept as a map, so its matn value can be read back from _minidata.
		assertEquals("https://example.com/m", pushejsonservice._minidata.Get("matn"));
		Intent norecentStart = shadowOf(app).getNextStartedService();
		assertEquals(norecent.class.getName(), norecentStart.getComponent().getClassName());
		for (Activity screen : screens)
			assertTrue(screen.isFinishing());
		assertEquals(actmini.class.getName(), opened().getComponent().getClassName());

		// Runs norecent against one fake app task, which must end up excluded from recents, and
		// the service must have stopped itself.
		ActivityManager.AppTask task = ShadowAppTask.newInstance();
		shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE)).setAppTasks(Arrays.asList(task));
		ServiceController<norecent> hider = Robolectric.buildService(norecent.class, norecentStart).create().startCommand(0, 1);
		assertTrue(((ShadowAppTask) org.robolectric.shadow.api.Shadow.extract(task)).isExcludedFromRecents());
		assertTrue(shadowOf(hider.get()).isStoppedBySelf());

		push("custom_content", "{\"titr\":\"dialogue1\",\"matn\":\"https://example.com/m\",\"repeat\":\"false\"}");
		// With repeat "false", nothing opens on this push at this point.
		assertNull(opened());
		// After an older date is written to the dialogue1 file in the files dir, the same push
		// opens actmini again.
		Files.write(new File(app.getFilesDir(), "dialogue1").toPath(), "01 Jan 2000".getBytes());
		push("custom_content", "{\"titr\":\"dialogue1\",\"matn\":\"https://example.com/m\",\"repeat\":\"false\"}");
		assertEquals(actmini.class.getName(), opened().getComponent().getClassName());
	}

	@Test
	public void failedHandlingOpensTheIntentLink() {
		push("custom_content", "{\"matn\":\"https://example.com/m\",\"intent\":\"https://example.com/fallback\"}");
		// When handling fails, the service opens the link from the payload's intent field, not the
		// one in matn.
		assertEquals("https://example.com/fallback", opened().getDataString());
	}

	@Test
	public void mainStartsAsTheLauncher() {
		// Resolving the launch intent from the package manager shows that main is declared as the
		// launcher activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.norvinor.ir");
		main activity = Robolectric.buildActivity(main.class, launch).setup().get();
		assertEquals(activity, main._objmain);
	}
}
