/*
 * Adapts a Kotlin Function1 to the ClassUtil interface. apply hands the stored function and its
 * input to FirmwareMapping.map and returns the RaltabexFirmwareInfo that comes back.
 */
package o;

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo;

import kotlin.jvm.functions.Function1;

public final class FirmwareInfoMapper implements ClassUtil {
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Set once by the constructor and passed unchanged to each mapping call.
     */
    public final Function1 function;

    public FirmwareInfoMapper(Function1 function1) {
        super();
        this.function = function1;
    }

    @Override
    public final Object apply(Object object) {
        int int0 = lastSequence + 11;
        sequence = int0 % 128;
        RaltabexFirmwareInfo info;
        if (int0 % 2 != 0) {
            info = FirmwareMapping.map(this.function, object);
        } else {
            info = FirmwareMapping.map(this.function, object);
            int int1 = 91 / 0;
        }
        int0 = sequence + 39;
        lastSequence = int0 % 128;
        int0 = int0 % 2;
        return info;
    }
}
