/*
 * Message type with a single shared default instance, which the static initializer creates and
 * registers with setIsIndicator; ProtoBufTypeBuilder answers numbered requests from the base
 * class.
 */
package o;

public final class NativeProtocolKatanaAppInfo extends setIsIndicator {
    static final NativeProtocolKatanaAppInfo defaultInstance;
    private int fieldBits;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    private NativeProtocolKatanaAppInfo() {
    }

    @Override // o.setIsIndicator
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Codes 1 to 6 map to cases 0 to 5, so 4 yields a new empty instance and 6 the shared
        // default; code 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return findIgnoreUnknownProperties(defaultInstance, "", new Object[]{"", "", access13700.findIgnoreUnknownProperties(), "", ""});
            case 3:
                return new NativeProtocolKatanaAppInfo();
            case 4:
                return new buildSuccessModels(null);
            case 5:
                return defaultInstance;
        }
        return null;
    }

    static {
        NativeProtocolKatanaAppInfo nativeProtocolKatanaAppInfo = new NativeProtocolKatanaAppInfo();
        defaultInstance = nativeProtocolKatanaAppInfo;
        setIsIndicator.setIconSize(NativeProtocolKatanaAppInfo.class, nativeProtocolKatanaAppInfo);
    }
}
