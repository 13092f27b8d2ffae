/*
 * Returns a share-invite fragment subcomponent factory on each get. findBestContributor builds a
 * new factory from both parent components reached through the owner. Its counter step writes
 * sequence, but get's final step overwrites sequence straight afterwards. As a result, the only
 * values that carry into the next call are the marker written at the start of get and the sequence
 * written at its end.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeShareInviteFragment$schedule_platform_digital_details_release;

import javax.inject.Provider;

class ActivitySubcomponentProvider199 implements Provider
{
    // Counters stepped on every call.
    private static int marker;
    private static int sequence;
    final DaggerAppComponent.ActivitySubcomponentImpl owner;
    
    static {
        ActivitySubcomponentProvider199.marker = 1;
    }
    
    ActivitySubcomponentProvider199(final DaggerAppComponent.ActivitySubcomponentImpl owner) {
        this.owner = owner;
    }
    
    public ScheduledClassDetailsModule_ContributeShareInviteFragment$schedule_platform_digital_details_release.ShareInviteFragmentSubcomponent.Factory findBestContributor() {
        final DaggerAppComponent.ActivitySubcomponentImpl owner = this.owner;
        final DaggerAppComponent.AppComponentImpl access = DaggerAppComponent.ActivitySubcomponentImpl.getAppComponentImpl(owner);
        final DaggerAppComponent.ActivitySubcomponentImpl owner2 = this.owner;
        final DaggerAppComponent.ShareInviteFragmentSubcomponentFactory flags = new DaggerAppComponent.ShareInviteFragmentSubcomponentFactory(access, DaggerAppComponent.ActivitySubcomponentImpl.getActivitySubcomponentImpl(owner2));
        // On the first call marker is 103, as set by get, so this is 182 and sequence becomes 54.
        final int marker = ActivitySubcomponentProvider199.marker + 79;
        ActivitySubcomponentProvider199.sequence = marker % 128;
        final int n2 = marker % 2;
        return flags;
    }
    
    @Override
    public Object get() {
        // On the first call sequence is 0, so this is 103 and marker becomes 103.
        final int sequence = ActivitySubcomponentProvider199.sequence + 103;
        ActivitySubcomponentProvider199.marker = sequence % 128;
        final int n = sequence % 2;
        final ScheduledClassDetailsModule_ContributeShareInviteFragment$schedule_platform_digital_details_release.ShareInviteFragmentSubcomponent.Factory flags = this.findBestContributor();
        // On the first call this is 103 + 61 = 164, so sequence becomes 36 and replaces the 54
        // that findBestContributor wrote.
        final int marker = ActivitySubcomponentProvider199.marker + 61;
        ActivitySubcomponentProvider199.sequence = marker % 128;
        final int n2 = marker % 2;
        return flags;
    }
}
