package o;

import java.util.Map;

public final class UpcAToEan13Encoder implements AntPluginDeviceDbProvider$DeviceDbDeviceInfo {
    private final AccessToken$Companion ean13Writer = new AccessToken$Companion();

    @Override
    public setVersion cancel(String contents, AntPluginDeviceDbProvider$AntPluginDeviceDbException format, int width, int height, Map<AntPluginDeviceDbProvider$IpcDefines, ?> hints) {
        // Only UPC-A is accepted. A leading 0 turns the contents into an EAN-13 value, which is
        // then encoded as EAN-13.
        if (format == AntPluginDeviceDbProvider$AntPluginDeviceDbException.UPC_A) {
            return this.ean13Writer.cancel("0" + contents, AntPluginDeviceDbProvider$AntPluginDeviceDbException.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
    }
}
