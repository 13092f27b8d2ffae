/*
 * Singleton function object that calls setEnabled(true) on whatever BooleanSetter it receives.
 */
package o

import kotlin.jvm.internal.Lambda

internal object BooleanSetterTrue : Lambda<Unit>(1), Function1<BooleanSetter, Unit> {
    override fun invoke(booleanSetter: BooleanSetter) {
        setEnabledTrue(booleanSetter)
    }

    fun setEnabledTrue(booleanSetter: BooleanSetter) {
        booleanSetter.setEnabled(true)
    }
}
