/*
 * A shared callback that takes an Int index and does nothing when called.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object IndexCallbackLambda : Lambda<Unit>(1), Function1<Int, Unit> {

    // Ignores the index.
    override fun invoke(index: Int) {
    }
}
