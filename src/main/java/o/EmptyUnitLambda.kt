/*
 * A shared no-argument callback that returns Unit and does nothing.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyUnitLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
