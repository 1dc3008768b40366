// Stand-in for the B4A runtime's NotificationWrapper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import anywheresoftware.b4a.BA;

/** Builds a real Notification, on a channel of its importance where Android needs one. */
public class NotificationWrapper {
	private int importance;
	private String icon;
	private boolean sound = true, vibrate = true, light = true, insistent, autoCancel;
	private CharSequence title, body;

	public void Initialize2(int importance) {
		this.importance = importance;
	}

	/** The name of a drawable of the app. */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public void setLight(boolean light) {
		this.light = light;
	}

	public void setInsistent(boolean insistent) {
		this.insistent = insistent;
	}

	public void setAutoCancel(boolean autoCancel) {
		this.autoCancel = autoCancel;
	}

	/** The activity that a tap opens is not kept: the app passes none (""). */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		this.title = title;
		this.body = body;
	}

	public Notification getObject() {
		Context context = BA.applicationContext;
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel channel = new NotificationChannel("importance" + importance, "Notifications", importance);
			if (!sound)
				channel.setSound(null, null);
			channel.enableVibration(vibrate);
			channel.enableLights(light);
			context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
			builder = new Notification.Builder(context, channel.getId());
		} else {
			builder = new Notification.Builder(context);
		}
		Notification n = builder.setSmallIcon(context.getResources().getIdentifier(icon, "drawable", context.getPackageName()))
				.setContentTitle(title).setContentText(body).setAutoCancel(autoCancel).build();
		if (insistent)
			n.flags |= Notification.FLAG_INSISTENT;
		return n;
	}
}
