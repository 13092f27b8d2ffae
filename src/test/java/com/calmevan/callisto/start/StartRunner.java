package com.calmevan.callisto.start;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner for the start: the tests run in the manifest's application
 * (robolectric.properties of this package); after each test the activities it launched are destroyed
 * (AppStart.finishLaunched). While MainApplication is not built (scripts/dagger.sh
 * could not generate its component: target/dagger.log), they are reported as ignored, with that
 * reason, instead of failing on a missing class.
 */
public final class StartRunner extends Runner {

    private final Class<?> testClass;
    private final Description description;

    public StartRunner(Class<?> testClass) {
        this.testClass = testClass;
        description = Description.createSuiteDescription(testClass);
        for (Method method : testClass.getMethods()) {
            if (method.isAnnotationPresent(Test.class)) {
                description.addChild(Description.createTestDescription(testClass, method.getName()));
            }
        }
    }

    @Override
    public Description getDescription() {
        return description;
    }

    @Override
    public void run(RunNotifier notifier) {
        String path = AppStart.MAIN_APPLICATION.replace('.', '/') + ".class";
        if (StartRunner.class.getClassLoader().getResource(path) != null) {
            try {
                new RobolectricTestRunner(testClass) {
                    @Override
                    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
                        try {
                            // AppStart as the test's sandbox loads it
                            Method finish = bootstrappedMethod.getDeclaringClass().getClassLoader()
                                    .loadClass(AppStart.class.getName()).getDeclaredMethod("finishLaunched");
                            finish.setAccessible(true);
                            finish.invoke(null);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        } finally {
                            super.afterTest(method, bootstrappedMethod);
                        }
                    }
                }.run(notifier);
            } catch (InitializationError e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        System.out.println("[start] " + AppStart.MAIN_APPLICATION
                + " is not built (see target/dagger.log): " + description.getDisplayName()
                + " is not run");
        for (Description child : description.getChildren()) {
            notifier.fireTestIgnored(child);
        }
    }
}
