/*
 * Builds an account-management confirmation view from a content model read once at construction.
 * bind fills the title and message, then turns each button entry into a styled Button that is
 * placed in a ConstraintLayout, arranged by a Flow helper, and wired to that entry's onClick. The
 * model's progress flow then drives the buttons: a non-null index shows loading on that button and
 * disables all of them, while null re-enables every button. Collection runs in a scope tied to the
 * lifecycle host given to bind.
 */
package o

import android.view.ContextThemeWrapper
import app.ManageAccountsConfirmationViewModel as ConfirmationContent
import app.ManageAccountsConfirmationViewModel.DialogButton as ButtonItem
import o.checkOffset as ContentProvider
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Confirmation screen for managing accounts: shows a title, a message and one
 * button per action, and disables the buttons while a selection is in progress.
 */
class ManageAccountsConfirmationDelegate @InjectConstructor constructor(
    contentProvider: ContentProvider<ConfirmationContent>,
    themeSource: ThemeSource,
) : ViewDelegate() {

    private val content: ConfirmationContent = contentProvider.get()

    private val toolbar: Toolbar? by views().optionalView(R.id.manage_accounts_toolbar, Toolbar::class)

    private val constraintLayout: ConstraintLayout by views().requiredView(
        R.id.manage_accounts_action_constraint_layout,
        ConstraintLayout::class
    )

    private val titleText: TextView by views().requiredView(R.id.manage_accounts_title, TextView::class)

    private val messageText: TextView by views().requiredView(R.id.manage_accounts_message, TextView::class)

    private val buttonsFlow: Flow by views().requiredView(R.id.manage_accounts_buttons_flow, Flow::class)

    /**
     * In a dark theme, primary and secondary buttons share one style; only the light theme gives
     * secondary buttons a distinct style.
     */
    private val buttonStyle = if (themeSource.isDark()) {
        UiR.style.Button1_TV_Medium
    } else {
        UiR.style.Button1_Dark_Medium
    }
    private val secondaryButtonStyle = if (themeSource.isDark()) {
        UiR.style.Button1_TV_Medium
    } else {
        UiR.style.Button2_Dark_Medium
    }

    override fun bind(viewContainer: BoundViews, selectorOwner: LifecycleHost) {
        super.bind(viewContainer, selectorOwner)

        toolbar?.setNavigationOnClickListener { content.dismiss() }

        titleText.text = content.title
        messageText.text = content.description

        val buttons = mutableListOf<Button>()
        val buttonItems = content.buttons
        // Buttons keep the order of content.buttons, so list positions match the indices used by
        // selectedIndex and progress; selectedIndex 1 focuses the second button.
        buttonItems.forEachIndexed { index, button ->
            buttons.add(
                createButton(
                    button,
                    content.selectedIndex == index
                )
            )
        }

        val scope = LifecycleScopes.scopeOf(selectorOwner)
        content
            .progress
            .onEach { selection ->
                buttons.forEachIndexed { index, button ->
                    val isLoading = selection != null && index == selection
                    button.setLoading(isLoading)
                    button.isEnabled = selection == null
                }
            }
            .launchIn(scope)
    }

    private fun createButton(buttonItem: ButtonItem, requestFocus: Boolean): Button {
        val context = rootView().context
        val style = if (buttonItem.isPrimary) {
            buttonStyle
        } else {
            secondaryButtonStyle
        }

        val button = Button(
            ContextThemeWrapper(context, style)
        )
        // Flow references its views by id, so each button needs a unique one.
        button.id = ViewCompat.generateViewId()
        button.setText(buttonItem.label)
        button.setOnClickListener { buttonItem.onClick() }
        // The button must be a child of the ConstraintLayout before the Flow helper can position
        // it.
        constraintLayout.addView(button)
        buttonsFlow.addView(button)

        if (requestFocus) {
            button.requestFocus()
        }
        return button
    }
}
