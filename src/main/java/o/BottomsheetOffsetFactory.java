/*
 * Dagger factory for a checkOffset of requestCapabilities. get forwards to the instance create,
 * which takes one DevicesInfoBottomsheet from bottomsheetProvider and passes the capabilities
 * provider itself, unresolved, to the static create. lastToken and tokenCounter are static, so all
 * instances share them, and the modulo-128 updates keep them in 0..127.
 */
package o;

import com.calmevan.inclass.core.dagger.DevicesInfoBottomsheetModule;
import dagger.internal.Factory;

public final class BottomsheetOffsetFactory implements Factory {
    private javax.inject.Provider<com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet> bottomsheetProvider;

    private static int tokenCounter = 0;
    private static int lastToken = 1;
    /**
     * This provider's get is never called in this class; it is only handed on as an argument.
     */
    private javax.inject.Provider<requestCapabilities> provider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = lastToken + 39;
        tokenCounter = i % 128;
        if (i % 2 != 0) {
            create();
            throw null;
        }
        return create();
    }

    public checkOffset<requestCapabilities> create() {
        int unused = 2 % 2;
        int i = tokenCounter + 113;
        lastToken = i % 128;
        int i2 = i % 2;
        // The second argument is the Provider rather than its value, so the module decides when,
        // or whether, a requestCapabilities is obtained.
        checkOffset<requestCapabilities> offset = create(this.bottomsheetProvider.get(), this.provider);
        int i3 = lastToken + 1;
        tokenCounter = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    /**
     * Both arguments come from the caller. The module's setIconSize builds the value, and it is
     * then passed through Preconditions.checkNotNullFromProvides before being returned.
     */
    public static checkOffset<requestCapabilities> create(com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet bottomsheet, javax.inject.Provider<requestCapabilities> capabilitiesProvider) {
        int unused = 2 % 2;
        int i = tokenCounter + 15;
        lastToken = i % 128;
        int i2 = i % 2;
        checkOffset<requestCapabilities> offset = dagger.internal.Preconditions.checkNotNullFromProvides(DevicesInfoBottomsheetModule.accessgetALLcp.setIconSize(bottomsheet, capabilitiesProvider));
        if (i2 == 0) {
            int i3 = 48 / 0;
        }
        return offset;
    }
}
