/*
 * Tests whether a holder's results contain a request code, false when either is null.
 */
package o

public val nullIntent: DefaultValueHolder<IntentHolder?> = valueOf { null }

public fun hasResult(
    holder: IntentHolder?,
    requestCode: Long,
): Boolean {
    val intentHolder = holder?.results
    return intentHolder?.containsKey(requestCode) ?: false
}
