/*
 * Wraps an accessgetBase64UrlEncodeMapp as a getSTAR and forwards each paired device to the
 * wrapped object's handleDevice.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class ClassDetailsDigitalModule_ContributeClassDetailsParentFragmentclass_details_platform_digital_release implements getSTAR {
    private final accessgetBase64UrlEncodeMapp delegate;

    @Override
    public Object fold(Object initial, Function2 operation) {
        // fold and any pass this instance to static helpers, so their behaviour is defined there
        // and not by the delegate.
        return MapsFilteredEntryNavigableMap1.foldElement(this, initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return MapsFilteredEntryNavigableMap1.matchesAny(this, predicate);
    }

    public ClassDetailsDigitalModule_ContributeClassDetailsParentFragmentclass_details_platform_digital_release(accessgetBase64UrlEncodeMapp delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDevice(PairedDevice pairedDevice) {
        this.delegate.handleDevice(pairedDevice);
    }

    @Override
    public validateCustomAction apply(validateCustomAction action) {
        // apply also defers to a static helper, which combines this instance with the given
        // action.
        return setRootWindowInsets.combine(this, action);
    }
}
