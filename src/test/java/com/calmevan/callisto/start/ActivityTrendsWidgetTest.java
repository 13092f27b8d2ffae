package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The activity trends widget (o.ActivityTrendsWidget, the Glance widget of the manifest's
 * ActivityTrendsWidgetReceiver): placed on the home screen and updated by the system
 * (APPWIDGET_UPDATE to the receiver), it composes its content and hands it to the widget host.
 * Ignored for now: the Glance session needs androidx.concurrent:concurrent-futures-ktx, which the
 * class path lacks (NoClassDefFoundError androidx/concurrent/futures/ListenableFutureKt).
 */
@RunWith(StartRunner.class)
public class ActivityTrendsWidgetTest {

    @Ignore("Glance's update fails before drawing: androidx.concurrent.futures.ListenableFutureKt is missing "
            + "(the pom needs androidx.concurrent:concurrent-futures-ktx); not yet seen to pass")
    @Test
    public void placedWidgetIsDrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        ComponentName provider = new ComponentName(app, ActivityTrendsWidgetReceiver.class);
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager shadow = shadowOf(widgets);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = provider;
        shadow.addInstalledProvider(info);
        shadow.setAllowedToBindAppWidgets(true);
        int widgetId = 41;
        assertTrue("the widget can't be placed", widgets.bindAppWidgetIdIfAllowed(widgetId, provider));

        app.sendBroadcast(new Intent(app, ActivityTrendsWidgetReceiver.class)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(50);
            view = shadow.getViewFor(widgetId);
        }
        assertNotNull("the widget is not drawn", view);
    }
}
