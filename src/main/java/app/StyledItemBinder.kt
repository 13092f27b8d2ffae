/*
 * Binder that ignores the bound item and always styles its item view with a factor of 0.5.
 */
package app

class StyledItemBinder @InjectConstructor constructor(
    dependencies: BinderDependencies
) : BaseItemBinder(
    dependencies
) {
    override fun bind(
        item: BindableItem
    ) {
        itemView().applyStyle {
            it.setFactor(0.5f)
        }
    }
}
