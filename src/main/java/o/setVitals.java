/*
 * Forwards each Bundle passed to handleBundle on to the putImpldefault given at construction.
 */
package o;

import android.os.Bundle;

final class setVitals extends getRepeatCalories {
    final putImpldefault findIgnoreUnknownProperties;

    /**
     * The isHostOfAny argument is not stored.
     */
    setVitals(isHostOfAny hostofany, putImpldefault putimpldefault) {
        this.findIgnoreUnknownProperties = putimpldefault;
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        this.findIgnoreUnknownProperties.ProtoBufTypeBuilder(bundle);
    }
}
