/*
 * Builds Compose Savers from a pair of save and restore lambdas. autoSaver returns one shared
 * identity saver, unchecked-cast to the requested type, which stores and restores values
 * unchanged.
 */
package app

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <Original, Saveable : Any> createSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original?
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save.invoke(this, value)
    override fun restore(value: Saveable): Original? = restore.invoke(value)
}

/**
 * Used as a fallback when there is no Saver explicitly defined
 */
private val defaultSaver = createSaver<Any?, Any>(
    save = { it },
    restore = { it }
)

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = defaultSaver as Saver<T, Any>
