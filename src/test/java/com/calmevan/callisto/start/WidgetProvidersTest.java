package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;

import androidx.work.WorkManager;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;
import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/**
 * The app's widgets, found as the system finds an app's widget providers (receivers of the update
 * action with their provider info); a placed activity-trends widget's update from the system,
 * sent to the provider found, schedules that widget's work.
 */
@RunWith(StartRunner.class)
public class WidgetProvidersTest {

    @Test
    public void theSystemFindsBothWidgetsAndUpdatesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA);
        List<String> providers = new ArrayList<>();
        for (ResolveInfo info : found) {
            XmlResourceParser xml = app.getResources().getXml(
                    info.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            while (xml.next() != XmlPullParser.START_TAG) { }
            assertEquals(info.activityInfo.name, "appwidget-provider", xml.getName());
            providers.add(info.activityInfo.name);
        }
        assertEquals(List.of(ActivityTrendsWidgetReceiver.class.getName(), StreaksWidgetReceiver.class.getName()),
                providers);

        // the user places the activity-trends widget: the system binds an id to the provider and updates it
        ComponentName trends = new ComponentName(app, providers.get(0));
        AppWidgetProviderInfo placed = new AppWidgetProviderInfo();
        placed.provider = trends;
        shadowOf(AppWidgetManager.getInstance(app)).putWidgetInfo(23, placed);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(trends)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {23}));
        // its state is read off the main thread before the work is scheduled
        int scheduled = 0;
        for (int i = 0; i < 50 && scheduled == 0; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            scheduled = WorkManager.getInstance(app)
                    .getWorkInfosForUniqueWork("activity_trends_widget_onetime_work_23").get().size();
        }
        assertEquals("the placed widget's work is not scheduled", 1, scheduled);
    }
}
