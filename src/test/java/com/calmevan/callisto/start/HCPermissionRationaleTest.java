package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calmevan.healthconnect.HCPermissionRationaleActivity;

import o.HealthConnectResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Health Connect's "show permissions rationale" intent reaches HCPermissionRationaleActivity (its
 * manifest filter); started with it, the activity is injected (ActivityBindingsModule's injector)
 * and shows its layout, activity_hc_rationale.
 */
@RunWith(StartRunner.class)
public class HCPermissionRationaleTest {

    private static final String ACTION = "androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE";

    @Test
    public void healthConnectsRationaleIntentShowsTheRationaleScreen() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent rationale = new Intent(ACTION).setPackage(packageName);
        ResolveInfo handler = packageManager.resolveActivity(rationale, 0);
        assertNotNull("nothing answers " + ACTION, handler);
        assertEquals(HCPermissionRationaleActivity.class.getName(), handler.activityInfo.name);
        assertTrue("Health Connect can't start it: not exported", handler.activityInfo.exported);

        Activity started = AppStart.launch(
                rationale.setComponent(new ComponentName(packageName, handler.activityInfo.name)), 500);
        HCPermissionRationaleActivity activity = (HCPermissionRationaleActivity) started;
        assertFalse("the rationale screen finished at once", activity.isFinishing());
        assertNotNull("not injected", activity.getAndroidInjector());

        // The app's id of the layout is the packaged one, and the window shows that layout.
        assertEquals(Screens.res(activity, "layout", "activity_hc_rationale"),
                HealthConnectResourceIds.layout.activity_hc_rationale);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("the content is not one layout", 1, content.getChildCount());
        View shown = content.getChildAt(0);
        View expected = LayoutInflater.from(activity).inflate(HealthConnectResourceIds.layout.activity_hc_rationale,
                new LinearLayout(activity), false);
        assertEquals(expected.getClass(), shown.getClass());
        assertEquals(((ViewGroup) expected).getChildCount(), ((ViewGroup) shown).getChildCount());
        assertTrue("the rationale layout is not on screen", shown.isShown());
    }
}
