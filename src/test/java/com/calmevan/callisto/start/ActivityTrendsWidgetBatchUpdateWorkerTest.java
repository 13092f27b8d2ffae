package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The activity trends widgets' daily batch update: when the first widget is placed, the system
 * tells the widget's receiver (APPWIDGET_ENABLED), which registers the periodic batch with the
 * widgets' wanted states (success, error); run by the app's worker factory, the batch goes over the
 * placed widgets (none here) and succeeds.
 */
@RunWith(StartRunner.class)
public class ActivityTrendsWidgetBatchUpdateWorkerTest {

    @Test
    public void firstWidgetRegistersTheDailyBatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        app.sendBroadcast(new Intent(app, ActivityTrendsWidgetReceiver.class).setAction(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        AppStart.runMainLooper(100);

        List<WorkInfo> batch = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("activity_trends_widget_periodical_work").get();
        assertEquals("the daily batch is not registered once: " + batch, 1, batch.size());
        WorkSpec spec = Work.enqueued(batch.get(0).getId());
        assertTrue("the batch is not periodic", spec.isPeriodic());
        int[] wanted = spec.input.getIntArray("wanted_states");
        assertEquals("the batch's wanted states", 2, wanted == null ? 0 : wanted.length);

        assertEquals(ListenableWorker.Result.success(), Work.runEnqueued(batch.get(0).getId()));
    }
}
