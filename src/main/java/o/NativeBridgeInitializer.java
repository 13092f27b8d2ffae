/*
 * Field-injection helper for LanguageInstructionView: setDelegate writes the given delegate
 * straight into the view's delegate field, between updates to two shared static counters.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.views.LanguageInstructionView;

public final class NativeBridgeInitializer implements FieldInjector<LanguageInstructionView> {
    // Rolling counters updated on every call.
    private static int sequence;
    private static int lastSequence = 1;

    public static void setDelegate(LanguageInstructionView instance, LanguageInstructionDelegate delegate) {
        int unused = 2 % 2;
        int next = sequence + 115;
        lastSequence = next % 128;
        int parity = next % 2;
        // A null instance throws NullPointerException here; a null delegate is stored as given.
        instance.delegate = delegate;
        int after = lastSequence + 25;
        sequence = after % 128;
        int afterParity = after % 2;
    }
}
