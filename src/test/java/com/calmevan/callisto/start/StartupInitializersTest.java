package com.calmevan.callisto.start;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calmevan.callisto.MainApplication;

import common.PerformanceMetricsStore;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The start-up initializers joined to the app's dependencies map run when the app starts. */
@RunWith(StartRunner.class)
public class StartupInitializersTest {

    private static Set<String> ranAtStart() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        List<PerformanceMetricsStore.InitializationMetric> metrics = app.getPerformanceMetricsStore()
                .metrics().getValue().getInitializationMetrics().get(MainApplication.DEP_INITIALIZER_HOST_NAME);
        Set<String> ran = new HashSet<>();
        for (PerformanceMetricsStore.InitializationMetric metric : metrics) {
            ran.add(metric.getDependencyName());
        }
        return ran;
    }

    /** PlatformTypeProvider is built at start and tracks the activities from then on. */
    @Test
    public void platformTypeProviderIsBuiltAndTracksActivities() throws Exception {
        assertTrue(ranAtStart().toString(), ranAtStart().contains("PlatformTypeProviderInitializer"));
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        boolean tracking = false;
        for (Object callbacks : (List<?>) field.get(RuntimeEnvironment.getApplication())) {
            tracking |= callbacks.getClass().getName().startsWith("com.calmevan.callisto.utils.PlatformTypeProvider");
        }
        assertTrue("no PlatformTypeProvider activity callbacks registered", tracking);
    }

    @Test
    public void freeExperienceComponentHelperIsBuiltAtStart() {
        assertTrue(ranAtStart().toString(), ranAtStart().contains("FreeExperienceComponentHelperInitializer"));
    }
}
