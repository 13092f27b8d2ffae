/*
 * Adapts a Kotlin Function1 to the MapFunction interface: apply passes the stored function and the
 * incoming object to FirmwarePayloadMapper.map and returns the resulting
 * DecodedFirmwareInfoPayload.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class FirmwareInfoMapFunction implements MapFunction {
    private static int guard = 1;
    private static int seed;
    /**
     * Final and set only by the constructor, so apply always uses the same function.
     */
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i3 = guard + 107;
        int i4 = i3 % 128;
        seed = i4;
        int i5 = i3 % 2;
        Function1 function1 = this.function;
        if (i5 != 0) {
            FirmwarePayloadMapper.map(function1, obj);
            throw null;
        }
        com.calmevan.firmware_update.dto.DecodedFirmwareInfoPayload payload = FirmwarePayloadMapper.map(function1, obj);
        i3 = seed + 121;
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            int i6 = 61 / 0;
        }
        return payload;
    }

    public FirmwareInfoMapFunction(Function1 function1) {
        this.function = function1;
    }
}
