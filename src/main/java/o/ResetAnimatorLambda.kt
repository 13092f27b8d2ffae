/*
 * A single shared no-argument callback whose invoke returns Unit with no effect.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ResetAnimatorLambda : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
