/*
 * Holds a message with a name string and a URI string, both starting empty, plus a bit mask that
 * records which of the two has been set. The static setters reject null, set the matching bit and
 * store the value. values answers numbered operation codes for the shared INSTANCE.
 */
package o;

public final class ImageAsset extends ProtoMessage {
    static final ImageAsset INSTANCE = new ImageAsset();
    /**
     * Bit 1 marks assetName as set and bit 2 marks assetUri, so setting both leaves 3.
     */
    int bitFlags;
    String assetName = "";
    String assetUri = "";

    static {
        ProtoMessage.cancelAll(ImageAsset.class, INSTANCE);
    }

    private ImageAsset() {
    }

    public static ImageAssetBuilder newBuilder() {
        return (ImageAssetBuilder) INSTANCE.valueOf();
    }

    static void setAssetName(ImageAsset asset, String assetName) {
        // getClass() throws on a null value
        assetName.getClass();
        asset.bitFlags |= 1;
        asset.assetName = assetName;
    }

    static void setAssetUri(ImageAsset asset, String assetUri) {
        assetUri.getClass();
        asset.bitFlags |= 2;
        asset.assetUri = assetUri;
    }

    // Dispatches on the requested operation code.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so code 1 returns the byte 1 and code 6 returns INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ImageAsset();
            case 4:
                return new ImageAssetBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
