// Stand-in for the B4A runtime's IntentWrapper, which no registry serves: the members that the app calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
	private Intent intent;

	public void Initialize(String action, String uri) {
		intent = new Intent(action, uri.length() == 0 ? null : Uri.parse(uri));
	}

	public Intent getObject() {
		return intent;
	}

	public void setObject(Intent intent) {
		this.intent = intent;
	}

	public String getAction() {
		return intent.getAction();
	}

	public boolean HasExtra(String name) {
		return intent.hasExtra(name);
	}

	public Object GetExtra(String name) {
		return intent.getExtras() == null ? null : intent.getExtras().get(name);
	}
}
