/*
 * Shows a ranked list of pose ids, where each row holds a 1-based rank and the item's poseId.
 * Updates go through updateItems, which throttles them: a change is applied only if it is forced,
 * or if it is non-empty and more than two seconds have passed since the last applied change.
 * DiffUtil then sends the minimal changes to the RecyclerView.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class FormCorrectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starting at 0 means the first non-empty update always clears the two-second check.
     */
    private var lastUpdateTime = 0L

    private val items = mutableListOf<FormCorrectionItem>()

    inner class RankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rankText: TextView = view.findViewById(FormCorrectionR.id.rank_text)
        private val idText: TextView = view.findViewById(FormCorrectionR.id.leo_pose_id)

        fun getRankText(): TextView {
            return rankText
        }

        fun getIdText(): TextView {
            return idText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createRankViewHolder(parent, viewType)

    fun createRankViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(FormCorrectionR.layout.form_correction_item, parent, false)
        return RankViewHolder(view)
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds a RankViewHolder for every viewType.
        bindRankViewHolder(holder as RankViewHolder, position)
    }

    fun bindRankViewHolder(holder: RankViewHolder, position: Int) {

        // The rank comes from the position, so position 0 shows "1".
        holder.getRankText().text = (position + 1).toString()
        holder.getIdText().text = items[position].poseId()
    }

    fun updateItems(newItemList: List<FormCorrectionItem>, force: Boolean) {
        // Example: last applied at 10000 ms and called at 11500 ms gives 1500, which is not over
        // 2000, so the call is dropped unless force is set. Force also lets an empty list clear
        // the rows.
        if ((System.currentTimeMillis() - lastUpdateTime > 2000L && newItemList.isNotEmpty()) || force) {
            // The diff must be computed before items is cleared, because it compares the old
            // contents with the new ones.
            val diffResult = DiffUtil.calculateDiff(FormCorrectionDiffCallback(items, newItemList))
            items.clear()
            items += newItemList
            diffResult.dispatchUpdatesTo(this)
            // The timestamp moves only when an update is actually applied, so dropped calls do not
            // extend the wait.
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    companion object
}
