/*
 * Shows the subtitle choices for a class language: a row for all classes, a row for only subtitled
 * ones, and a list of languages inside a panel that can collapse. bind sets up the list and
 * creates the panel controller, so it must run before bindPreference, which uses that controller.
 * bindPreference wires both rows to the language selector, marks the matching radio, hands the
 * preference to the adapter and sets the panel state from it.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.extensions.isLanguageSelected

class ClassSubtitleOptionsHolder @Injectable constructor(
    private val resources: ResourceProvider,
    private val languageNameFormatter: LanguageNameFormatter,
    selector: ValueProvider<LanguageSelector>,
    private val adapterController: ClassLanguageAdapterController
) : BaseViewHolder() {

    /**
     * The selector is taken from the provider once, when the holder is built, and reused by every
     * click listener.
     */
    private val languageSelector = selector.get()

    private val showAllText: TextView by viewBinder().bindView(
        R.id.subtitle_option_all_text
    )
    private val showAllContainer: View by viewBinder().bindView(
        R.id.subtitle_option_all_container
    )
    private val showOnlySubtitlesContainer: View by viewBinder().bindView(
        R.id.subtitle_option_only_subtitle_container
    )
    private val showOnlySubtitlesRadio: View by viewBinder().bindView(
        R.id.subtitle_option_only_radio
    )
    private val showAllRadio: View by viewBinder().bindView(
        R.id.subtitle_option_all_radio
    )

    private val recycler: RecyclerView by viewBinder().bindView(
        R.id.options_recycler
    )
    /**
     * Set only in bind; calling bindPreference before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var panelController: PanelController

    override fun bind(data: BindData) {
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = adapterController.adapter
        val divider = resources.getDrawable(R.drawable.langauge_selection_divider)
        val dividerHeight = resources.getDimensionPixelSize(R.dimen.xSmall)
        recycler.addItemDecoration(SpacingDividerDecoration(divider, dividerHeight))
        recycler.itemAnimator = null
        panelController = PanelController(bottomSheetContainer(), recycler)
    }

    fun bindPreference(preference: ClassLanguagePreference) {
        // Each call replaces both listeners, so clicks always send the locale of the most recently
        // bound preference.
        showAllContainer.setOnClickListener {
            languageSelector.update(preference.locale, displayAllClasses = true)
        }
        showOnlySubtitlesContainer.setOnClickListener {
            languageSelector.update(preference.locale, displayAllClasses = false)
        }
        val formattedLanguageName = languageNameFormatter.format(preference.localeName)
        showAllText.text = resources.getString(R.string.class_language_show_all_classes, formattedLanguageName)
        // The two radios are set as opposites, so exactly one row shows as selected.
        showOnlySubtitlesRadio.isSelected = !preference.displayAllClasses
        showAllRadio.isSelected = preference.displayAllClasses
        adapterController.setData(preference)
        val isLanguageSelected = preference.isLanguageSelected()

        // With a language selected and displayAllClasses true the panel is partly expanded; with
        // it false, fully expanded; with no language selected it collapses, whatever the flag
        // says.
        val state = when {
            isLanguageSelected && preference.displayAllClasses -> PanelState.PartiallyExpanded
            preference.isLanguageSelected() -> PanelState.FullyExpanded
            else -> PanelState.Collapse
        }
        panelController.setState(state)
    }
}
