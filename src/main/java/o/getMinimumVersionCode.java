/*
 * Holds a value made of two flag fields, a name, two lists and two ints, and keeps one shared
 * default instance that the static block passes to setIsIndicator.setIconSize when the class
 * loads. The parent class reaches this type's behaviour through ProtoBufTypeBuilder, which picks
 * what to return from an integer code.
 */
package o;

public final class getMinimumVersionCode extends setIsIndicator {
    static final getMinimumVersionCode defaultInstance = new getMinimumVersionCode();
    private int flags;
    private boolean hasFlags;
    private boolean hasVersion;
    private String name = "";
    private ProtobufList versionCode = getCertificatePinner();
    private ProtobufList version = getCertificatePinner();
    private int minVersionName;
    private int minVersionCode;

    static {
        setIsIndicator.setIconSize(getMinimumVersionCode.class, defaultInstance);
    }

    /**
     * Private, so instances come only from the static default or from code 4 of
     * ProtoBufTypeBuilder.
     */
    private getMinimumVersionCode() {
    }

    @Override
    protected final Object ProtoBufTypeBuilder(int methodToInvoke, Object arg1, Object arg2) {
        // Codes 1, 3, 4, 5 and 6 each give a fixed kind of result; any other code, such as 0 or 2,
        // returns null.
        switch (methodToInvoke) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                return findIgnoreUnknownProperties(defaultInstance, "", new Object[]{"", "", accessgetMatchResult.ProtoBufTypeBuilder(), "", "", VideoUploaderUploadWorkItemBase2.accessgetALLcp(), "", "", KotshiSplitsMetricsJsonAdapter.class, "", KotshiSplitsMetricsJsonAdapter.class, ""});
            case 4:
                return new getMinimumVersionCode();
            case 5:
                return new SynchronizedSynchronizedTable1(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
