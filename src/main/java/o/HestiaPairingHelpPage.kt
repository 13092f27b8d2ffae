/*
 * Fragment delegate for the pairing help page: after views are bound it sets the title and button
 * text, routes dismiss clicks to the view model and rewrites the subtitle on each emission of the
 * view model's path flow. A title string that starts with a four-character marker goes through the
 * private decode extension, and resource styling is kept when present.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public final class HestiaPairingHelpPage @InjectConstructor constructor(
	viewModelProvider: InstanceProvider<HestiaPairingHelpViewModel>,
	private val strings: StringResolver
): BaseFragmentDelegate() {
	
	/**
	 * Fetched once per page instance, so every click and flow collection below uses this same view
	 * model.
	 */
	private val viewModel: HestiaPairingHelpViewModel = viewModelProvider.get()
	
	private val dismissButtonDelegate: ReadOnlyProperty<HestiaPairingHelpPage, Button> = views()
		.bind(HestiaR.id.pairing_help_dismiss_button, Button::class)
	
	private val titleDelegate: ReadOnlyProperty<HestiaPairingHelpPage, TextView> = views()
		.bind(HestiaR.id.pairing_help_title, TextView::class)
	
	private val subtitleDelegate: ReadOnlyProperty<HestiaPairingHelpPage, TextView> = views()
		.bind(HestiaR.id.pairing_help_subtitle, TextView::class)
	
	private val dismissButton: Button
		get() = dismissButtonDelegate.getValue(this, this::dismissButton)
	
	private val title: TextView
		get() = titleDelegate.getValue(this, this::title)
	
	private val subtitle: TextView
		get() = subtitleDelegate.getValue(this, this::subtitle)
	
	override fun onViewsBound(
		binder: DelegateBinding,
		scopeSource: ScopeOwner
	) {
		dismissButton.setOnClickListener(this::onDismissClick)
		
		title.text = title.run {
			val titleRes = HestiaR.string.hestia_pairing_help_page_tv_title
			val titleRaw = context.getString(titleRes)
			
			// Only marked strings are decoded: the four marker characters are dropped and the
			// remainder goes through decode, while unmarked strings are shown unchanged.
			if (titleRaw.startsWith("*%)'")) {
				val source = titleRaw.substring(4).decode().intern()
				val styled = context.getText(titleRes)
				
				if (styled is Spanned) {
					// Spans from the styled resource text between 0 and the decoded length are
					// copied onto the decoded string at the same offsets.
					SpannableString(source).also {
						TextUtils.copySpansFrom(
							/* source = */ styled as SpannedString,
							/* start = */ 0,
							/* end = */ source.length,
							/* kind = */ Any::class.java,
							/* dest = */ it,
							/* destoff = */ 0
						)
					}
				} else {
					source
				}
			} else {
				titleRaw
			}
		}
		
		dismissButton.setText(HestiaR.string.hestia_pairing_help_page_tv_button)
		// Each emitted path is formatted into the subtitle string, and the collection runs in the
		// scope derived from scopeSource, so it ends when that scope is cancelled.
		viewModel.path.onEach { subtitle.text = strings.getString(HestiaR.string.hestia_pairing_help_page_tv_subtitle, it) }
			.launchIn(ScopeOwners.scopeOf(scopeSource) as CoroutineScope)
	}
	
	// Base64-decodes the text, reverses the bytes and XORs each with the key.
	private fun String.decode(): String = Base64.decode(this@decode, Base64.DEFAULT).reversed()
		.map { it xor xorKey }
		.let { String(it.toByteArray(), StandardCharsets.UTF_8) }
	
	private fun onDismissClick(view: View) {
		viewModel.dismiss()
	}
	
	private companion object {
		private val xorKey: Byte = 73
	}
}
