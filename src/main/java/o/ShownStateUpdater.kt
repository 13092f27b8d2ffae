package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private class ShownStateUpdater(
    private val type: AccountCell,
    private val owner: MoreTabDelegate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val shown = type.shouldShow()
        // The scope may have been cancelled while the state was loading
        if (!scope.isActive) return
        // shouldShow may suspend, so the cell view is looked up only after it returns.
        ViewVisibility.setVisible(MoreTabDelegate.cellViewOf(owner), shown)
        // The click listener is set even when the cell is hidden.
        MoreTabDelegate.cellViewOf(owner).setOnClickListener { type.onClicked() }
    }
}
