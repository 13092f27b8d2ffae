/*
 * Supplies a ProvidedValue of ToolTipModalValue for injection: get calls provideValue, which takes
 * one fragment from fragmentProvider and passes it with valueProvider to the static newValue.
 * newValue asks FindFirstClassStartModule.Companion to build the value and returns it after
 * ProvisionChecks.checkProvided. The static counters are shared by all instances and updated by
 * every method.
 */
package common;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment;

public final class ToolTipModalValueFactory implements InjectFactory {
    private javax.inject.Provider<FindFirstClassToolTipModalFragment> fragmentProvider;
    private javax.inject.Provider<ToolTipModalValue> valueProvider;
    // Counters that drive the opaque branch conditions below.
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int a = sequenceB + 89;
        sequenceA = a % 128;
        int tmp = a % 2;
        ProvidedValue<ToolTipModalValue> r = provideValue();
        int b = sequenceB + 21;
        sequenceA = b % 128;
        if (b % 2 == 0) {
            throw null;
        }
        return r;
    }

    public ProvidedValue<ToolTipModalValue> provideValue() {
        int zero = 2 % 2;
        int b = sequenceA + 59;
        sequenceB = b % 128;
        if (b % 2 != 0) {
            newValue(this.fragmentProvider.get(), this.valueProvider);
            throw null;
        }
        // The fragment is resolved here, but valueProvider is passed as a provider, so the module
        // decides whether and when to call it.
        return newValue(this.fragmentProvider.get(), this.valueProvider);
    }

    public static ProvidedValue<ToolTipModalValue> newValue(FindFirstClassToolTipModalFragment findFirstClassToolTipModalFragment, javax.inject.Provider<ToolTipModalValue> provider) {
        int zero = 2 % 2;
        int b = sequenceA + 75;
        sequenceB = b % 128;
        int tmp = b % 2;
        ProvidedValue<ToolTipModalValue> r = ProvisionChecks.checkProvided(FindFirstClassStartModule.Companion.provideToolTipModalValue(findFirstClassToolTipModalFragment, provider));
        int a = sequenceA + 13;
        sequenceB = a % 128;
        int tmp2 = a % 2;
        return r;
    }


}
