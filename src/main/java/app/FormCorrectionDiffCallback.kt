package app

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the form-correction rows before and after an update: a row is the same item when it
 * shows the same pose id, and unchanged when it is equal.
 */
class FormCorrectionDiffCallback(
    private val oldItems: List<FormCorrectionItem>,
    private val newItems: List<FormCorrectionItem>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].poseId() == newItems[newItemPosition].poseId()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
