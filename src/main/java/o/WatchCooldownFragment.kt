/*
 * Shows a language option with two radio-style choices and a recycler of class languages, then
 * sends the user's choice to the language presenter. onViewsBound must run before bindPreference,
 * because bindPreference uses the expand helper that onViewsBound creates. bindPreference fills
 * the text, radio marks, list data and expand state from one preference. Clicks go through
 * selectLanguage, which passes the preference's locale and which container was tapped.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.extensions.isLanguageSelected
import o.R
import o.R as DesignR
import dagger.Lazy

class WatchCooldownFragment @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val languageNameResolver: LanguageNameResolver,
    presenterProvider: Lazy<LanguagePresenter>,
    private val classLanguageAdapter: ClassLanguageAdapter<ClassLanguagePreference>
) : BaseViewDelegate() {

    /**
     * The presenter is taken from the Lazy when this object is built, so it is not deferred any
     * further.
     */
    private val languagePresenter: LanguagePresenter = presenterProvider.get()

    private lateinit var expandController: ExpandCollapseHelper
    private val showAllText: TextView by delegatedViewFinder.bindView(R.id.subtitle_option_all_text, TextView::class)
    private val showAllContainer: View by delegatedViewFinder.bindView(R.id.subtitle_option_all_container, View::class)
    private val showOnlySubtitlesContainer: View by delegatedViewFinder.bindView(R.id.subtitle_option_only_subtitle_container, View::class)
    private val showOnlySubtitlesRadio: View by delegatedViewFinder.bindView(R.id.subtitle_option_only_radio, View::class)
    private val showAllRadio: View by delegatedViewFinder.bindView(R.id.subtitle_option_all_radio, View::class)
    private val recycler: RecyclerView by delegatedViewFinder.bindView(R.id.options_recycler, RecyclerView::class)

    override fun onViewsBound(views: BoundViews) {
        recycler.let {
            it.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            it.adapter = classLanguageAdapter.adapter
            it.addItemDecoration(
                PaddedNoLastDividerItemDecoration(
                    resourceProvider.getThemeDrawable(R.attr.langauge_selection_divider),
                    resourceProvider.getPxOfDimenResource(DesignR.dimen.xSmall_8dp)
                )
            )
            // Without an item animator, new adapter data is redrawn with no change animations.
            it.itemAnimator = null
        }
        // Calling bindPreference before this line throws UninitializedPropertyAccessException on
        // expandController.
        expandController = ExpandCollapseHelper(root, recycler)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun bindPreference(setting: ClassLanguagePreference) {
        // Each bind replaces both listeners, so a click always uses the most recently bound
        // preference.
        showAllContainer.setOnClickListener { selectLanguage(setting, showAllContainer) }
        showOnlySubtitlesContainer.setOnClickListener {
            selectLanguage(setting, showOnlySubtitlesContainer)
        }

        val name = languageNameResolver.resolveName(setting.localeName)
        showAllText.text =
            resourceProvider.getStringResource(R.string.class_language_show_all_classes, name)
        // displayAllClasses alone decides which radio is marked, so exactly one of the two is
        // selected.
        showOnlySubtitlesRadio.isSelected = !setting.displayAllClasses
        showAllRadio.isSelected = setting.displayAllClasses

        classLanguageAdapter.setData(setting)

        // With a language selected, displayAllClasses true gives PartiallyExpanded and false gives
        // FullyExpanded. Without one, the result is Collapse whatever displayAllClasses holds.
        val newState =
            if (setting.isLanguageSelected() && setting.displayAllClasses) {
                ExpandState.PartiallyExpanded
            } else if (setting.isLanguageSelected()) {
                ExpandState.FullyExpanded
            } else {
                ExpandState.Collapse
            }
        expandController.setState(newState)
    }

    // The show-all option applies the locale to all classes, the other one to subtitles only
    private fun selectLanguage(setting: ClassLanguagePreference, view: View) {
        // The flag is true only when the show-all container was tapped.
        languagePresenter.applyLocale(
            setting.locale,
            view == showAllContainer
        )
    }
}
