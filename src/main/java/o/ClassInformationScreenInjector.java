/*
 * Member injector whose static injectDelegate writes a mapIndexedNotNullTo into the screen's
 * delegate field and steps the two static counters; it holds no instance state.
 */
package o;

import com.calmevan.classdetails.digital.tv.ClassInformationScreen;

public final class ClassInformationScreenInjector implements isVirtual<ClassInformationScreen> {
    // Counters behind the opaque branch check below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void injectDelegate(ClassInformationScreen screen, mapIndexedNotNullTo delegate) {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 + 85;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            screen.delegate = delegate;
            int i4 = 79 / 0;
        } else {
            screen.delegate = delegate;
        }
        int i5 = secondaryCounter + 23;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
    }
}
