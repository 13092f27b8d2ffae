/*
 * Builds HeartRateButtonSubcomponent factories for the javax.inject Provider contract: get calls
 * createListener, which creates an AppComponent.HeartRateButtonSubcomponentFactory from the
 * enclosing SearchAutoComplete's writeTypedObject and setFlags results. get takes its parity z
 * before createListener runs, so the update createListener makes to flowState does not affect
 * get's own check.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeHeartRateButton$class_details_platform_digital_release.HeartRateButtonSubcomponent;

import javax.inject.Provider;

class SearchFieldListenerProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowState = 1;
    private static int flowSeed = 0;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldListenerProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public HeartRateButtonSubcomponent.Factory createListener() {
        HeartRateButtonSubcomponent.Factory newListener = new AppComponent.HeartRateButtonSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowSeed + 33;
        flowState = i % 128;
        int i2 = i % 2;
        return newListener;
    }

    @Override
    public Object get() {
        // First call: 1 + 103 = 104 is even, so z is true, the check below is skipped and listener
        // is returned; createListener meanwhile sets flowState to 137 % 128 = 9.
        int i = flowState + 103;
        flowSeed = i % 128;
        boolean z = i % 2 == 0;
        HeartRateButtonSubcomponent.Factory listener;
        try {
            listener = createListener();
            if (!z) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            return listener;
        } catch (Throwable th) {
            throw th;
        }
    }
}
