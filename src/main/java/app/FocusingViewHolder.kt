/*
 * Binds an item the same way as its parent holder, then moves input focus onto the bound content
 * view.
 */
package app

class FocusingViewHolder @InjectedConstructor constructor(provider: InstanceProvider<ViewHolderDependencies>) : ItemViewHolder(provider) {
    override fun bind(state: ItemState, previousState: ItemChange) {
        super.bind(state, previousState)
        contentView().requestFocus()
    }
}
