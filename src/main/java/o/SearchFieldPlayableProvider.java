/*
 * Supplies BodyActivitySubcomponent.INotificationSideChannel objects as a javax.inject Provider:
 * get calls createPlayable, which constructs an AppComponent.BodyActivitySubcomponentFactory from
 * the enclosing SearchAutoComplete's writeTypedObject and setFlags results. Both branches of get
 * call createPlayable once and return its result.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeBodyActivity$class_details_platform_digital_release.BodyActivitySubcomponent;

import javax.inject.Provider;

class SearchFieldPlayableProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldPlayableProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public BodyActivitySubcomponent.INotificationSideChannel createPlayable() {
        BodyActivitySubcomponent.INotificationSideChannel newPlayable = new AppComponent.BodyActivitySubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        // Reads the flowState that get has just set; on the first call that is 55, so 130 gives
        // flowSeed 2 and the even sum returns directly.
        int i = flowState + 75;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            return newPlayable;
        }
        int hashCode = ((Object[]) null).hashCode();
        return newPlayable;
    }

    @Override
    public Object get() {
        BodyActivitySubcomponent.INotificationSideChannel playable;
        // flowSeed starts at 0, so the first call stores 55 in flowState and, being odd, takes the
        // first branch.
        int i = flowSeed + 55;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            playable = createPlayable();
        } else {
            playable = createPlayable();
            int i2 = 36 / 0;
        }
        return playable;
    }
}
