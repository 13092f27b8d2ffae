/*
 * Top-level declarations published under the JVM class ZoomAnimatorDefaults: an extension that
 * passes MinimumInteractiveModifier to setIconSize, and a packedSize built from two 48f Dp values.
 */
@file:JvmName("ZoomAnimatorDefaults")

package o

import androidx.compose.material.MinimumInteractiveModifier

fun validateCustomAction.withMinimumInteractiveSize(): validateCustomAction =
    this.setIconSize(MinimumInteractiveModifier as validateCustomAction)

private val trueLazy: FilteredKeyListMultimap<Boolean> =
    MapMakerInternalMapWeakValueReference.findIgnoreUnknownProperties { true }

private val trueLazyAlias: FilteredKeyListMultimap<Boolean> = trueLazy

/**
 * flag and trueFlag return the same object, the trueLazy value built from a lambda that yields
 * true.
 */
val flag: FilteredKeyListMultimap<Boolean>
    get() = trueLazyAlias

val packedSize: Long =
    PostClassEpoxyController.accessgetALLcp(Dp.BuiltInFictitiousFunctionClassFactory(48f),
        Dp.BuiltInFictitiousFunctionClassFactory(48f))

val trueFlag: FilteredKeyListMultimap<Boolean>
    get() = trueLazy
