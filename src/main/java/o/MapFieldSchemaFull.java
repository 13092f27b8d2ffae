/*
 * Provides the membership details ViewModelBinding. get calls the instance createProperties, which
 * reads one ValueHolder from viewModelProvider and passes it to the static createProperties. That
 * method asks MembershipSettingsFragmentModule.Companion.provideViewModelBinding for the binding
 * and passes the result through ProvisionChecks.checkProvided. Each assignment to lastState adds
 * an odd constant to guardCounter, and each assignment to guardCounter adds an odd constant to
 * lastState, both mod 128. Starting from 1 and 0, guardCounter therefore stays odd and lastState
 * stays even.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class MapFieldSchemaFull implements ProvidingFactory {
    // Counters that drive the opaque branch checks below.
    private static int lastState = 0;
    private static int guardCounter = 1;
    private final javax.inject.Provider<ValueHolder<MembershipSettingsFragmentViewModel>> viewModelProvider;

    public MapFieldSchemaFull(javax.inject.Provider<ValueHolder<MembershipSettingsFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = guardCounter + 77;
        lastState = step % 128;
        com.calmevan.membership.settings.details.MembershipDetailsFragment.ViewModelBinding properties;
        // guardCounter is odd, so step is even and the else branch runs; on the first call step is
        // 1 + 77 = 78.
        if (step % 2 != 0) {
            properties = createProperties();
            int trap = 17 / 0;
        } else {
            properties = createProperties();
        }
        int nextStep = guardCounter + 85;
        lastState = nextStep % 128;
        int parity = nextStep % 2;
        return properties;
    }

    public com.calmevan.membership.settings.details.MembershipDetailsFragment.ViewModelBinding createProperties() {
        int i = 2 % 2;
        // This method reverses roles: it reads lastState and writes guardCounter. lastState is
        // even, so step is odd; for example 78 + 115 = 193 sets guardCounter to 65, and the block
        // is skipped.
        int step = lastState + 115;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            createProperties(this.viewModelProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        com.calmevan.membership.settings.details.MembershipDetailsFragment.ViewModelBinding properties = createProperties(this.viewModelProvider.get());
        // lastState was just rewritten by the static overload (42 in the trace above), so nextStep
        // is 42 + 113 = 155, which is odd, and the binding is returned.
        int nextStep = lastState + 113;
        guardCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return properties;
    }

    public static MapFieldSchemaFull create(javax.inject.Provider<ValueHolder<MembershipSettingsFragmentViewModel>> provider) {
        int i = 2 % 2;
        MapFieldSchemaFull factory = new MapFieldSchemaFull(provider);
        // lastState is even, so step is odd and the factory is returned.
        int step = lastState + 59;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static com.calmevan.membership.settings.details.MembershipDetailsFragment.ViewModelBinding createProperties(ValueHolder<MembershipSettingsFragmentViewModel> holder) {
        int i = 2 % 2;
        int step = guardCounter + 105;
        lastState = step % 128;
        // This needs an odd step, but guardCounter + 105 is even (65 + 105 = 170), so the binding
        // is built once, on the line below.
        if (step % 2 != 0) {
            ProvisionChecks.checkProvided(MembershipSettingsFragmentModule.Companion.provideViewModelBinding(holder));
            throw null;
        }
        com.calmevan.membership.settings.details.MembershipDetailsFragment.ViewModelBinding properties = ProvisionChecks.checkProvided(MembershipSettingsFragmentModule.Companion.provideViewModelBinding(holder));
        int nextStep = guardCounter + 123;
        lastState = nextStep % 128;
        if (nextStep % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return properties;
    }
}
