/*
 * Presents a StreakRowScreen's setIconSize as a Function4, so the screen can be handed around as a
 * callback taking a flag, a string, a NavigationSource and an int.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import com.calmevan.navigation.common.NavigationSource
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to the screen's setIconSize. */
internal class StreakRowScreenSetIconSizeOther(p0: Any?) : FunctionReferenceImpl(4, p0, StreakRowScreen::class.java, "setIconSize", "setIconSize(ZLjava/lang/String;Lcom/calmevan/navigation/common/NavigationSource;I)V", 0), Function4<Boolean, String, NavigationSource, Int, Unit> {
    override fun invoke(p1: Boolean, p2: String, p3: NavigationSource, p4: Int) {
        setIconSize(p1, p2, p3, p4)
    }

    /**
     * Casts the stored receiver and passes it with the four arguments, in order and unchanged, to
     * the class-level accessSetIconSize.
     */
    fun setIconSize(z: Boolean, str: String, navigationSource: NavigationSource, i: Int) {
        StreakRowScreen.accessSetIconSize(this.receiver as StreakRowScreen, z, str, navigationSource, i)
    }
}
