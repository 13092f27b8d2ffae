package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import com.calmevan.preload.platform.digital.PreloadModalMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.PreloadModalController
import o.PreloadSelectAllHeaderModel
import o.ClassesResources
import o.R
import o.UiResources

/**
 * The preloaded classes screen's view logic (PreloadedClassesFragment): the classes downloaded to the
 * device, read from the download index where the preload manager keeps them (media3's database, as
 * o.DeletePreloadModalCallbacks removes them), a row each, or the empty state's texts when there are none.
 * The toolbar's edit icon (shown while there are classes), or a long press on a row, turns the list to
 * choosing, as PreloadedClassesFragmentDelegate has it: a row's tap chooses it, the
 * select-all header above the rows (PreloadSelectAllHeaderModel) chooses them all or, all chosen, none, the icon (a trash, enabled once a class is chosen) asks the delete-preload modal to remove
 * the chosen ones (o.PreloadModalController), and the list is read again once the modal closes. The
 * toolbar's back leaves choosing, or else closes the screen.
 */
class PreloadedClassesDelegate @Inject constructor(
    private val modals: PreloadModalController,
) {
    private var fragment: Fragment? = null
    private var toolbar: Toolbar? = null
    private var title: TextView? = null
    private var editOrDelete: ImageView? = null
    private var recycler: RecyclerView? = null
    private val adapter = ClassesAdapter({ render() }, ::startChoosing)
    private val modalCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is DeletePreloadModalFragment) {
                chosen = null
                if (fragment?.view != null) start()
            }
        }
    }

    /** Null while browsing; the chosen class ids while choosing. */
    private var chosen: MutableSet<String>? = null

    fun onViewsBound(views: PreloadedClassesViews, fragment: Fragment) {
        this.fragment = fragment
        toolbar = views.findView(R.id.fragment_preloaded_classes_toolbar, Toolbar::class).apply {
            setNavigationOnClickListener { onNavigationClicked() }
        }
        title = views.findView(R.id.fragment_preloaded_classes_title, TextView::class)
        editOrDelete = views.findView(R.id.fragment_preloaded_classes_toolbar_icon, ImageView::class).apply {
            setOnClickListener { onEditOrDeleteClicked() }
        }
        recycler = views.findView(R.id.fragment_preloaded_classes_recycler, RecyclerView::class).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        applyPadding()
        // The delete modal is shown in the screen's child manager: once it closes, the device's classes are read again.
        fragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(modalCallbacks)
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(modalCallbacks, false)
        render()
    }

    /** Reads the classes downloaded to the device. */
    fun start() {
        val fragment = fragment ?: return
        val context = fragment.requireContext().applicationContext
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val ids = withContext(Dispatchers.IO) { downloadedClassIds(context) }
            adapter.classIds = ids
            render()
        }
    }

    fun onConfigurationChanged() = applyPadding()

    private fun applyPadding() {
        val recycler = recycler ?: return
        val resources = recycler.resources
        recycler.setPaddingRelative(
            resources.getDimensionPixelSize(R.dimen.classes_list_start_padding),
            resources.getDimensionPixelSize(R.dimen.small_12dp),
            resources.getDimensionPixelSize(R.dimen.classes_list_end_padding),
            recycler.paddingBottom,
        )
    }

    private fun onNavigationClicked() {
        if (chosen != null) {
            chosen = null
            render()
        } else {
            fragment?.parentFragmentManager?.popBackStack()
        }
    }

    private fun onEditOrDeleteClicked() {
        val chosen = chosen
        if (chosen == null) {
            startChoosing()
        } else if (chosen.isNotEmpty()) {
            modals.showDeletePreloadModal(PreloadModalMode.RemoveMultiple(chosen.toList()), NavigationSource.PreloadedClasses)
        }
    }

    private fun startChoosing() {
        if (chosen == null) {
            chosen = mutableSetOf()
            render()
        }
    }

    private fun render() {
        val chosen = chosen
        adapter.chosen = chosen
        adapter.notifyDataSetChanged()
        title?.setText(app.R.string.preloaded_classes)
        toolbar?.setNavigationIcon(if (chosen != null) R.drawable.ic_chevron_back else R.drawable.ic_preload_close)
        editOrDelete?.apply {
            setImageResource(
                when {
                    chosen == null -> R.drawable.ic_edit_preload
                    chosen.isEmpty() -> R.drawable.ic_preload_trash_disabled
                    else -> R.drawable.ic_preload_trash_enabled
                }
            )
            isEnabled = chosen == null || chosen.isNotEmpty()
            visibility = if (adapter.classIds.isNotEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    private fun downloadedClassIds(context: Context): List<String> {
        val ids = mutableListOf<String>()
        StandaloneDatabaseProvider(context).use {
            DefaultDownloadIndex(it).getDownloads(Download.STATE_COMPLETED).use { cursor ->
                while (cursor.moveToNext()) ids += cursor.download.request.id
            }
        }
        return ids
    }

    /**
     * A row for each downloaded class (its id; a box to choose it while choosing, under the select-all header;
     * a long press starts choosing), or the empty state's three texts.
     */
    internal class ClassesAdapter(private val onChosen: () -> Unit, private val onLongPressed: () -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var classIds: List<String> = emptyList()
        var chosen: MutableSet<String>? = null

        private val headerRows: Int get() = if (chosen != null && classIds.isNotEmpty()) 1 else 0

        override fun getItemCount(): Int = if (classIds.isEmpty()) 1 else classIds.size + headerRows

        override fun getItemViewType(position: Int): Int = when {
            classIds.isEmpty() -> EMPTY
            position < headerRows -> HEADER
            else -> CLASS
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view = if (viewType == HEADER) {
                LayoutInflater.from(context).inflate(R.layout.preload_select_all_item_view, parent, false)
            } else if (viewType == EMPTY) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(ImageView(context).apply { setImageResource(UiResources.drawable.ic_preload_large) })
                    for (text in listOf(ClassesResources.string.no_preloaded_class_error_title, ClassesResources.string.no_preloaded_class_error_description,
                        ClassesResources.string.no_preloaded_class_error_bottom_note)) {
                        addView(TextView(context).apply { setText(text) })
                    }
                }
            } else {
                CheckBox(context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val chosen = chosen
            if (getItemViewType(position) == HEADER && chosen != null) {
                // As app.PreloadedClassesViewModel's onSelectAllClicked: all chosen clears them, else all are chosen.
                PreloadSelectAllHeaderModel(chosen.containsAll(classIds)) {
                    if (chosen.containsAll(classIds)) chosen.clear() else chosen.addAll(classIds)
                    onChosen()
                }.bind(holder.itemView)
                return
            }
            val row = holder.itemView as? CheckBox ?: return
            val id = classIds[position - headerRows]
            row.setOnCheckedChangeListener(null)
            row.text = id
            row.isChecked = chosen?.contains(id) == true
            row.setOnCheckedChangeListener { _, checked ->
                if (checked) this.chosen?.add(id) else this.chosen?.remove(id)
                onChosen()
            }
            row.setOnLongClickListener {
                onLongPressed()
                true
            }
        }

        private companion object {
            const val CLASS = 0
            const val EMPTY = 1
            const val HEADER = 2
        }
    }
}
