/*
 * Feeds a RecyclerView exactly one row, inflated from the empty content cards layout; its holder
 * carries no data, so binding is a no-op.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.R

/**
 * An adapter which always displays a single empty content card.
 */
open class EmptyCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.com_braze_content_cards_empty, parent, false)
        return EmptyViewHolder(view)
    }

    /**
     * Left empty because the inflated layout is static and no per-position data exists.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        // Fixed at one, so the list shows the single empty row whatever else exists.
        return 1
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
