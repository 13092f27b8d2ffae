/*
 * Static accessor that delegates each call to BuiltInFictitiousFunctionClassFactory() on
 * ChannelsKt__DeprecatedKtlast1.findIgnoreUnknownProperties.
 */
package o;

public final class Chip {
    public static final ChannelsKt__DeprecatedKtlast1 getInstance() {
        return ChannelsKt__DeprecatedKtlast1.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory();
    }
}
