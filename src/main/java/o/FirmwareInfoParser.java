package o;

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo;

import kotlin.jvm.functions.Function1;

/**
 * Body of the firmware-info mapping lambda that FirmwareInfoFunction adapts: it runs the Kotlin
 * mapper on the input and hands back its result as firmware info.
 */
public final class FirmwareInfoParser {
    private FirmwareInfoParser() {
    }

    /**
     * A mapper result that is not RaltabexFirmwareInfo throws ClassCastException.
     */
    public static RaltabexFirmwareInfo parse(Function1 mapper, Object value) {
        return (RaltabexFirmwareInfo) mapper.invoke(value);
    }
}
