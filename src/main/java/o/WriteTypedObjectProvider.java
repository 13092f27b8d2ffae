/*
 * Supplies a new active and upcoming challenge fragment subcomponent factory on each get() call,
 * with createObject() building it from the component and subcomponent of the owning
 * AppComponent.SubcomponentImpl. get() writes state, createObject() overwrites it from sequence,
 * and get() then derives sequence from that state.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeActiveUpcomingChallengeFragment$challenges_platform_digital_release;

import javax.inject.Provider;

class WriteTypedObjectProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int state;
    private static int sequence = 1;
    final AppComponent.SubcomponentImpl owner;

    WriteTypedObjectProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        // From sequence 1, i is 84, even, so the first branch builds the factory.
        int i = sequence + 83;
        state = i % 128;
        ChallengeInjectorsModule_ContributeActiveUpcomingChallengeFragment$challenges_platform_digital_release.Subcomponent.Factory createObject;
        if (i % 2 == 0) {
            createObject = createObject();
        } else {
            createObject = createObject();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // state is 56 here, set by createObject(), so i is 177, sequence becomes 49 and the first
        // return is taken.
        i = state + 121;
        sequence = i % 128;
        if (i % 2 != 0) {
            return createObject;
        }
        Object obj = null;
        obj.hashCode();
        return createObject;
    }

    public ChallengeInjectorsModule_ContributeActiveUpcomingChallengeFragment$challenges_platform_digital_release.Subcomponent.Factory createObject() {
        ChallengeInjectorsModule_ContributeActiveUpcomingChallengeFragment$challenges_platform_digital_release.Subcomponent.Factory object = new AppComponent.ActiveUpcomingChallengeFragmentFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = sequence + 55;
        state = i % 128;
        return object;
    }
}
