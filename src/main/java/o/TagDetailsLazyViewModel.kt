/*
 * Wraps the binder's background view in an image loader from ImageLoaders.create.
 */
package o

internal class TagDetailsLazyViewModel(private val owner: TagDetailsViewBinder) {

    fun invoke() = inner()

    fun inner() = ImageLoaders.create(owner.background)
}
