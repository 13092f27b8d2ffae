/*
 * Builds two billing log payloads through builders. Any exception while building is logged under
 * the BillingLogger tag and turned into a null return, so callers must handle null.
 */
package o;

public final class ScaledDurationField {
    public static startSyncIfNecessary BuiltInFictitiousFunctionClassFactory(int i) {
        try {
            getAvgVam builder = startSyncIfNecessary.scheduleImpl();
            builder.accessgetALLcp(i);
            return (startSyncIfNecessary) builder.setIconSize();
        } catch (Exception e) {
            AccessorNamingStrategy.accessgetALLcp("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Nests a details object, made from maps12's two values and i, into the outer payload, then
     * sets i2 on the outer builder.
     */
    public static MapboxSDKCommonInitializer ProtoBufTypeBuilder(int i, int i2, Maps12 maps12) {
        try {
            setDataSourceSupplier builder = MapboxSDKCommonInitializer.ViewportPluginDefaultImpls();
            getNextByte detailsBuilder = onKeyLongPress.updateHead();
            // maps12 must be non-null; a NullPointerException here is caught below and yields
            // null.
            detailsBuilder.setIconSize(maps12.accessgetALLcp());
            detailsBuilder.findIgnoreUnknownProperties(maps12.ProtoBufTypeBuilder());
            detailsBuilder.accessgetALLcp(i);
            builder.findIgnoreUnknownProperties(detailsBuilder);
            builder.findIgnoreUnknownProperties(i2);
            return (MapboxSDKCommonInitializer) builder.setIconSize();
        } catch (Exception e) {
            AccessorNamingStrategy.accessgetALLcp("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
