/*
 * Adapts a two-int callback into a move report, passing the from and to positions unchanged to the
 * owner's stacks listener.
 */
package com.calmevan.stackedclasses.digital

internal class StacksFragmentDelegateAction6(
	private val owner: StacksFragmentDelegate,
) : Function2<Int, Int, Unit> {
    fun moveItem(from: Int, to: Int) {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.getStacksListener(this.owner).onItemMoved(from, to)
        return
    }

    public override operator fun invoke(from: Int, to: Int) {
        this.moveItem(from, to)
    }
}
