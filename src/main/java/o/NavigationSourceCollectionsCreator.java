/*
 * Callback that casts a delivered result to getPixelSizeForBitmapConfig and reports it to the held
 * putImpldefault: when the status's setIconSize() is true it passes the payload to
 * ProtoBufTypeBuilder, otherwise it turns the status into a value through
 * extensionNumber.ProtoBufTypeBuilder and passes that to findIgnoreUnknownProperties.
 */
package o;

final class NavigationSourceCollectionsCreator implements secondOfMinute.setIconSize {

    final putImpldefault findIgnoreUnknownProperties;

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(Object obj) {
        // Any other object type fails here with ClassCastException before the target is reached.
        getPixelSizeForBitmapConfig getpixelsizeforbitmapconfig = (getPixelSizeForBitmapConfig) obj;
        if (getpixelsizeforbitmapconfig.getStatus().setIconSize()) {
            this.findIgnoreUnknownProperties.ProtoBufTypeBuilder(getpixelsizeforbitmapconfig.setIconSize());
        } else {
            this.findIgnoreUnknownProperties.findIgnoreUnknownProperties(extensionNumber.ProtoBufTypeBuilder(getpixelsizeforbitmapconfig.getStatus()));
        }
    }

    NavigationSourceCollectionsCreator(unmodifiableNavigableSet unmodifiablenavigableset, putImpldefault putimpldefault) {
        this.findIgnoreUnknownProperties = putimpldefault;
    }
}
