/*
 * Fluent builder: each setter first calls getExtras, then writes its argument into the
 * ParsingException held in cancelAll, and returns this so that calls can be chained.
 */
package o;

public final class CrossPromotionHelper extends BrazeAmazonDeviceMessagingReceiver {
    private CrossPromotionHelper() {
        super(ParsingException.zza);
    }

    public final CrossPromotionHelper setType(int i) {
        getExtras();
        ParsingException.access$6000((ParsingException) cancelAll, i);
        return this;
    }

    public final CrossPromotionHelper setValues(Iterable iterable) {
        getExtras();
        ParsingException.access$5300((ParsingException) cancelAll, iterable);
        return this;
    }

    /**
     * The argument is not read; this delegates to the private constructor, which seeds the builder
     * with ParsingException.zza.
     */
    CrossPromotionHelper(AFf1lSDK aFf1lSDK) {
        this();
    }
}
