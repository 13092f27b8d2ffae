package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.collections.ClassGroup
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collections landing's view logic (CollectionsListFragment): asks the server for the collections
 * (o.CollectionsRequester) when its view is made and lists them in a grid of
 * program_collection_list_span_size columns; when the request fails, an error card with the
 * collections list's error text and a retry button that asks again (as the collection list's
 * delegate, CollectionListFragmentDelegate, builds its error card). A collection's tap opens its detail
 * screen through the collection navigator, as its card does.
 */
class CollectionsListDelegate @Inject constructor(
    private val requester: CollectionsRequester,
    private val navigator: CollectionNavigator,
) : ConfigurationAwareDelegate {

    private var recycler: RecyclerView? = null
    private val adapter = CollectionsAdapter(retry = { load() }, open = { navigator.openCollection(it.id) })
    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        val recycler = view.findViewById<RecyclerView>(R.id.collections_list_recycler)
        this.recycler = recycler
        recycler.layoutManager = GridLayoutManager(view.context, spanCount(view)).apply {
            // The error card spans the whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (adapter.failed) spanCount else 1
            }
        }
        recycler.adapter = adapter
        load()
    }

    override fun onConfigurationChanged() {
        val recycler = recycler ?: return
        (recycler.layoutManager as GridLayoutManager).spanCount = spanCount(recycler)
    }

    private fun spanCount(view: View): Int = view.resources.getInteger(R.integer.program_collection_list_span_size)

    private fun load() {
        val owner = fragment?.viewLifecycleOwner ?: return
        owner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { requester.fetchCollections().blockingGet() }
            }
            result.onSuccess { adapter.show(it.data) }.onFailure { adapter.showError() }
        }
    }

    /** A row for each collection (its name), or the error card alone once the request has failed. */
    internal class CollectionsAdapter(
        private val retry: () -> Unit,
        private val open: (ClassGroup) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var collections: List<ClassGroup> = emptyList()
        var failed = false
            private set

        fun show(items: List<ClassGroup>) {
            collections = items
            failed = false
            notifyDataSetChanged()
        }

        fun showError() {
            collections = emptyList()
            failed = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (failed) 1 else collections.size

        override fun getItemViewType(position: Int): Int = if (failed) ERROR else COLLECTION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = if (viewType == ERROR) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(R.string.collections_list_error_body_text) })
                    addView(Button(context).apply {
                        setText(R.string.collections_list_error_button_text)
                        setOnClickListener { retry() }
                    })
                }
            } else {
                TextView(context).apply { minHeight = resources.getDimensionPixelSize(android.R.dimen.app_icon_size) }
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (failed) return
            val collection = collections[position]
            (holder.itemView as TextView).apply {
                text = collection.name
                setOnClickListener { open(collection) }
            }
        }

        private companion object {
            const val COLLECTION = 0
            const val ERROR = 1
        }
    }
}
