/*
 * Adapts a Kotlin Function1 into a ResponseMapper: apply hands the stored function and the input
 * to ResponseMappers.map and returns the resulting WorkoutListAPIResponse.
 */
package o;

import com.raltabex.dto.WorkoutListAPIResponse;

import kotlin.jvm.functions.Function1;

public final class ResponseMapperImpl implements ResponseMapper {
    private static int counterA = 0;
    private static int counterB = 1;
    public final Function1 mapper;

    public ResponseMapperImpl(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // The counter updates before and after the call do not affect the result.
        int i = counterA + 95;
        counterB = i % 128;
        int i2 = i % 2;
        WorkoutListAPIResponse response = ResponseMappers.map(this.mapper, obj);
        int i3 = counterB + 107;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return response;
    }
}
