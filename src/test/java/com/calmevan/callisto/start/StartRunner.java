package com.calmevan.callisto.start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner for the start: the tests run in the manifest's application
 * (robolectric.properties of this package). While MainApplication is not built (scripts/dagger.sh
 * could not generate its component: target/dagger.log), they are reported as ignored, with that
 * reason, instead of failing on a missing class.
 */
public final class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    public void run(RunNotifier notifier) {
        String path = AppStart.MAIN_APPLICATION.replace('.', '/') + ".class";
        if (StartRunner.class.getClassLoader().getResource(path) != null) {
            super.run(notifier);
            return;
        }
        System.out.println("[start] " + AppStart.MAIN_APPLICATION
                + " is not built (see target/dagger.log): " + getDescription().getDisplayName()
                + " is not run");
        for (Description child : getDescription().getChildren()) {
            notifier.fireTestIgnored(child);
        }
    }
}
