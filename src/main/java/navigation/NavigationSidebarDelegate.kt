/*
 * Runs a collapsible TV navigation sidebar of seven items, chaining their D-pad focus and
 * expanding or collapsing the sidebar with MotionLayout transitions as focus enters or leaves
 * them. onViewsBound wires transitions, focus order and listeners, then collects view-model and
 * host flows while the root is attached. Shared state ties these together: focus listeners record
 * focusedView and schedule setExpanded, selectSection records selectedView, and the key listener
 * compares the two before firing click callbacks. When expanded, a highlight follows the focused
 * or selected item; it fades out on collapse.
 */
package navigation

import o.ViewDelegate
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.calmevan.navigation.digital.tv.NavigationItem
import com.calmevan.navigation.digital.tv.UserAvatarNavigationItem
import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject as InjectConstructor

class NavigationSidebarDelegate @InjectConstructor constructor(
    private val navigationViewModel: NavigationViewModel,
    private val navigationHost: NavigationHost,
    private val navigationDelegate: NavigationDelegate,
    private val layoutValueCache: LayoutValueCache,
    private val layoutHolder: NavigationLayoutHolder,
    private val navigationStore: NavigationStore,
    private val overlayViewModel: NavigationViewModel,
    resources: NavigationResources,
) : ViewDelegate() {
    /**
     * Changed only by setExpanded, which returns early when the value is unchanged, so transitions
     * are not restarted. It also gates removeNavigationViews and highlight moves.
     */
    private var isExpanded = false

    private val motionLayout: MotionLayout
            by getDelegatedViewFinder().bindView(R.id.navigation_container, MotionLayout::class)
    private val avatar: UserAvatarNavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_avatar, UserAvatarNavigationItem::class)
    private val featured: NavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_featured, NavigationItem::class)
    private val classes: NavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_classes, NavigationItem::class)
    private val programs: NavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_programs, NavigationItem::class)
    private val collections: NavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_collections, NavigationItem::class)
    private val profile: NavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_profile, NavigationItem::class)
    private val settings: NavigationItem
            by getDelegatedViewFinder().bindView(R.id.navigation_item_settings, NavigationItem::class)
    private val highlight: View
            by getDelegatedViewFinder().bindView(R.id.navigation_sidebar_highlight, View::class)
    private val overlay: View
            by getDelegatedViewFinder().bindView(R.id.navigation_overlay, View::class)

    /**
     * Built lazily so the bound views are resolved only on first use; sectionsByView inverts it,
     * which relies on each view appearing once.
     */
    private val viewsBySection: Map<NavigationSection, View> by lazy {
        mapOf(
            NavigationSection.USER_AVATAR to avatar,
            NavigationSection.FEATURED to featured,
            NavigationSection.CLASSES to classes,
            NavigationSection.PROGRAMS to programs,
            NavigationSection.COLLECTIONS to collections,
            NavigationSection.PROFILE to profile,
            NavigationSection.SETTINGS to settings
        )
    }

    private val sectionsByView: Map<View, NavigationSection> by lazy {
        viewsBySection.map { (section, view) -> view to section }.toMap()
    }

    private var selectedView: View? = null
    private var focusedView: View? = null
    private val collapsedWidth = resources.getDimensionPixelSize(DimenR.dimen.sidebar_width_collapsed)
    private val expandedWidth = resources.getDimensionPixelSize(DimenR.dimen.sidebar_width_expanded)
    private val animationDuration = resources.getLong(AnimationR.integer.animation_duration_very_short)
    /**
     * Created on first focus change and posts on the root's looper.
     */
    private val handler by lazy { Handler(getRoot().handler.looper) }
    /**
     * Fade-in animates to alpha 1 and fade-out to 0, both over animationDuration.
     */
    private val highlightFadeIn by lazy { layoutValueCache.createAlphaAnimator(highlight, animationDuration, 1f) }
    private val highlightFadeOut by lazy { layoutValueCache.createAlphaAnimator(highlight, animationDuration, 0f) }

    private var onAvatarClick: (() -> Unit)? = null
    private var onSectionClick: ((NavigationSection) -> Unit)? = null

    /**
     * Assigned in setupTransitions, which onViewsBound runs before any observer or listener can
     * call setExpanded; earlier access would throw.
     */
    private lateinit var collapseTransition: MotionTransition
    private lateinit var expandTransition: MotionTransition
    /**
     * Jobs are kept so each observe function can cancel a previous collection if it runs again.
     */
    private var subscriptionJob: FlowJob? = null
    private var selectedSectionJob: FlowJob? = null
    private var userJob: FlowJob? = null
    private var focusRightJob: FlowJob? = null

    override fun onViewsBound(container: BoundViewContainer) {
        super.onViewsBound(container)
        setupTransitions()
        setupRootFocus()
        setupFocusOrder()
        setupFocusListeners()
        observeSelectedSection()
        observeUser()
        observeSubscription()
        observeFocusRight()
        setupKeyListeners()
        observeExpandRequests()
        observeOverlay()
    }

    private fun observeOverlay() {
        overlayViewModel.overlayVisible()
            .onEach {
                // The overlay fades fully in or out on each emission.
                overlay.animate()
                    .alpha(if (it) 1f else 0f)
                    .start()
            }
            .collectWhileAttached(getRoot())
    }

    /**
     * Example: avatar at index 0 points up to itself and down to featured, while settings at the
     * last index points down to itself.
     */
    private fun setupFocusOrder() {
        navigationViews().forEachIndexed { index, view ->
            view.prepareForFocus()
            // First and last elements need to capture their own focus
            view.nextFocusUpId = when (index > 0) {
                true -> navigationViews()[index - 1].id
                else -> view.id
            }
            view.nextFocusDownId = when (index < navigationViews().lastIndex) {
                true -> navigationViews()[index + 1].id
                else -> view.id
            }
        }
    }

    private fun setupRootFocus() {
        // Hand focus entering the sidebar to the selected item
        getRoot().setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // If no section has been selected yet, focus stays on the root.
                selectedView?.requestFocus()
            }
        }
    }

    private fun observeExpandRequests() {
        navigationViewModel.expandRequests()
            .onEach { setExpanded(it) }
            .collectWhileAttached(getRoot())
    }

    private fun setupTransitions() {
        val transitions = MotionTransitions(motionLayout)
        // Collapse narrows the layout only after the animation ends, while expand widens it before
        // it starts, so the items keep room throughout.
        collapseTransition = transitions.create(
            R.id.navigation_sidebar_transition_collapse,
            onEnd = { motionLayout.setLayoutWidth(collapsedWidth) }
        )
        expandTransition = transitions.create(
            R.id.navigation_sidebar_transition_expand,
            onStart = { motionLayout.setLayoutWidth(expandedWidth) }
        )
    }

    private fun navigationViews(): List<View> = listOf(
        avatar,
        featured,
        classes,
        programs,
        collections,
        profile,
        settings
    )

    /**
     * While collapsed, every sidebar item is removed from the given list; while expanded, the list
     * is left untouched.
     */
    fun removeNavigationViews(views: MutableList<*>) {
        if (isExpanded) return
        views.removeAll { it in navigationViews() }
    }

    private fun setupFocusListeners() {
        // One counter is shared by all seven listeners. Example: moving from featured to classes
        // drops it to 0, which posts a collapse, then raises it to 1, which cancels that collapse
        // and posts an expand. The expand is a no-op because the sidebar is already expanded.
        var focusedCount = 0
        navigationViews()
            .forEach { view ->
                view.setOnFocusChangeListener { _, hasFocus ->
                    focusedCount += if (hasFocus) 1 else -1
                    val expanded = focusedCount > 0
                    // Debounce so moving focus between items does not collapse the sidebar
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({ setExpanded(expanded) }, 50L)
                    if (hasFocus) {
                        focusedView = view
                        // While collapsed, the highlight is not moved here; setExpanded(true) will
                        // move it to the selected item instead.
                        if (isExpanded) {
                            moveHighlightTo(view)
                        }
                    }
                }
            }
    }

    private fun setExpanded(expanded: Boolean) {
        if (expanded == isExpanded) return
        isExpanded = expanded
        // Only views that are NavigationItem instances toggle their titles.
        navigationViews().forEach { (it as? NavigationItem)?.setShowTitle(expanded) }
        if (expanded) {
            expandTransition.start()
            // On expand, the highlight goes to the selected item, not the focused one.
            selectedView?.let { moveHighlightTo(it) }
        } else {
            collapseTransition.start()
            highlightFadeOut.start()
        }
        // The view model is notified only on a real change, because of the early return above.
        navigationViewModel.onExpandedChanged(expanded)
    }

    private fun observeSelectedSection() {
        selectedSectionJob.cancelSafely()
        selectedSectionJob = navigationViewModel.selectedSection()
            .onEach(::selectSection)
            .collectWhileAttached(getRoot())
    }

    /**
     * Each item and the root are made focusable before pointing right-navigation at the given id.
     */
    private fun setNextFocusRightId(focusRightId: Int) {
        (navigationViews() + getRoot()).forEach { view ->
            if (!view.isFocusable) {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
            }
        }
        navigationViews().forEach { it.nextFocusRightId = focusRightId }
    }

    private fun observeSubscription() {
        subscriptionJob.cancelSafely()
        val subscriptionFlow: Flow<Subscription> = navigationHost.observeSubscription()
        subscriptionJob = subscriptionFlow
            .map { it.isSwitchProfileEnabled }
            .onEach { switchProfileEnabled ->
                avatar.setSwitchProfileEnabled(switchProfileEnabled)
                // onAvatarClick stays null until the first emission, so an avatar press before
                // then does nothing.
                onAvatarClick = if (switchProfileEnabled) {
                    { layoutHolder.showProfileSwitcher() }
                } else {
                    { navigationStore.openProfile() }
                }
            }
            .collectWhileAttached(getRoot())
    }

    private fun observeUser() {
        userJob.cancelSafely()
        userJob = navigationDelegate.observeUser()
            .onEach(avatar::setUser)
            .collectWhileAttached(getRoot())
    }

    private fun observeFocusRight() {
        focusRightJob.cancelSafely()
        focusRightJob = navigationViewModel.nextFocusRightId()
            .onEach(::setNextFocusRightId)
            .collectWhileAttached(getRoot())
    }

    private fun selectSection(section: NavigationSection) {
        // An unknown section returns early and keeps the previous selection and activation.
        selectedView = when (val foundView = viewsBySection[section]) {
            null -> return
            else -> foundView
        }
        // Requesting focus on an item triggers its focus listener, which can expand the sidebar.
        selectedView?.requestFocus()
        // Exactly one item, the selected one, is marked activated.
        navigationViews().forEach { it.isActivated = selectedView == it }
    }

    private fun setupKeyListeners() {
        // Clicks fire only on key-down and only when the focused item is not already selected, so
        // pressing center on the current section does nothing.
        val keyListener = View.OnKeyListener { _, keyCode, event ->
            if (focusedView != selectedView && event != null && event.action == KeyEvent.ACTION_DOWN) {
                // Center, enter and play/pause select the focused item
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                ) {
                    sectionsByView[focusedView]?.let { onSectionClicked(it) }
                }
            }
            // Returning false leaves the event unconsumed, so default key handling still runs.
            false
        }
        navigationViews()
            .forEach { it.setOnKeyListener(keyListener) }
    }

    private fun onSectionClicked(section: NavigationSection) {
        when (section) {
            // The avatar uses the subscription-dependent action; other sections use the listener
            // from setOnSectionClickListener, and nothing happens if none is set.
            NavigationSection.USER_AVATAR -> onAvatarClick?.invoke()
            else -> onSectionClick?.invoke(section)
        }
    }

    private fun moveHighlightTo(view: View) {
        // Example: view.bottom 300, highlight height 40 and view height 60 give 300 + 20 - 30 =
        // 290.
        val nextY = (view.bottom + ((highlight.height / 2.0) - (view.height / 2.0))).toFloat()
        // A hidden or still-fading highlight jumps to the target and fades in; a fully visible one
        // slides there instead.
        when (highlight.alpha < 1.0) {
            true -> {
                highlight.translationY = nextY
                highlightFadeIn.start()
            }
            else -> {
                layoutValueCache.startTranslateY(highlight, animationDuration, nextY)
            }
        }
    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    fun setOnSectionClickListener(listener: (NavigationSection) -> Unit) {
        onSectionClick = listener
    }
}
