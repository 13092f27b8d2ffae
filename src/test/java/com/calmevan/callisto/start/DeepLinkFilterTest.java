package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The links that MainActivity's deep-link handlers take reach MainActivity from a browser. */
@RunWith(StartRunner.class)
public class DeepLinkFilterTest {

    private static final String MAIN_ACTIVITY = "com.calmevan.callisto.MainActivity";

    @Test
    public void handlersLinksResolveToMainActivity() {
        assertEquals(MAIN_ACTIVITY, resolve("exampleapp:///profile/cooldown"));
        assertEquals(MAIN_ACTIVITY, resolve("exampleapp://wearos"));
        assertEquals(MAIN_ACTIVITY, resolve("raltabex://raltabex-app/connect-equipment"));
        assertEquals(MAIN_ACTIVITY, resolve("studio://studio-app.example/connect-equipment"));
    }

    private static String resolve(String link) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo handler = packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("nothing opens " + link, handler);
        return handler.activityInfo.name;
    }
}
