/*
 * Represents a DrmSession fixed in an error condition: it holds the exception given at
 * construction and answers every query with a constant. No method changes any field, so each
 * method returns the same result on every call.
 */
package o;

import androidx.media3.exoplayer.drm.DrmSession;

import java.util.Map;
import java.util.UUID;

public final class ForwardingRequestListener2 implements DrmSession {
    /**
     * Set once in the constructor from CountingMemoryCacheEntry.ProtoBufTypeBuilder applied to the
     * passed exception. getError hands back this same reference.
     */
    private final DrmSession.DrmSessionException error;

    public ForwardingRequestListener2(DrmSession.DrmSessionException drmSessionException) {
        this.error = CountingMemoryCacheEntry.ProtoBufTypeBuilder(drmSessionException);
    }

    @Override
    public final void accessgetALLcp(BottomNavigationMenuView.BuiltInFictitiousFunctionClassFactory dispatcher) {
    }

    @Override
    public final boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Override
    public final DrmSession.DrmSessionException getError() {
        return this.error;
    }

    @Override
    public final void findIgnoreUnknownProperties(BottomNavigationMenuView.BuiltInFictitiousFunctionClassFactory dispatcher) {
    }

    /**
     * Returns null rather than an empty map, so callers must check for null before reading key
     * statuses.
     */
    @Override
    public final Map<String, String> queryKeyStatus() {
        return null;
    }

    @Override
    public final boolean requiresSecureDecoder(String str) {
        return false;
    }

    @Override
    public final DrmCryptoConfig getCryptoConfig() {
        // Also returns null; this session holds no crypto configuration.
        return null;
    }

    @Override
    public final int getState() {
        // The constant 1, DrmSession's error state value, which is consistent with getError
        // returning a stored exception.
        return 1;
    }

    @Override
    public final UUID getSchemeUuid() {
        return SessionConstants.SCHEME_UUID;
    }
}
