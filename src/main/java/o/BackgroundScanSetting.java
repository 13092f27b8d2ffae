/*
 * Singleton supplier whose supply returns the background-scanning channel option narrowed to int,
 * so it comes back as a boxed Integer.
 */
package o;

public final class BackgroundScanSetting implements ValueSupplier {
    public static final BackgroundScanSetting INSTANCE = new BackgroundScanSetting();

    private BackgroundScanSetting() {
    }

    @Override // o.ValueSupplier
    public final Object supply() {
        ChannelConfigCompanion companion = ChannelConfig.Companion;
        return (int) ChannelOptions.backgroundScanning();
    }
}
