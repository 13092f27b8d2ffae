/*
 * Builds one ModelViewHolder for a given model outside a real list: create stores the model and
 * root, lets RecyclerView's createViewHolder call onCreateViewHolder, then clears both fields.
 */
package app

import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that only shows one item, used to create the holder for a single model.
 */
internal class SingleItemAdapter : RecyclerView.Adapter<ModelViewHolder>() {
    private var parent: ViewParent? = null
    private var factory: ItemModel<*>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val root = this.parent
        // factory is non-null only while create runs, so reaching onCreateViewHolder any other way
        // fails on the null assertion.
        val view = factory!!.buildView(parent)
        return ModelViewHolder(root, view, factory!!.holderConfig())
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        // Nothing to bind
    }

    override fun getItemCount(): Int = 1

    fun create(
        root: ViewParent,
        factory: ItemModel<*>,
        parent: ViewGroup,
        viewType: Int
    ): ModelViewHolder {
        this.factory = factory
        this.parent = root
        val holder = createViewHolder(parent, viewType)
        // Clearing both fields leaves the adapter holding no model or parent between calls.
        this.factory = null
        this.parent = null
        return holder
    }
}
