/*
 * Compares two DiffItem lists for DiffUtil by position: items at the same index count as the same
 * item, and as unchanged only when they are also equal.
 */
package o

import androidx.recyclerview.widget.DiffUtil

internal class ListDiffCallback(
    private var oldList: List<DiffItem>,
    private var newList: List<DiffItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * For old [A,B] and new [X,A,B], positions 0 and 1 count as changed and position 2 as
     * inserted, since no move is ever detected.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItemPosition == newItemPosition

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
                && oldItemPosition == newItemPosition
}
