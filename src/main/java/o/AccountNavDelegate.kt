/*
 * Runs a side navigation bar in which one highlight view takes all D-pad input and the view model
 * holds the nav position. Key presses and clicks on the highlight go to the view model. Its two
 * flows drive the animations: one moves the highlight and the other fades the four labels.
 * `onViewsBound` must run before `enableNavigation` or `disableNavigation`, because they read
 * `navViews`, which is assigned there.
 */
package o

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Provider

internal class AccountNavDelegate @Inject constructor(
    viewModelProvider: Provider<ManageAccountViewModel>,
    resourcesProvider: ResourcesProvider,
) : LifecycleDelegate() {

    private val viewModel = viewModelProvider.get()
    /**
     * Set in `onViewsBound`, so using it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var navViews: List<View>

    private val accountButton: View by viewBinder().bindView(R.id.account_nav_label, View::class)
    private val membershipButton: View by viewBinder().bindView(R.id.membership_nav_label, View::class)
    private val preferencesButton: View by viewBinder().bindView(R.id.preferences_nav_label, View::class)
    private val termsAndPolicies: View by viewBinder().bindView(R.id.terms_policies_nav_label, View::class)
    private val navBarFocusHighlight: View by viewBinder().bindView(R.id.nav_bar_focus_highlight, View::class)
    private val focusHighlightTranslationAmount =
        resourcesProvider.getDimension(R.dimen.focus_highlight_translation_amount)

    // D-pad up and down move the nav focus; the key event is never consumed
    private val keyListener = View.OnKeyListener { _, keyCode, event ->
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return@OnKeyListener false

        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> viewModel.focusNextNavItem()
            KeyEvent.KEYCODE_DPAD_UP -> viewModel.focusPreviousNavItem()
        }
        // Returning false leaves the event to default handling; focus still stays put because the
        // up and down targets are the highlight itself.
        return@OnKeyListener false
    }

    override fun onViewsBound(views: BoundViews, lifecycleOwner: ScreenLifecycleOwner) {
        navViews = listOf(accountButton, membershipButton, preferencesButton, termsAndPolicies)

        navBarFocusHighlight.setupFocus {
            setFocusScale(0f)
            setHandlesFocus(true)
            setOnKeyListener(keyListener)
        }
        // Pointing both focus directions at its own id keeps D-pad up or down from moving focus
        // off the highlight, so the key listener sees every press.
        navBarFocusHighlight.nextFocusDownId = navBarFocusHighlight.id
        navBarFocusHighlight.nextFocusUpId = navBarFocusHighlight.id
        navBarFocusHighlight.setOnClickListener {
            viewModel.selectFocusedNavItem()
        }

        // Both collections run in the lifecycle scope, so they stop when that scope is cancelled.
        viewModel.confirmedNavItem()
            .onEach(::updateFocusHighlightPosition)
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.selectedNavItem()
            .onEach(::updateActiveNavLabel)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun updateActiveNavLabel(navItem: NavItem) {
        val focusedNavButton = when (navItem) {
            NavItem.Account -> accountButton
            NavItem.Membership -> membershipButton
            NavItem.Preferences -> preferencesButton
            NavItem.TermsAndPolicies -> termsAndPolicies
        }

        // The selected label animates to full alpha over 80 ms while the other three dim to 0.4.
        navViews
            .filter { it != focusedNavButton }
            .forEach { it.animate().setDuration(80L).alpha(0.4f).start() }
        focusedNavButton.animate().setDuration(80L).alpha(1f).start()
    }

    /**
     * The offset grows linearly with position: with an amount of 40 px, position 2 slides the
     * highlight to translationY 80.
     */
    private fun updateFocusHighlightPosition(navPosition: Int) {
        navBarFocusHighlight.animate()
            .setDuration(250L)
            .setInterpolator(HighlightInterpolator())
            .translationY(navPosition * focusHighlightTranslationAmount)
            .start()
    }

    /**
     * Disables the labels and the highlight, which also disables the highlight's click listener.
     */
    fun disableNavigation() {
        navViews.forEach { it.isEnabled = false }
        navBarFocusHighlight.isEnabled = false
        viewModel.toFocusedNavItem()
    }

    fun enableNavigation() {
        navViews.forEach { it.isEnabled = true }
        navBarFocusHighlight.isEnabled = true
        viewModel.focusedNavItem()
    }

    /**
     * Only the view model is notified; the flow collections end with the lifecycle scope.
     */
    fun dispose() {
        viewModel.onDispose()
    }

    companion object
}
