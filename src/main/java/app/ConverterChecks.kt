/*
 * Reports true only for a non-null converter that is not a marked Marked.
 */
package app

object ConverterChecks {

    @JvmStatic
    fun isPresentAndUnmarked(valueType: BuiltInConverters?): Boolean {
        return valueType != null && (valueType !is BuiltInConverters.Marked || !(valueType as BuiltInConverters.Marked).isMarked())
    }
}
