package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * A widget's tab change, broadcast to the activity trends widget's receiver as the widget's own
 * action sends it (ActivityTrendsWidgetRefreshAction), reaches the injected receiver, which
 * schedules that widget's update with WorkManager.
 */
@RunWith(StartRunner.class)
public class ActivityTrendsWidgetReceiverTest {

    @Test
    public void tabSelectedSchedulesTheWidgetsUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        Intent tabSelected = new Intent(app, ActivityTrendsWidgetReceiver.class)
                .setAction("activity_trends_tab_selected")
                .putExtra("extra_widget_id", 17);
        app.sendBroadcast(tabSelected);
        AppStart.runMainLooper(100);

        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("activity_trends_widget_onetime_work_17").get();
        assertEquals("the widget's update is not scheduled once: " + work, 1, work.size());
        // The worker's class is the request's tag (its state follows WorkManager's own scheduling).
        assertTrue("the scheduled work is not the widget's worker: " + work.get(0).getTags(),
                work.get(0).getTags().contains(
                        "com.calmevan.callisto.widgets.daystats.work.ActivityTrendsWidgetWorker"));
    }
}
