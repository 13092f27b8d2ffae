/*
 * Binds a view holder row that shows a class-language instruction, a switch and a subtitle
 * selection view, and sends switch toggles to the service as language updates. bind formats the
 * preference's locale name into the instruction text and sets the switch state while a no-op
 * listener is in place. It then installs a listener that calls updateLanguage with the
 * preference's locale and the new checked state. The service is fetched once from the provider at
 * construction and used by every listener the holder installs.
 */
package o

import android.widget.CompoundButton
import android.widget.TextView
import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.extensions.isLanguageSelected

class ClassLanguageHeader @Injected constructor(headerText: HeaderText, formatter: LocaleNameFormatter, serviceProvider: ServiceProvider<Service>) : BaseViewHolder() {

    private val headerText: HeaderText = headerText
    private val formatter: LocaleNameFormatter = formatter
    /**
     * The provider is read only here, so every later bind uses the same service value.
     */
    private val service: Service = serviceProvider.get()

    companion object {
        // Only the preference's locale and the new checked state are passed to the service.
        private fun applyLanguageSelection(header: ClassLanguageHeader, languagePreference: ClassLanguagePreference, button: CompoundButton, isChecked: Boolean) {
            header.service.updateLanguage(languagePreference.locale, isChecked)
        }

        private fun ignoreCheckedChange(button: CompoundButton, isChecked: Boolean) {
        }
    }

    private val languageInstructionName: TextView by delegatedViewFinder.bindView(R.id.language_instruction_name, TextView::class)

    private val languageInstructionSwitch: CompoundButton by delegatedViewFinder.bindView(R.id.language_instruction_switch, CompoundButton::class)

    private val classTypeSelectionView: ClassSubtitleSelectionView by delegatedViewFinder.bindView(R.id.class_type_selection, ClassSubtitleSelectionView::class)

    fun bind(languagePreference: ClassLanguagePreference) {
        val localeName: String = formatter.formatLocaleName(languagePreference.localeName)
        languageInstructionName.setText(headerText.get(R.string.class_language_instruction, localeName))
        // Swap in a no-op listener so setting the initial state doesn't trigger an update.
        languageInstructionSwitch.setOnCheckedChangeListener { button, isChecked -> ignoreCheckedChange(button, isChecked) }
        languageInstructionSwitch.setChecked(languagePreference.isLanguageSelected)
        // This listener captures the preference from this bind call, so rebinding the holder to
        // another preference replaces it and later toggles update that other locale.
        languageInstructionSwitch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            applyLanguageSelection(this@ClassLanguageHeader, languagePreference, button, isChecked)
        })
        // The subtitle selection view gets the same preference, so it reflects the same locale as
        // the header.
        classTypeSelectionView.setClassLanguagePreferences(languagePreference)
    }
}
