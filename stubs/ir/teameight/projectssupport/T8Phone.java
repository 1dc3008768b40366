// Stand-in for the B4A library T8Phone, which no registry serves: the members that the app calls.
package ir.teameight.projectssupport;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class T8Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** The package names of the installed apps. */
	public List GetInstalledPackages() {
		List packages = new List();
		packages.Initialize();
		for (PackageInfo p : BA.applicationContext.getPackageManager().getInstalledPackages(0))
			packages.Add(p.packageName);
		return packages;
	}

	public Intent OpenBrowser(String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	}
}
