/*
 * Builds a collapsible navigation sidebar from seven bound item views, wires their D-pad focus
 * chain, and expands or collapses it as focus enters or leaves the items. On view creation it
 * prepares the MotionLayout transitions and listeners, then subscribes to flows for focus targets,
 * user, subscription state, selected destination, expand requests and overlay visibility, each
 * running while the root view is attached. Focus changes post a delayed setExpanded, which toggles
 * titles, plays a transition, moves or fades the highlight and reports back to sidebarSource.
 * Confirm keys map the focused view back to its destination and route it to the avatar action or
 * the destination listener.
 */
package app

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.calmevan.navigation.digital.tv.NavigationItem
import com.calmevan.navigation.digital.tv.UserAvatarNavigationItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import o.ViewComponent

/**
 * sidebarSource and sidebarCollapse share a type; here sidebarSource feeds focus targets,
 * selection and expand requests and receives expand changes, while sidebarCollapse only feeds
 * overlay visibility.
 */
public class NavigationSidebar @InjectConstructor constructor(
  private val sidebarSource: NavigationSidebarState,
  private val sidebarState: SubscriptionRepository,
  private val sidebarUser: ActivityLauncher,
  private val sidebarConfig: SidebarAnimations,
  private val sidebarItems: ProfileSwitcher,
  private val sidebarFocus: ProfileNavigator,
  private val sidebarCollapse: NavigationSidebarState,
  sidebarDimens: ResourceProvider,
) : ViewComponent() {
  private val motionLayout by viewFinder.bind(R.id.navigation_container, MotionLayout::class)
  private val avatar by viewFinder.bind(R.id.navigation_item_avatar, UserAvatarNavigationItem::class)
  private val featured by viewFinder.bind(R.id.navigation_item_featured, NavigationItem::class)
  private val classes by viewFinder.bind(R.id.navigation_item_classes, NavigationItem::class)
  private val programs by viewFinder.bind(R.id.navigation_item_programs, NavigationItem::class)
  private val collections by viewFinder.bind(R.id.navigation_item_collections, NavigationItem::class)
  private val profile by viewFinder.bind(R.id.navigation_item_profile, NavigationItem::class)
  private val settings by viewFinder.bind(R.id.navigation_item_settings, NavigationItem::class)
  private val highlight by viewFinder.bind(R.id.navigation_sidebar_highlight, View::class)
  private val overlay by viewFinder.bind(R.id.navigation_overlay, View::class)

  /**
   * Lazy, so the bound views are read on first use after view creation; selectDestination uses it
   * to find the view for a destination.
   */
  private val itemMap: Map<NavigationDestination, View> by lazy {
    mapOf(
      NavigationDestination.USER_AVATAR to avatar,
      NavigationDestination.FEATURED to featured,
      NavigationDestination.CLASSES to classes,
      NavigationDestination.PROGRAMS to programs,
      NavigationDestination.COLLECTIONS to collections,
      NavigationDestination.PROFILE to profile,
      NavigationDestination.SETTINGS to settings,
    )
  }

  /**
   * Inverse of itemMap, used by the key listener to turn the focused view back into a destination;
   * it holds one entry per view because each view appears once in itemMap.
   */
  private val viewMap: Map<View, NavigationDestination> by lazy {
    itemMap.entries.map { it.value to it.key }.toMap()
  }

  private val collapsedWidth: Int = sidebarDimens.getDimensionPixelSize(DimenR.dimen.sidebar_width_collapsed)
  private val expandedWidth: Int = sidebarDimens.getDimensionPixelSize(DimenR.dimen.sidebar_width_expanded)
  private val animationDuration: Long =
    sidebarDimens.getInteger(IntegerR.integer.animation_duration_very_short).toLong()

  /**
   * Lazy because it needs rootView to be attached to a thread with a looper; the handler only
   * carries the debounced setExpanded posts.
   */
  private val handler: Handler by lazy { Handler(rootView.handler.looper) }
  /**
   * The two animators fade the highlight to 0 and 1 alpha; moveHighlightTo reads that alpha to
   * choose between jumping and sliding.
   */
  private val collapseAnimator: ObjectAnimator by lazy {
    sidebarConfig.alphaAnimator(highlight, animationDuration, 0.0f)
  }
  private val expandAnimator: ObjectAnimator by lazy {
    sidebarConfig.alphaAnimator(highlight, animationDuration, 1.0f)
  }

  /**
   * Assigned in setupTransitions, which onViewCreated runs before any listener or flow can reach
   * setExpanded.
   */
  private lateinit var transitionCollapse: MotionTransition
  private lateinit var transitionExpand: MotionTransition

  /**
   * highlightView is the selected destination's view, focusedView the last item to gain focus;
   * when they match, confirm keys do nothing.
   */
  private var highlightView: View? = null
  private var focusedView: View? = null
  /**
   * Mirrors the expanded state so setExpanded ignores repeated requests.
   */
  private var showTitles = false

  private var onDestinationSelected: ((NavigationDestination) -> Unit)? = null
  /**
   * Replaced on every subscription update, so the avatar action follows the latest membership
   * state.
   */
  private var onItemSelected: (() -> Unit)? = null

  private var sidebarFocusSubscription: ViewJob? = null
  private var userSubscription: ViewJob? = null
  private var membershipSubscription: ViewJob? = null
  private var selectionSubscription: ViewJob? = null

  /**
   * Transitions come first because the later listeners and flows can trigger setExpanded, which
   * plays them.
   */
  override fun onViewCreated(context: ComponentContext) {
    super.onViewCreated(context)
    setupTransitions()
    setupRootFocus()
    setupFocusOrder()
    setupItemFocusListeners()
    observeNextFocusRight()
    observeUser()
    observeSubscription()
    observeSelectedDestination()
    setupKeyListeners()
    observeExpandRequests()
    observeOverlay()
  }

  fun setOnDestinationSelectedListener(listener: (NavigationDestination) -> Unit) {
    onDestinationSelected = listener
  }

  private fun observeOverlay() {
    sidebarCollapse.overlayVisibility()
      .onEach { visible -> overlay.animate().alpha(if (visible) 1.0f else 0.0f).start() }
      .launchWhileAttached(rootView)
  }

  /**
   * While collapsed, every sidebar item view found in the list is removed by equality; while
   * expanded the list is left unchanged.
   */
  public fun removeNavigationItems(items: MutableList<*>) {
    if (!showTitles) {
      items.removeAll { sidebarUserItems.contains(it) }
    }
  }

  private fun observeExpandRequests() {
    sidebarSource.expandRequests().onEach { setExpanded(it) }.launchWhileAttached(rootView)
  }

  private fun setupTransitions() {
    val transitions = MotionTransitions(motionLayout)
    // Width narrows only after collapse completes and widens as expand starts, so both animations
    // run at the expanded width.
    transitionCollapse =
      transitions.transition(
        R.id.navigation_sidebar_transition_collapse,
        onTransitionCompleted = { motionLayout.setLayoutWidth(collapsedWidth) },
      )

    transitionExpand =
      transitions.transition(
        R.id.navigation_sidebar_transition_expand,
        onTransitionStarted = { motionLayout.setLayoutWidth(expandedWidth) },
      )
  }

  private fun setupRootFocus() {
    // Focus entering the sidebar goes to the selected destination
    rootView.setOnFocusChangeListener { _, hasFocus ->
      if (hasFocus) {
        highlightView?.requestFocus()
      }
    }
  }

  private fun setupFocusOrder() {
    // Each item points up and down to its neighbours and the ends point to themselves: the
    // avatar's up is the avatar and its down is featured, settings' down is settings.
    sidebarUserItems.forEachIndexed { index, child ->
      child.prepareFocus()
      child.nextFocusUpId = if (index > 0) sidebarUserItems[index - 1].id else child.id
      child.nextFocusDownId =
        if (index < sidebarUserItems.lastIndex) sidebarUserItems[index + 1].id else child.id
    }
  }

  private fun setupItemFocusListeners() {
    // Counts the items holding focus, so moving between items keeps the sidebar expanded
    var focusedItemCount = 0
    sidebarUserItems.forEach { item ->
      item.setOnFocusChangeListener { _, hasFocus ->
        focusedItemCount += if (hasFocus) 1 else -1
        val hasFocusWithin = focusedItemCount > 0
        // Clears any pending post, so only the last focus change within 50 ms decides the expanded
        // state.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ setExpanded(hasFocusWithin) }, 50L)
        if (hasFocus) {
          focusedView = item
          if (showTitles) {
            moveHighlightTo(item)
          }
        }
      }
    }
  }

  private fun observeNextFocusRight() {
    sidebarFocusSubscription.cancelSafely()
    sidebarFocusSubscription =
      sidebarSource.nextFocusRightIds().onEach(::setNextFocusRight).launchWhileAttached(rootView)
  }

  private fun observeUser() {
    userSubscription.cancelSafely()
    userSubscription = sidebarUser.user().onEach(avatar::setUser).launchWhileAttached(rootView)
  }

  private fun observeSubscription() {
    membershipSubscription.cancelSafely()
    membershipSubscription =
      sidebarState.subscription().map { it.isActive }.onEach { enabled ->
        avatar.setSwitchProfileEnabled(enabled)
        // With an active subscription the avatar action calls sidebarItems.show(); otherwise it
        // calls sidebarFocus.openProfile().
        onItemSelected = if (enabled) {
          { sidebarItems.show() }
        } else {
          { sidebarFocus.openProfile() }
        }
      }.launchWhileAttached(rootView)
  }

  private fun observeSelectedDestination() {
    selectionSubscription.cancelSafely()
    selectionSubscription =
      sidebarSource.selectedDestinations().onEach(::selectDestination).launchWhileAttached(rootView)
  }

  private fun selectDestination(item: NavigationDestination) {
    // A destination without a mapped view returns here, keeping the earlier highlight and
    // activation.
    highlightView = itemMap[item] ?: return
    highlightView?.requestFocus()
    // Exactly the selected view is activated and all others are cleared.
    sidebarUserItems.forEach { it.isActivated = highlightView == it }
  }

  private fun setupKeyListeners() {
    // Opens the focused destination on a confirm key, unless it is already selected
    val listener = View.OnKeyListener { _, keyCode, event ->
      if (focusedView == highlightView) return@OnKeyListener false
      if (event?.action != KeyEvent.ACTION_DOWN) return@OnKeyListener false
      if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER &&
        keyCode != KeyEvent.KEYCODE_ENTER &&
        keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
      ) {
        return@OnKeyListener false
      }
      viewMap[focusedView]?.let { onDestinationClicked(it) }
      false
    }
    sidebarUserItems.forEach { it.setOnKeyListener(listener) }
  }

  private fun moveHighlightTo(view: View) {
    // Example: bottom 200, highlight height 60, item height 40 gives 200 + (30 - 20) = 210.
    val desiredOffset: Float = (view.bottom + (highlight.height / 2.0 - view.height / 2.0)).toFloat()
    // A faded highlight jumps to the offset and fades in; a visible one slides there.
    if (highlight.alpha < 1.0) {
      highlight.translationY = desiredOffset
      expandAnimator.start()
    } else {
      sidebarConfig.animateTranslationY(highlight, animationDuration, desiredOffset)
    }
  }

  private fun setExpanded(show: Boolean) {
    if (show == showTitles) return

    showTitles = show
    // Views that are not NavigationItem instances keep their title state.
    sidebarUserItems.forEach { (it as? NavigationItem)?.setShowTitle(show) }

    if (!show) {
      // Collapsing fades the highlight out; expanding moves it back to the selected view, fading
      // it in if hidden.
      transitionCollapse.play()
      collapseAnimator.start()
    } else {
      transitionExpand.play()
      highlightView?.let { moveHighlightTo(it) }
    }

    sidebarSource.onExpandedChanged(show)
  }

  private fun setNextFocusRight(viewId: Int) {
    (sidebarUserItems + rootView).forEach {
      // Items and the root are made focusable before any right-focus target is set on them.
      if (!it.isFocusable) {
        it.isFocusable = true
        it.isFocusableInTouchMode = true
      }
    }

    sidebarUserItems.forEach {
      it.setNextFocusRightId(viewId)
    }
  }

  private fun onDestinationClicked(item: NavigationDestination) {
    when (item) {
      // Both callbacks are invoked with ?., so a click before they are set does nothing.
      NavigationDestination.USER_AVATAR -> onItemSelected?.invoke()
      else -> onDestinationSelected?.invoke(item)
    }
  }

  /**
   * A getter, so each access builds a new list; its order sets the vertical focus chain and the
   * key and focus listener targets.
   */
  private val sidebarUserItems: List<View>
    get()  = listOf(
      avatar,
      featured,
      classes,
      programs,
      collections,
      profile,
      settings,
    )
}
