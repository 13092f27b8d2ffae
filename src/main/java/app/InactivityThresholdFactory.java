/*
 * Creates InactivityThreshold objects from three injected providers. get() calls provide(), which
 * fetches a CategoryRepository, FramePreparedHandler and ControllerHolder and passes them to the
 * static newInstance(), where the InactivityThreshold constructor runs. create() builds the
 * factory from the same three providers. Both static counters are shared by all instances and
 * updated around each of these calls.
 */
package app;

import o.ControllerHolder;
import javax.inject.Provider;

public final class InactivityThresholdFactory implements Factory {
    // Counters that drive the branch conditions below
    private static int stateA;
    private static int stateB = 1;
    /**
     * Providers are kept unresolved, so each provide() call fetches values from them again.
     */
    private final Provider<CategoryRepository> categoryProvider;
    private final Provider<FramePreparedHandler> preparedProvider;
    private final Provider<ControllerHolder> controllerProvider;

    public InactivityThresholdFactory(Provider<CategoryRepository> categoryProvider, Provider<FramePreparedHandler> preparedProvider, Provider<ControllerHolder> controllerProvider) {
        this.categoryProvider = categoryProvider;
        this.preparedProvider = preparedProvider;
        this.controllerProvider = controllerProvider;
    }

    public InactivityThreshold provide() {
        // With stateA at 0, i is 3, so stateB becomes 3.
        int i = stateA + 3;
        stateB = i % 128;
        int i1 = i % 2;
        InactivityThreshold threshold;
        try {
            // The category, prepared and controller providers are queried left to right, once
            // each; an exception from any of them or from the constructor propagates unchanged.
            threshold = newInstance(this.categoryProvider.get(), this.preparedProvider.get(), this.controllerProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int i2 = stateA + 15;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return threshold;
        }
        try {
            int length = ((Object[]) null).length;
            return threshold;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static InactivityThresholdFactory create(Provider<CategoryRepository> categoryProvider, Provider<FramePreparedHandler> preparedProvider, Provider<ControllerHolder> controllerProvider) {
        InactivityThresholdFactory factory = new InactivityThresholdFactory(categoryProvider, preparedProvider, controllerProvider);
        try {
            int i = stateA + 35;
            stateB = i % 128;
            int i1 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    public static InactivityThreshold newInstance(CategoryRepository categoryRepository, FramePreparedHandler preparedHandler, ControllerHolder controllerHolder) {
        InactivityThreshold threshold = new InactivityThreshold(categoryRepository, preparedHandler, controllerHolder);
        int i = stateB + 117;
        stateA = i % 128;
        if (i % 2 == 0) {
            return threshold;
        }
        try {
            ((Object) null).hashCode();
            return threshold;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        int i = stateB + 29;
        stateA = i % 128;
        int i1 = i % 2;
        // get() returns exactly what provide() built, typed as Object.
        InactivityThreshold provide = provide();
        int i2 = stateA + 59;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return provide;
    }
}
