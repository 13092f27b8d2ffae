/*
 * A BaseResultHandler subclass that only overrides the Status callback, keeping no listener or
 * other state.
 */
package o;

import com.google.android.gms.common.api.Status;

final class AntPlusFitnessEquipmentPcc$EllipticalMethods extends BaseResultHandler
{
    // The status is ignored.
    @Override
    public final void onResponse(final Status status) {
    }
}
