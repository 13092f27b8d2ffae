/*
 * Builds the API client: createClient casts the untyped options object, requires it to be
 * non-null, and passes four of its fields with the context, looper, settings and both callbacks
 * into a new getEllipticalMethods.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class setSwitchTypeface extends getScFallbackChecksumAlgorithm.findIgnoreUnknownProperties {
    @Override // o.getScFallbackChecksumAlgorithm.findIgnoreUnknownProperties
    public final getScFallbackChecksumAlgorithm.getCertificatePinner createClient(Context context, Looper looper, associateTo settings, Object obj, putAllMetricCosts.BuiltInFictitiousFunctionClassFactory callbacks, putAllMetricCosts.setIconSize listener) {
        DistributionBucketOptionsLinearBuilder.findIgnoreUnknownProperties options = (DistributionBucketOptionsLinearBuilder.findIgnoreUnknownProperties) obj;
        // Fails fast with this message before any options field is read; an options object of
        // another type would already have failed the cast above.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(options, "Setting the API options is required.");
        return new getEllipticalMethods(context, looper, settings, options.findIgnoreUnknownProperties_5, options.ProtoBufTypeBuilder_3, options.setIconSize, options.accessgetALLcp, callbacks, listener);
    }
}
