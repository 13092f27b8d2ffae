/*
 * Field injector for TopNavigationBar whose setDelegate assigns the given ProjectionKt to the
 * bar's delegate field.
 */
package o;

import com.calmevan.topnavigation.digital.TopNavigationBar;

public final class WireFormatFieldType implements FieldInjector<TopNavigationBar> {
    private static int counter;
    private static int seed = 1;

    public static void setDelegate(TopNavigationBar bar, ProjectionKt delegate) {
        int i = 2 % 2;
        // seed stays 1, so before = 68 is even and the method returns normally after the
        // assignment.
        int before = seed + 67;
        counter = before % 128;
        int beforeParity = before % 2;
        bar.delegate = delegate;
        if (beforeParity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
