package com.calmevan.callisto.widgets.daystats.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.AppWidgetId;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tab tapped on the activity-trends widget (ActivityTrendsWidgetUpdateAction): a new duration is
 * stored on the widget and announced to the widget's receiver; the tab already shown changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrendsWidgetUpdateActionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetId widget = new AppWidgetId(17);

    @Test
    public void onlyANewTabIsStoredAndAnnounced() throws Exception {
        tap(ActionParametersKt.actionParametersOf());
        tap(days(7)); // the tab a widget shows before any choice
        assertEquals("no tab chosen or the shown one", List.of(), announced());

        tap(days(30));
        assertEquals(List.of("activity_trends_tab_selected 17"), announced());
        tap(days(30));
        assertEquals("the stored tab again", 1, announced().size());
    }

    private static ActionParameters days(int days) {
        return ActionParametersKt.actionParametersOf(new ActionParameters.Key<Integer>("duration_days").to(days));
    }

    private void tap(ActionParameters parameters) throws InterruptedException {
        ActivityTrendsWidgetUpdateAction action = new ActivityTrendsWidgetUpdateAction();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> action.onAction(app, widget, parameters, (Continuation) continuation));
    }

    private List<String> announced() {
        List<String> announced = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            announced.add(intent.getAction() + " " + intent.getIntExtra("extra_widget_id", 0));
        }
        return announced;
    }
}
