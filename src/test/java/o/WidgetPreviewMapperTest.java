package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import common.FeatureFlag;
import common.WidgetState;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trends.TrendStat;

/**
 * The activity-trends widget's stored state (WidgetPreviewMapper): what the workers write into a
 * widget's preferences and what the widget reads back to choose what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetPreviewMapperTest {

    private static final WidgetPreviewMapper MAPPER = WidgetPreviewMapper.INSTANCE;

    @Test
    public void stateAndDurationReadBackAndDefaultToNewAndSevenDays() {
        MutablePreferences prefs = PreferencesFactory.createMutable();
        assertEquals("a widget with nothing stored", WidgetState.NEW, MAPPER.stateOf(prefs));
        assertEquals(7, MAPPER.durationDays(prefs));

        MAPPER.writeState(prefs, WidgetState.LOGOUT);
        MAPPER.writeDurationDays(prefs, 30);
        assertEquals(WidgetState.LOGOUT, MAPPER.stateOf(prefs));
        assertEquals(30, MAPPER.durationDays(prefs));
    }

    @Test
    public void trendsAreStoredWithSignedChangesAndReadBackAsTheReadyModel() {
        MutablePreferences prefs = PreferencesFactory.createMutable();
        MAPPER.writeState(prefs, WidgetState.SUCCESS);
        MAPPER.writeDurationDays(prefs, 14);
        MAPPER.writeToggles(prefs, Collections.singleton(FeatureFlag.INSTANCE.getKineticUIChanges().key()));
        MAPPER.writeItems(prefs, Arrays.asList(
                new TrendStat.Distance(new TrendStat.Value.Measurement(12.8f, "km"),
                        new TrendStat.Comparison.Percent(new TrendStat.Change.Increase(5))),
                new TrendStat.Calories(new TrendStat.Value.Count(300),
                        new TrendStat.Comparison.Percent(new TrendStat.Change.Decrease(40))),
                new TrendStat.Time(new TrendStat.Value.Duration(1, 25),
                        new TrendStat.Comparison.Percent(TrendStat.Change.Unchanged.INSTANCE)),
                // active days are not shown by the widget: its count goes nowhere
                new TrendStat.ActiveDays(new TrendStat.Value.Count(99),
                        new TrendStat.Comparison.Absolute(new TrendStat.Change.Increase(99)))));

        // No workouts stat was written: its metric reads as zeros.
        assertEquals(new WidgetModel.Ready(14, true,
                        new WidgetModel.Metric(12, 5),
                        new WidgetModel.Metric(0, 0),
                        new WidgetModel.Duration(25, 1, 0),
                        new WidgetModel.Energy(300, -40)),
                MAPPER.buildModel(prefs, RuntimeEnvironment.getApplication()));

        MAPPER.writeToggles(prefs, Collections.emptySet());
        MAPPER.writeItems(prefs, Collections.singletonList(new TrendStat.Workouts(new TrendStat.Value.Count(4),
                new TrendStat.Comparison.Absolute(new TrendStat.Change.Decrease(2)))));
        assertEquals("a later write of one stat leaves the others",
                new WidgetModel.Ready(14, false,
                        new WidgetModel.Metric(12, 5),
                        new WidgetModel.Metric(4, -2),
                        new WidgetModel.Duration(25, 1, 0),
                        new WidgetModel.Energy(300, -40)),
                MAPPER.buildModel(prefs, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void otherStatesShowTheirModelAndAStoredMessageWinsOverTheStateText() {
        Application app = RuntimeEnvironment.getApplication();
        MutablePreferences prefs = PreferencesFactory.createMutable();
        MAPPER.writeDurationDays(prefs, 30);

        MAPPER.writeState(prefs, WidgetState.LOADING);
        assertEquals(new WidgetModel.Loading(30), MAPPER.buildModel(prefs, app));
        MAPPER.writeState(prefs, WidgetState.BLANK);
        assertEquals(new WidgetModel.Blank(30), MAPPER.buildModel(prefs, app));
        MAPPER.writeState(prefs, WidgetState.NEW);
        assertEquals(new WidgetModel.Message(30, app.getString(R.string.activity_trends_widget_new_message)),
                MAPPER.buildModel(prefs, app));
        MAPPER.writeState(prefs, WidgetState.ERROR);
        assertEquals(new WidgetModel.Message(30, app.getString(R.string.activity_trends_widget_default_error_message)),
                MAPPER.buildModel(prefs, app));
        MAPPER.writeState(prefs, WidgetState.LOGOUT);
        assertEquals(new WidgetModel.Message(30, app.getString(R.string.activity_trends_widget_logout_message)),
                MAPPER.buildModel(prefs, app));

        MAPPER.writeErrorMessage(prefs, "No connection");
        assertEquals(new WidgetModel.Message(30, "No connection"), MAPPER.buildModel(prefs, app));
    }
}
