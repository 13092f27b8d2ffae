/*
 * Static helpers that read and write a cancelCompletedResultkotlinx_coroutines_core by delegating
 * each call to one of its methods.
 */
package o;

public final class ResultUtils {
    public static void setValue(cancelCompletedResultkotlinx_coroutines_core result, Object obj) {
        // intValue drops any fraction; a non-Number fails the cast and null fails the call.
        result.BuiltInFictitiousFunctionClassFactory(((Number) obj).intValue());
    }

    public static Object getValue(cancelCompletedResultkotlinx_coroutines_core result) {
        return result.setIconSize();
    }

    public static Integer getIntValue(cancelCompletedResultkotlinx_coroutines_core result) {
        return result.ProtoBufTypeBuilder();
    }

    public static void setValue(cancelCompletedResultkotlinx_coroutines_core result, int i) {
        result.ProtoBufTypeBuilder(i);
    }
}
