/*
 * Adapts a putDevice to the getPropertyName contract. Most calls forward to the
 * PointAnnotationManagerKt taken once from source.hasFeature() at construction. A few calls reach
 * through source itself and pair a string with a value read from source.getClock() at call time.
 */
package o;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsLogger extends getPropertyName {
    private final putDevice source;
    private final PointAnnotationManagerKt delegate;

    public AnalyticsLogger(putDevice source) {
        super(null);
        // Rejects a null source with NullPointerException before any field is set, so source is
        // non-null in every constructed instance.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(source);
        this.source = source;
        // The delegate is cached here, while logEvent calls source.hasFeature() again on each
        // call.
        this.delegate = source.hasFeature();
    }

    @Override // o.getPropertyName
    public final String BuiltInFictitiousFunctionClassFactory() {
        return this.delegate.ClassifierNamePolicySHORT();
    }

    @Override // o.getPropertyName
    public final void BuiltInFictitiousFunctionClassFactory(String str) {
        // Passes str with a clock value read on each call, not one captured at construction;
        // findIgnoreUnknownProperties(String) does the same through ProtoBufTypeBuilder.
        this.source.ClassifierNamePolicySHORT().accessgetALLcp(str, this.source.getClock().accessgetALLcp());
    }

    @Override // o.getPropertyName
    public final String ProtoBufTypeBuilder() {
        return this.delegate.getCertificatePinner();
    }

    @Override // o.getPropertyName
    public final List ProtoBufTypeBuilder(String str, String str2) {
        return this.delegate.findIgnoreUnknownProperties(str, str2);
    }

    @Override // o.getPropertyName
    public final long accessgetALLcp() {
        return this.source.getDefaultLineOffsetTransition().getCertificatePinner();
    }

    @Override // o.getPropertyName
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.source.hasFeature().sendExpiredConditionalEvent(str, str2, bundle);
    }

    @Override // o.getPropertyName
    public final void logTimedEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override // o.getPropertyName
    public final void logBundle(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override // o.getPropertyName
    public final String findIgnoreUnknownProperties() {
        // Returns the same delegate.getCertificatePinner() result as ProtoBufTypeBuilder().
        return this.delegate.getCertificatePinner();
    }

    @Override // o.getPropertyName
    public final void findIgnoreUnknownProperties(String str) {
        this.source.ClassifierNamePolicySHORT().ProtoBufTypeBuilder(str, this.source.getClock().accessgetALLcp());
    }

    @Override // o.getPropertyName
    public final int setIconSize(String str) {
        this.delegate.accessgetALLcp(str);
        // The delegate's result is ignored, and the caller gets 25 for any str.
        return 25;
    }

    @Override // o.getPropertyName
    public final String setIconSize() {
        return this.delegate.printStackTrace();
    }

    @Override // o.getPropertyName
    public final Map setIconSize(String str, String str2, boolean z) {
        return this.delegate.ProtoBufTypeBuilder(str, str2, z);
    }
}
