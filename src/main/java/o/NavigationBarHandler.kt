/*
 * Drives a four-label navigation bar. The view model's sections flow sets which label shows at
 * full opacity, and its events flow slides a shared focus highlight. That highlight is the only
 * view given a key listener. Its D-pad presses go back to the view model, whose flows then drive
 * these animations. Both flows are collected in host.scopeOf(), and bind must run before disable
 * or enable.
 */
package o

import android.view.KeyEvent
import android.view.View
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NavigationBarHandler @Injectable constructor(
    viewModelProvider: InstanceProvider<ShareViewModel>,
    resources: ResourceProvider
) : BaseHandler() {

    private val viewModel = viewModelProvider.get()
    private val accountButton by viewFinder().valueOf(R.id.account_nav_label, View::class)
    private val membershipButton by viewFinder().valueOf(R.id.membership_nav_label, View::class)
    private val preferencesButton by viewFinder().valueOf(R.id.preferences_nav_label, View::class)
    private val termsAndPolicies by viewFinder().valueOf(R.id.terms_policies_nav_label, View::class)
    private val navBarFocusHighlight by viewFinder().valueOf(R.id.nav_bar_focus_highlight, View::class)
    private val focusHighlightTranslationAmount = resources.dimen(R.dimen.focus_highlight_translation_amount)
    private val keyListener = View.OnKeyListener { view, keyCode, event -> handleKey(view, keyCode, event) }
    /**
     * Filled only in bind, so calling disable or enable earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buttons: List<View>

    override fun bind(container: ShareContainer, host: ShareHost) {
        buttons = listOf(accountButton, membershipButton, preferencesButton, termsAndPolicies)

        navBarFocusHighlight.apply {
            FocusHighlighter.apply(this) {
                setAlpha(0F)
                setVisible(true)
                setKeyListener(keyListener)
            }
            // Both vertical focus directions point back at the highlight itself, so D-pad up/down
            // do not move focus off it.
            nextFocusDownId = id
            nextFocusUpId = id
            setOnClickListener { viewModel.onNavBarFocus() }
        }

        viewModel
            .sections
            .onEach { section ->
                updateSelection(section)
            }
            .launchIn(host.scopeOf())

        viewModel
            .events
            .onEach { offset ->
                translateHighlight(offset)
            }
            .launchIn(host.scopeOf())
    }

    private fun updateSelection(section: ShareSection) {
        val selected = when (section) {
            ShareSection.Account -> accountButton
            ShareSection.Membership -> membershipButton
            ShareSection.Preferences -> preferencesButton
            ShareSection.TermsAndPolicies -> termsAndPolicies
        }

        // The chosen label fades to alpha 1 and every other label to 0.4, each over 80 ms.
        buttons
            .filter { b -> b != selected }
            .forEach { b -> b.animate().setDuration(80).alpha(0.4F).start() }

        selected.animate().setDuration(80).alpha(1F).start()
    }

    private fun translateHighlight(offset: Int) {
        // The offset sets an absolute position rather than adding to the current one. With offset
        // 2 and a dimension of 10 px, translationY ends at 20 however far it had moved before.
        navBarFocusHighlight.animate().setDuration(250).setInterpolator(HighlightInterpolator())
            .translationY(offset * focusHighlightTranslationAmount).start()
    }

    // Forwards D-pad up/down presses to the view model; the event is never consumed.
    private fun handleKey(view: View, keyCode: Int, event: KeyEvent?): Boolean {
        when {
            event == null || event.action != KeyEvent.ACTION_DOWN -> Unit
            keyCode == KeyEvent.KEYCODE_DPAD_UP -> viewModel.onEnter()
            keyCode == KeyEvent.KEYCODE_DPAD_DOWN -> viewModel.onLeave()
            else -> Unit
        }
        return false
    }

    /**
     * Turns off all labels and the highlight before telling the view model; enable reverses each
     * step in the same order.
     */
    fun disable() {
        buttons.forEach { b -> b.isEnabled = false }
        navBarFocusHighlight.isEnabled = false
        viewModel.onDisabled()
    }

    fun enable() {
        buttons.forEach { b -> b.isEnabled = true }
        navBarFocusHighlight.isEnabled = true
        viewModel.onEnabled()
    }

    fun refresh() {
        viewModel.onRefresh()
    }

    companion object
}
