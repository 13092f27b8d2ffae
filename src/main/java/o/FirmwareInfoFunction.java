/*
 * Adapts a Kotlin Function1 to MapsEntryFunction. apply hands the stored mapper and its input to
 * FirmwareInfoParser.parse and returns the resulting RaltabexFirmwareInfo.
 */
package o;

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo;

import kotlin.jvm.functions.Function1;

public final class FirmwareInfoFunction implements MapsEntryFunction {
    private static int counter = 1;
    private static int index;
    /**
     * Set once in the constructor and passed unchanged to every parse call.
     */
    public final Function1 mapper;

    @Override
    public final Object apply(Object kotlinAny) {
        int i = 2 % 2;
        int i1 = index + 121;
        counter = i1 % 128;
        int i2 = i1 % 2;
        RaltabexFirmwareInfo parseFirmwareInfo = FirmwareInfoParser.parse(this.mapper, kotlinAny);
        if (i2 == 0) {
            int i3 = 98 / 0;
        }
        return parseFirmwareInfo;
    }

    public FirmwareInfoFunction(Function1 function1) {
        this.mapper = function1;
    }
}
