/*
 * Wraps an IndexProvider as a no-argument function that returns its current index, which may be
 * null.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScaleAnimatorIndexLambda(
    private val locale: IndexProvider
) : Lambda<Int?>(0), Function0<Int?> {

    override fun invoke(): Int? = locale.currentIndex()
}
