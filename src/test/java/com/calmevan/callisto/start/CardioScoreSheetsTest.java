package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calmevan.callisto.cardioscore.about.AboutCardioFitnessScoreFragment;
import com.calmevan.callisto.cardioscore.benchmarkgroup.YourBenchmarkGroupFragment;
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment;
import com.calmevan.preferences.digital.PreferencesFragment;

import java.util.ArrayList;
import java.util.List;

import o.BenchmarkGroupViewModel;
import o.CardioScoreAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The cardio score deep dive's two sheets, shown on MainActivity as its rows show them (CardioScoreDeepDiveTest taps
 * those rows): injected, each says what it is about, reports that it was viewed once, and its links
 * leave the sheet for the connected apps and devices screen or the privacy center (the preferences screen).
 */
@RunWith(StartRunner.class)
public class CardioScoreSheetsTest {

    private final List<String> events = new ArrayList<>();
    /** Whether the benchmark sheet gets a recording view model, or the one the app's factory builds. */
    private boolean recordBenchmarkGroup = true;

    private CardioScoreAnalytics recorder() {
        // the app's tracker drops events while Segment is off; record what the sheet sends instead
        return new CardioScoreAnalytics(event -> events.add(event.getName()));
    }

    private <T extends DialogFragment> T show(FragmentActivity activity, T dialog) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof AboutCardioFitnessScoreFragment) {
                    AboutCardioFitnessScoreFragment about = (AboutCardioFitnessScoreFragment) f;
                    assertNotNull(about.cardioScoreNavigator);
                    assertNotNull(about.cardioScoreAnalyticsManager);
                    about.cardioScoreAnalyticsManager = recorder();
                } else if (f instanceof YourBenchmarkGroupFragment) {
                    assertNotNull(((YourBenchmarkGroupFragment) f).cardioScoreNavigator);
                    if (!recordBenchmarkGroup) return;
                    // the sheet's view model, placed in its store before the sheet asks for it
                    new ViewModelProvider(f.getViewModelStore(), new ViewModelProvider.Factory() {
                        @NonNull
                        @Override
                        @SuppressWarnings("unchecked")
                        public <M extends ViewModel> M create(@NonNull Class<M> modelClass) {
                            return (M) new BenchmarkGroupViewModel(recorder());
                        }
                    }).get(BenchmarkGroupViewModel.class);
                }
            }
        }, false);
        dialog.show(fragments, dialog.getClass().getSimpleName());
        AppStart.runMainLooper(1000);
        return dialog;
    }

    @Test
    public void aboutSheetTellsWhatTheScoreIsAndConnectsDevices() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AboutCardioFitnessScoreFragment about = show(activity, new AboutCardioFitnessScoreFragment());
        List<String> texts = ComposeScreens.texts(about.requireView());
        assertTrue("texts: " + texts, texts.containsAll(List.of("About cardio fitness score", "Connect devices", "Privacy center")));
        assertEquals(List.of("Viewed About Cardio Score"), events);

        assertTrue(ComposeScreens.click(about.requireView(), "Connect devices"));
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after connect devices", about.isAdded());
        assertNotNull("connected apps and devices is not opened: " + Screens.names(activity),
                Screens.shown(activity, ConnectedAppsAndDevicesFragment.class));
    }

    @Test
    public void aboutSheetLeadsToThePrivacyCenter() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AboutCardioFitnessScoreFragment about = show(activity, new AboutCardioFitnessScoreFragment());
        assertTrue(ComposeScreens.click(about.requireView(), "Privacy center"));
        AppStart.runMainLooper(1000);
        assertFalse(about.isAdded());
        assertNotNull("the privacy center is not opened: " + Screens.names(activity), Screens.shown(activity, PreferencesFragment.class));
    }

    @Test
    public void benchmarkGroupSheetReportsItsViewAndLeadsToThePrivacyCenter() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        YourBenchmarkGroupFragment group = show(activity, new YourBenchmarkGroupFragment());
        List<String> texts = ComposeScreens.texts(group.requireView());
        assertTrue("texts: " + texts, texts.containsAll(List.of("Your benchmark group", "Privacy center", "Got it")));
        assertEquals(List.of("Viewed Benchmark Group"), events);

        assertTrue(ComposeScreens.click(group.requireView(), "Privacy center"));
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after the privacy center", group.isAdded());
        assertNotNull("the privacy center is not opened: " + Screens.names(activity), Screens.shown(activity, PreferencesFragment.class));
    }

    @Test
    public void benchmarkGroupSheetClosesOnGotIt() throws Exception {
        recordBenchmarkGroup = false; // its view model from the app's factory
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        YourBenchmarkGroupFragment group = show(activity, new YourBenchmarkGroupFragment());
        assertTrue(ComposeScreens.click(group.requireView(), "Got it"));
        AppStart.runMainLooper(1000);
        assertFalse(group.isAdded());
        assertEquals(null, Screens.shown(activity, PreferencesFragment.class));
    }
}
