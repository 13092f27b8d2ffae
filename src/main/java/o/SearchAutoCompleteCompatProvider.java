/*
 * Hands out a new share-invite-tooltip subcomponent factory on each get. Either arm of get's
 * branch gets it from createCompat, which constructs it from the two values
 * AppComponent.SubcomponentImpl supplies for outer.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule_ContributeShareInviteTooltip$schedule_platform_digital_details_release;

import javax.inject.Provider;

class SearchAutoCompleteCompatProvider implements Provider {
    // Counters that steer the opaque branch checks below.
    private static int sequence;
    private static int flag = 1;
    final AppComponent.SubcomponentImpl outer;

    SearchAutoCompleteCompatProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    @Override
    public Object get() {
        // On the first call i is 27, so flag becomes 27, and the odd remainder gives 0, so the
        // first arm runs. createCompat then sets sequence to 88, whose even remainder yields 58
        // and skips its block.
        int i = sequence + 27;
        flag = i % 128;
        ScheduledClassDetailsModule_ContributeShareInviteTooltip$schedule_platform_digital_details_release.ShareInviteTooltipSubcomponent.Factory factory;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            factory = createCompat();
        } else {
            factory = createCompat();
            ((Object) null).hashCode();
        }
        return factory;
    }

    public ScheduledClassDetailsModule_ContributeShareInviteTooltip$schedule_platform_digital_details_release.ShareInviteTooltipSubcomponent.Factory createCompat() {
        AppComponent.ShareInviteTooltipSubcomponentFactory factory = new AppComponent.ShareInviteTooltipSubcomponentFactory(AppComponent.SubcomponentImpl.appComponentImpl(this.outer), AppComponent.SubcomponentImpl.subcomponentImpl(this.outer));
        int i = flag + 61;
        sequence = i % 128;
        if ((i % 2 != 0 ? 52 : 58) != 58) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
