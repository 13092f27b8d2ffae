/*
 * Implements ClassValueCache by passing every call to one removeHelper, with arguments unchanged
 * and the helper's result returned. The class keeps no state of its own beyond that helper, so its
 * only logic is which helper method each interface method maps to. For example, ccD_ goes to
 * logEventFromOrigin, ccE_ to logEventWithOrigin and ccF_ to setConsentInternal.
 */
package o;

import android.os.Bundle;

import java.util.Map;

public final class add_WZ4Q5Ns implements ClassValueCache {
    /**
     * The single target of every call; it is set only in the constructor.
     */
    final removeHelper helper;

    @Override
    public final String BuiltInFictitiousFunctionClassFactory() {
        return this.helper.ChannelKtcollect1();
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(String str) {
        this.helper.BuiltInFictitiousFunctionClassFactory(str);
    }

    @Override
    public final String ProtoBufTypeBuilder() {
        return this.helper.buildTransitiondefault();
    }

    @Override
    public final java.util.List ProtoBufTypeBuilder(String str, String str2) {
        // Both strings pass through in the same order; the list comes straight from the helper.
        return this.helper.setIconSize(str, str2);
    }

    @Override
    public final long accessgetALLcp() {
        return this.helper.ProtoBufTypeBuilder();
    }

    @Override
    public final void ccD_(String str, String str2, Bundle bundle) {
        // Goes to logEventFromOrigin, while ccE_ below goes to logEventWithOrigin; swapping the
        // two would change which helper call logs the event.
        this.helper.logEventFromOrigin(str, str2, bundle);
    }

    @Override
    public final void ccE_(String str, String str2, Bundle bundle) {
        this.helper.logEventWithOrigin(str, str2, bundle);
    }

    @Override
    public final void ccF_(Bundle bundle) {
        this.helper.setConsentInternal(bundle);
    }

    @Override
    public final String findIgnoreUnknownProperties() {
        return this.helper.OverwritingInputMerger();
    }

    @Override
    public final void findIgnoreUnknownProperties(String str) {
        // The one-argument helper setIconSize is reached from findIgnoreUnknownProperties(String),
        // not from the interface setIconSize.
        this.helper.setIconSize(str);
    }

    @Override
    public final int setIconSize(String str) {
        // Maps to the helper's accessgetALLcp(String) and returns its int as is.
        return this.helper.accessgetALLcp(str);
    }

    @Override
    public final String setIconSize() {
        return this.helper.getCertificatePinner();
    }

    @Override
    public final Map setIconSize(String str, String str2, boolean z) {
        return this.helper.ProtoBufTypeBuilder(str, str2, z);
    }

    /**
     * Stores the helper without a null check, so a null helper fails only on the first forwarded
     * call.
     */
    public add_WZ4Q5Ns(removeHelper removehelper) {
        this.helper = removehelper;
    }
}
