package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeActivityProgressBar$goals_digital_release;

import javax.inject.Provider;

/**
 * Provides an activity progress bar subcomponent factory on each get() call through
 * createParcelizer(). That method combines the component and subcomponent read from the held
 * SubcomponentImpl. Both methods read counter and write only sequence.
 */
class ParcelizerProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int counter;
    private static int sequence = 1;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    ParcelizerProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    @Override
    public Object get() {
        // counter is never assigned in this class, so it stays 0 and i is 47. The odd sum takes
        // the else branch, and sequence becomes 47.
        int i = counter + 47;
        sequence = i % 128;
        GoalsInjectorModule_ContributeActivityProgressBar$goals_digital_release.ActivityProgressBarSubcomponent.Factory value;
        if (i % 2 == 0) {
            value = createParcelizer();
            int trap = 15 / 0;
        } else {
            value = createParcelizer();
        }
        return value;
    }

    public GoalsInjectorModule_ContributeActivityProgressBar$goals_digital_release.ActivityProgressBarSubcomponent.Factory createParcelizer() {
        InjectorComponent.ActivityProgressBarSubcomponentFactory read = new InjectorComponent.ActivityProgressBarSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // counter is still 0, so i is 77 and sequence becomes 77. The odd value returns the
        // factory.
        int i = counter + 77;
        sequence = i % 128;
        boolean odd = true;
        if (i % 2 == 0) {
            odd = false;
        }
        if (odd) {
            return read;
        }
        Object obj = null;
        obj.hashCode();
        return read;
    }
}
