/*
 * Subclass of getJVM_STATIC built from a Context and a properties object, overriding two
 * setIconSize variants. The no-argument variant combines this instance's sanitizeStackTrace source
 * with the putAllMetricCosts from scheduleImpl() and maps the outcome through a method reference.
 * The String variant wraps this object and the string in a
 * NativeObserversubscribeStyleLoadedresubscriber1 and passes the resulting chain to the inherited
 * BuiltInFictitiousFunctionClassFactory.
 */
package o;

import android.content.Context;

public final class SQLException extends getJVM_STATIC {
    final getExponentialBucketsFieldBuilder source = new sanitizeStackTrace();

    @Override
    public final findTreeNodeDeserializer<java.util.List<withCircleOpacity>> setIconSize() {
        getExponentialBucketsFieldBuilder source = this.source;
        putAllMetricCosts costs = scheduleImpl();
        // The cast to sanitizeStackTrace holds because the final field is only ever initialized
        // with that type.
        return JsonNode.setIconSize(costs.findIgnoreUnknownProperties(new getAxisIndexForProductIndex((sanitizeStackTrace) source, costs)), getExponentialBucketsFieldBuilder.accessgetALLcp::setIconSize);
    }

    public SQLException(Context context, FlowKt__ReduceKtlast1.findIgnoreUnknownProperties properties) {
        super(context, properties);
    }

    @Override
    public final findTreeNodeDeserializer<String> setIconSize(String str) {
        return BuiltInFictitiousFunctionClassFactory(setIntensity.accessgetALLcp().setIconSize(new NativeObserversubscribeStyleLoadedresubscriber1(this, str)).accessgetALLcp(setPosixFilePermissions.ProtoBufTypeBuilder).BuiltInFictitiousFunctionClassFactory(24023).accessgetALLcp());
    }
}
