/*
 * A builder callback that adds nothing and leaves the builder untouched.
 */
package o

internal object NoOpBinder : (ItemMenu.ItemBuilder) -> Unit {
    override fun invoke(frame: ItemMenu.ItemBuilder) {
        run(frame)
    }

    fun run(frame: ItemMenu.ItemBuilder) = Unit
}
