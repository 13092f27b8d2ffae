package o

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.extensions.isLanguageSelected
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The class-language screen's view logic (ClassLanguageFragment holds it), as
 * app.ClassLanguageFragmentDelegate (another version) binds the same views: the toolbar's back
 * text, the list of class languages (a row each, with its subtitle options and captions), the save
 * button, disabled while a request runs, and the error text.
 */
class ClassLanguagePresenter @Inject constructor(
    private val viewModelProvider: InstanceProvider<ClassLanguageViewModel>,
) {

    private val viewModel by lazy { viewModelProvider.get() }

    fun bind(views: ViewRef) {
        val fragment = views.rootView.findFragment<Fragment>()
        val adapter = LanguagesAdapter()
        views.findView(R.id.toolbar_back_text, TextView::class).setOnClickListener {
            fragment.parentFragmentManager.popBackStack()
        }
        views.findView(R.id.class_language_recycler, RecyclerView::class).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.itemAnimator = null
        }
        val saveButton = views.findView(R.id.class_language_save_button, Button::class)
        saveButton.setOnClickListener { viewModel.save() }
        val errorText = views.findView(R.id.error_toast, TextView::class)

        val owner = fragment.viewLifecycleOwner
        owner.collect(viewModel.languagePreferences()) { adapter.submit(it) }
        owner.collect(viewModel.loading()) { saveButton.isEnabled = !it }
        owner.collect(viewModel.errors()) { error ->
            errorText.visibility = if (error == null) View.GONE else View.VISIBLE
            errorText.text = when (error) {
                null -> null
                ClassLanguageViewModel.ClassLanguageError.API -> errorText.context.getString(R.string.error_api)
                ClassLanguageViewModel.ClassLanguageError.InvalidData ->
                    errorText.context.getString(R.string.class_language_no_languages_selected)
                ClassLanguageViewModel.ClassLanguageError.NoInternet ->
                    errorText.context.getString(R.string.error_network_connectivity)
            }
        }
    }

    /** Reads the member's class language preferences again. */
    fun refresh() = viewModel.refresh()

    private fun <T> androidx.lifecycle.LifecycleOwner.collect(flow: Flow<T>, action: (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }

    /**
     * The list: a row for each language, its checkbox above its subtitle options
     * (ClassSubtitleSelectionView: all its classes or only the subtitled ones, with its captions).
     */
    private inner class LanguagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<ClassLanguagePreference> = emptyList()

        fun submit(preferences: List<ClassLanguagePreference>) {
            rows = preferences
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(CheckBox(context))
                addView(ClassSubtitleSelectionView(context))
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val preference = rows[position]
            val row = holder.itemView as LinearLayout
            val box = row.getChildAt(0) as CheckBox
            box.text = box.context.getString(R.string.class_language_instruction, preference.localeName)
            box.isChecked = preference.isLanguageSelected()
            box.setOnClickListener { viewModel.setLocaleEnabled(preference.locale, !preference.isLanguageSelected()) }
            (row.getChildAt(1) as ClassSubtitleSelectionView).setClassLanguagePreferences(preference)
        }
    }
}
