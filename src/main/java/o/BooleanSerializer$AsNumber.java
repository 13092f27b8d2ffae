package o;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class BooleanSerializer$AsNumber implements ClassUtil {
    public final TimeUnit unit;

    public BooleanSerializer$AsNumber(TimeUnit timeUnit) {
        this.unit = timeUnit;
    }

    @Override
    public final Object apply(Object pair) throws Exception {
        // The argument must be a kotlin Pair, or the cast throws ClassCastException.
        return ByteArraySerializer.access$6100(this.unit, (Pair) pair);
    }
}
