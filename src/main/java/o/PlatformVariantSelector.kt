package o

import dagger.Lazy
import shared.PlatformType

/**
 * Picks a screen's piece by the platform the app runs on: the TV one on Android TV and Fire TV,
 * the mobile one elsewhere. Only the picked piece is built (get() on its Lazy).
 */
class PlatformVariantSelector @InjectConstructor constructor(private val platformType: PlatformType) {

    fun <T> BuiltInFictitiousFunctionClassFactory(mobile: Lazy<out T>, overrideProvider: Lazy<out T>): T =
        if (platformType == PlatformType.AndroidTv || platformType == PlatformType.FireTv) overrideProvider.get() else mobile.get()
}
