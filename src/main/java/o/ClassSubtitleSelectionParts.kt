package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.Caption
import com.raltabex.dto.ClassLanguagePreference
import java.util.Locale
import javax.inject.Inject

/*
 * The parts of the class-language screen's subtitle options (o.WatchCooldownFragment, the view
 * logic of ClassSubtitleSelectionView) that stand nowhere, written from that file's calls: the
 * language's shown name, the presenter that applies a choice to the screen's view model, the
 * captions' list and its divider.
 */

/** The name a language is shown by: the preference's locale name, capitalised in the device's locale. */
class LanguageNameResolver @Inject constructor() {
    fun resolveName(localeName: String): String =
        localeName.trim().replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

/**
 * Applies a language's choice to the class-language screen's view model: all its classes, or only
 * the classes subtitled in its captions' languages.
 */
class LanguagePresenter @Inject constructor(
    private val viewModel: InstanceProvider<ClassLanguageViewModel>,
) {
    fun applyLocale(locale: Locale, showAllClasses: Boolean) = viewModel.get().setAllClasses(locale, showAllClasses)
}

/** The captions of a language: a row each, checked while on; a tap turns it on or off. */
class ClassLanguageAdapter<T : ClassLanguagePreference> @Inject constructor(
    private val viewModel: InstanceProvider<ClassLanguageViewModel>,
) {
    private var preference: T? = null

    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = preference?.captions?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(CheckBox(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val language = preference ?: return
            val caption: Caption = language.captions[position]
            val box = holder.itemView as CheckBox
            box.text = box.context.getString(R.string.class_language_subtitled_classes, caption.localeName)
            box.isChecked = caption.enabled
            box.setOnClickListener { viewModel.get().setCaption(language.locale, caption) }
        }
    }

    @Suppress("NotifyDataSetChanged")
    fun setData(preference: T) {
        this.preference = preference
        adapter.notifyDataSetChanged()
    }
}

/** A divider under each row but the last, inset by [padding] at both ends; none without a drawable. */
class PaddedNoLastDividerItemDecoration(
    private val divider: Drawable?,
    private val padding: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            val top = child.bottom
            divider.setBounds(parent.paddingLeft + padding, top, parent.width - parent.paddingRight - padding, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
