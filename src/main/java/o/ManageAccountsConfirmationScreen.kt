/*
 * Builds a confirmation screen from a ManageAccountsState read once at construction, filling in
 * the title, message and one button per option when views are bound. Buttons are created in option
 * order and added to the ConstraintLayout and its Flow helper, which lays them out. After that,
 * the state's selection stream sets every button's loading and enabled flags. The toolbar, when
 * present, forwards navigation clicks to onCancel.
 */
package o

import javax.inject.Provider as ValueProvider
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.LegacyButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screen that shows the account confirmation view.
 * */
class ManageAccountsConfirmationScreen @InjectConstructor constructor(
        stateProvider: ValueProvider<ManageAccountsState>,
        config: ManageAccountsConfig,
) : BaseScreen() {

    private val state = stateProvider.get()

    private val toolbar by viewBinder()
            .optionalView(R.id.manage_accounts_toolbar, Toolbar::class)

    private val constraintLayout by viewBinder()
            .requiredView(R.id.manage_accounts_action_constraint_layout, ConstraintLayout::class)

    private val titleText by viewBinder()
            .requiredView(R.id.manage_accounts_title, TextView::class)

    private val messageText by viewBinder()
            .requiredView(R.id.manage_accounts_message, TextView::class)

    private val buttonsFlow by viewBinder()
            .requiredView(R.id.manage_accounts_buttons_flow, Flow::class)

    /**
     * On TV both styles resolve to the same value, so primary and secondary buttons look alike
     * there.
     */
    private val primaryStyle =
            if (config.isTv) UiR.style.Button1_TV_Medium else UiR.style.Button1_Dark_Medium
    private val secondaryStyle =
            if (config.isTv) UiR.style.Button1_TV_Medium else UiR.style.Button2_Dark_Medium

    override fun onViewsBound(root: ScreenRoot, lifecycle: ScreenLifecycle) {
        super.onViewsBound(root, lifecycle)
        toolbar?.setNavigationOnClickListener { state.onCancel() }
        titleText.text = state.title
        messageText.text = state.message
        // The list keeps the same indices as state.buttons, which the selection updates below rely
        // on; a null selectedIndex focuses no button.
        val buttons = state.buttons.mapIndexed { index, button ->
            addButton(button, state.selectedIndex?.let { it == index } ?: false)
        }
        // Example: selecting index 1 of three buttons makes button 1 loading and disables all
        // three, while null clears loading and re-enables all; collection ends with the lifecycle
        // scope.
        state.selectionChanges().onEach { selectedButtonIndex ->
            buttons.forEachIndexed { index, button ->
                button.loading = selectedButtonIndex?.let { it == index } ?: false
                button.enabled = selectedButtonIndex == null
            }
        }.launchIn(lifecycle.scope())
    }

    private fun addButton(button: ManageAccountsState.ButtonOption, shouldFocus: Boolean): Button {
        val context = requireView().context
        val style = if (button.isPrimary) primaryStyle else secondaryStyle
        val legacyButton = LegacyButton(ContextThemeWrapper(context, style)).apply {
            // Flow references its views by id, so each button needs a unique id before it is
            // added.
            id = ViewCompat.generateViewId()
            text = button.label
            setOnClickListener { button.onClick() }
        }
        // Flow only positions views that are children of its own ConstraintLayout.
        constraintLayout.addView(legacyButton)
        buttonsFlow.addView(legacyButton)
        if (shouldFocus) {
            legacyButton.requestFocus()
        }

        return legacyButton
    }
}
