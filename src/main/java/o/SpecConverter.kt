/*
 * Declares one operation that turns a Spec into a SpecResult.
 */
package o

internal interface SpecConverter {
    fun convert(spec: Spec): SpecResult
}
