package com.calmevan.callisto.start;

import static org.junit.Assert.assertTrue;

import com.calmevan.callisto.MainApplication;

import common.PerformanceMetricsStore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's start-up dependencies: once MainApplication has started, DependencyManager has
 * run every initializer of the app's dependencies map and recorded each under the application's name.
 */
@RunWith(StartRunner.class)
public class StartupDependenciesTest {

    @Test
    public void everyStartupDependencyRanAtStart() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<PerformanceMetricsStore.InitializationMetric> metrics = app.getPerformanceMetricsStore()
                .metrics().getValue().getInitializationMetrics().get(MainApplication.DEP_INITIALIZER_HOST_NAME);
        Set<String> ran = new HashSet<>();
        for (PerformanceMetricsStore.InitializationMetric metric : metrics) {
            ran.add(metric.getDependencyName());
        }
        for (String name : new String[] {"FrescoInitializer", "ResourceLocaleOverrideInitializer",
                "WelleTiaWorkerFactoryInitializer", "TestLogoutHelperDspatcherInitializer", "FlipperInitializer",
                "WeeklyStreaksWidgetPushManagerInitializer"}) {
            assertTrue(name + " did not run at start: " + ran, ran.contains(name));
        }
    }
}
