/*
 * Stores the given InWorkoutDelegate directly in an InWorkoutFragment's delegate field,
 * overwriting the previous value.
 */
package app;

import com.calmevan.inclass.core.InWorkoutFragment;

public final class InWorkoutFragment_MembersInjector implements FieldInjector<InWorkoutFragment> {
    public static void injectDelegate(InWorkoutFragment instance, InWorkoutDelegate delegate) {
        instance.delegate = delegate;
    }
}
