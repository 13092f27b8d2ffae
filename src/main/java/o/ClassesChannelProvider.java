/*
 * Hands out, as a javax.inject.Provider, a new
 * GeneratedAppComponent.ClassesFragmentSubcomponentFactory wired to three components reached
 * through the enclosing BrowseWorkoutsFragmentSubcomponentImpl. get calls createChannel once and
 * returns its result. Around that call, both methods update two shared static counters, each write
 * taking its value from the other counter.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

final class ClassesChannelProvider implements Provider<BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory> {

    // Counters that drive the opaque branches below.
    private static int flowSeed = 1;

    /**
     * Stays even: every writer adds an odd constant to the odd flowSeed and reduces the sum modulo
     * 128.
     */
    private static int flowState;
    /**
     * Its appComponent, parentSubcomponent and ownSubcomponent accessors supply the three factory
     * constructor arguments.
     */
    final GeneratedAppComponent.BrowseWorkoutsFragmentSubcomponentImpl parent;

    ClassesChannelProvider(GeneratedAppComponent.BrowseWorkoutsFragmentSubcomponentImpl instance) {
        this.parent = instance;
    }

    @Override // javax.inject.Provider
    public BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory get() {
        // flowState is even, so i is odd and the else branch is taken; on the first call 0 + 33 =
        // 33, so flowSeed becomes 33.
        int i = flowState + 33;
        flowSeed = i % 128;
        BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory channel;
        if (i % 2 == 0) {
            channel = createChannel();
            int i1 = 90 / 0;
        } else {
            channel = createChannel();
        }
        // Runs after createChannel has set flowState (33 + 97 = 130, so 2), and overwrites it with
        // 33 + 101 = 134 mod 128 = 6.
        int i2 = flowSeed + 101;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return channel;
    }

    /**
     * Returns a new factory instance on each call.
     */
    public BrowseWorkoutsFragmentModule_ContributeClassesFragment$browse_classes_platform_digital_release.ClassesFragmentSubcomponent.Factory createChannel() {
        GeneratedAppComponent.ClassesFragmentSubcomponentFactory res = new GeneratedAppComponent.ClassesFragmentSubcomponentFactory(GeneratedAppComponent.BrowseWorkoutsFragmentSubcomponentImpl.appComponent(this.parent), GeneratedAppComponent.BrowseWorkoutsFragmentSubcomponentImpl.parentSubcomponent(this.parent), GeneratedAppComponent.BrowseWorkoutsFragmentSubcomponentImpl.ownSubcomponent(this.parent));
        int i = flowSeed + 97;
        flowState = i % 128;
        int i2 = i % 2;
        return res;
    }
}
