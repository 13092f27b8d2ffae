package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.R

public open class EmptyContentCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.com_braze_content_cards_empty, parent, false)
        return EmptyViewHolder(view)
    }

    /**
     * The empty-state layout is static, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    /**
     * Always one row, so the single empty-state view is always shown.
     */
    override fun getItemCount(): Int = 1

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
