/*
 * Wraps a Kotlin Function1 as an access12902. Its accept packs the function and the accepted value
 * into an array and forwards them to a static call.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class DateTimePickerTooltip implements access12902 {
    public final Function1 function;

    public DateTimePickerTooltip(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        any_rL5Bavg.ProtoBufTypeBuilder(new Object[]{this.function, obj}, -508788033, 508788034, (int) System.currentTimeMillis());
    }
}
