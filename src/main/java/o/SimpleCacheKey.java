/*
 * Member injector for ClassLanguageEmptyClasses whose setDelegate writes the given ClassesDelegate
 * straight into the target's delegate field and updates the shared static counters.
 */
package o;

import com.calmevan.browse.components.digital.classes.ClassLanguageEmptyClasses;

public final class SimpleCacheKey implements Injector<ClassLanguageEmptyClasses> {
    private static int sequence = 1;
    private static int toggle;

    public static void setDelegate(ClassLanguageEmptyClasses classLanguageEmptyClasses, ClassesDelegate delegate) {
        int zero = 2 % 2;
        int next = toggle + 99;
        sequence = next % 128;
        int parity = next % 2;
        // Compiles only because delegate is public on ClassLanguageEmptyClasses; neither argument
        // is null-checked.
        classLanguageEmptyClasses.delegate = delegate;
        int after = sequence + 27;
        toggle = after % 128;
        if (after % 2 != 0) {
            int fault = 1 / 0;
        }
    }
}
