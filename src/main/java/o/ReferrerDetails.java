/*
 * Message-style data class holding ints, a long timestamp, a flag, three strings and five lists,
 * which are exposed through read accessors. A single DEFAULT_INSTANCE is built and registered with
 * the getDefaultAccuracyRadiusColorAsExpression base class in the static initialiser. The base
 * class reaches per-type behaviour through the int-keyed BuiltInFictitiousFunctionClassFactory
 * dispatcher. Package-level static helpers change the lists by replacing fields, and setDetails
 * first swaps in a writable copy when the current list cannot be written.
 */
package o;

public final class ReferrerDetails extends getDefaultAccuracyRadiusColorAsExpression {
    /**
     * Returned by accessgetALLcp and by dispatcher key 6.
     */
    static final ReferrerDetails DEFAULT_INSTANCE;
    private int count;
    private long timestamp;
    onSendError detailsList = createDefaultFactory();
    private onSendError entries = createDefaultFactory();
    private boolean enabled;
    private String label = "";
    private onSendError headers = createDefaultFactory();
    /**
     * Bit 0 backs accessconstructMessage and bit 1 backs ViewportPluginDefaultImpls.
     */
    private int presenceBits;
    private String referrer = "";
    onSendError resultList = createDefaultFactory();
    private String source = "";
    private onSendError tags = createDefaultFactory();

    /**
     * Within this class, new instances come only from the static block and dispatcher key 4.
     */
    private ReferrerDetails() {
    }

    // Replaces one element of the details list, copying it first if it is not modifiable.
    static void setDetails(ReferrerDetails details, int index, commonThreadLocal value) {
        // A null value is rejected with NullPointerException before any list is touched.
        value.getClass();
        onSendError list = details.detailsList;
        // A false ProtoBufTypeBuilder result marks a list that may not be written, so the copy
        // from setIconSize replaces the field before the write.
        if (!list.ProtoBufTypeBuilder()) {
            details.detailsList = getDefaultAccuracyRadiusColorAsExpression.setIconSize(list);
        }
        // The index must already exist, because List.set replaces an element and does not insert
        // one.
        details.detailsList.set(index, value);
    }

    static void clearResultList(ReferrerDetails details) {
        // The field is replaced with the list from createDefaultFactory rather than cleared in
        // place, so a list returned earlier by getCertificatePinner is not changed by this call.
        details.resultList = createDefaultFactory();
    }

    public static getDurationMsForFrame setIconSize() {
        // The cast fails with ClassCastException if createIfAvailable returns any other type.
        return (getDurationMsForFrame) DEFAULT_INSTANCE.createIfAvailable();
    }

    @Override
    protected final Object BuiltInFictitiousFunctionClassFactory(int i, Object obj, Object obj2) {
        // Keys are shifted by one: i = 1 gives byte 1, i = 3 the table built by
        // findIgnoreUnknownProperties, i = 4 a new ReferrerDetails, i = 5 a getDurationMsForFrame,
        // i = 6 DEFAULT_INSTANCE, and any other key, such as 2, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ImmutableMultiset1.class, "", commonThreadLocal.class, "", setFrame.class, "", "", "", getProgressBarImageScaleType.class, "", toSetdefault.class, ""});
            case 3:
                return new ReferrerDetails();
            case 4:
                return new getDurationMsForFrame(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final commonThreadLocal BuiltInFictitiousFunctionClassFactory(int i) {
        return (commonThreadLocal) this.detailsList.get(i);
    }

    public final int ProtoBufTypeBuilder() {
        return this.detailsList.size();
    }

    public final int findIgnoreUnknownProperties() {
        return this.headers.size();
    }

    public final boolean accessconstructMessage() {
        int i = this.presenceBits & 1;
        // True when the masked bit is set; for example, presenceBits = 2 gives false here but true
        // from ViewportPluginDefaultImpls.
        return (i = i) == 0 ? i != 0 : i != 0;
    }

    public final boolean ViewportPluginDefaultImpls() {
        int i = this.presenceBits & 2;
        return (i = i) == 0 ? i != 0 : i != 0;
    }

    public final boolean scheduleImpl() {
        return this.enabled;
    }

    public final java.util.List registerStringToReplace() {
        return this.entries;
    }

    public final java.util.List updateHead() {
        return this.headers;
    }

    public final java.util.List OverwritingInputMerger() {
        return this.tags;
    }

    public final java.util.List getCertificatePinner() {
        return this.resultList;
    }

    public final java.lang.String ChannelKtcollect1() {
        return this.label;
    }

    public final java.lang.String getPurchaseDetailsMap() {
        return this.referrer;
    }

    public final long buildTransitiondefault() {
        return this.timestamp;
    }

    public static ReferrerDetails accessgetALLcp() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned before the base-class registration call, so the field is
        // already set when that call runs.
        ReferrerDetails referrerDetails = new ReferrerDetails();
        DEFAULT_INSTANCE = referrerDetails;
        getDefaultAccuracyRadiusColorAsExpression.accessgetALLcp(ReferrerDetails.class, referrerDetails);
    }
}
