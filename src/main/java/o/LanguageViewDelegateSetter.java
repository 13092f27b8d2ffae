package o;

import com.calmevan.preferences.digital.classlanguage.views.LanguageInstructionView;

public final class LanguageViewDelegateSetter implements MembersInjector<LanguageInstructionView> {
        // State for the inserted branch checks
        private static int flowCounter = 1;
        private static int flowState = 0;

    /**
     * The delegate is assigned before the parity check, so it remains set even when an even i2
     * then throws.
     */
    public static void setDelegate(LanguageInstructionView languageInstructionView, getObjectFieldValueSeparator delegate) {
        try {
            int i = flowState;
            int i2 = i + 49;
            flowCounter = i2 % 128;
            boolean z = i2 % 2 == 0;
            languageInstructionView.delegate = delegate;
            if (z) {
                // throws ArithmeticException
                int i3 = 40 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
