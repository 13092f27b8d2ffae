/*
 * Hosts a subclass's content inside a modal shell that is shown as a dialog or embedded in another
 * fragment's container, and picks the wrapper layout, animations and system bar styling from the
 * resolved presentation (Shown, Default, Hidden or BottomSheet). onCreateView resolves
 * modalPresentation first, and every later step branches on it: dim layer, bar backgrounds,
 * content, insets, enter and exit animation. Dismissal goes through dismiss or handleBackPressed,
 * is guarded by the dismissing flag, and ends in internalDismiss once exit animations finish or
 * the sheet collapses. Window feature state from the injected manager drives constraints around a
 * foldable hinge. Lifecycle callbacks save focus, report removal and notify a ModalFragmentHost
 * parent.
 */
package com.calmevan.ui.common.modal

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AnimRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.calmevan.dagger.support.DaggerViewModelDialogFragment
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.AnimationTransition
import shared.DesignSystemR
import shared.FragmentModalHost
import shared.HingePlacement
import shared.ModalTheme as LightDarkMode
import shared.ModalFragmentHost
import shared.ModalHost
import com.calmevan.ui.common.modal.ModalConfig as ModalPresentation
import shared.ModalPresentationHolder
import shared.R
import android.app.Dialog as ThemedDialog
import shared.WindowFeatureManager
import shared.addListener
import shared.doOnBoundsChanged
import shared.doOnDestroy
import shared.hasHinge
import shared.isFullscreen
import shared.matchFullscreen
import shared.reattach
import shared.setHeight
import shared.setLayoutGravity
import o.show

/**
 * Abstract modal fragment; forms the base for all modal fragments
 */
abstract class ModalFragment : DaggerViewModelDialogFragment() {

    /**
     * Told in onPause, with exitTransition, when the modal is being removed.
     */
    @Inject
    lateinit var navDispatcher: FragmentModalHost

    /**
     * Supplies the fallback presentation for modalConfig whenever modalMode returns null.
     */
    @Inject
    lateinit var presentation: ModalPresentationHolder

    /**
     * Its state flow is collected from onCreate and read once more in onViewCreated, so the hinge
     * constraints follow the current window features.
     */
    @Inject
    lateinit var windowFeatureManager: WindowFeatureManager

    /**
     * The type of modal, whether it be full-screen, overlay, or bottom-sheet.
     */
    lateinit var modalPresentation: ModalPresentation

    /**
     * Tracked so that focus can be restored when the fragment is started again
     */
    private var focusViewId: Int = View.NO_ID

    /**
     * The subclass view from onCreateContentView; set in setupContent during onCreateView, and the
     * animation and drag handle code read it after that point.
     */
    private lateinit var contentView: View

    /**
     * Set only for the BottomSheet presentation, in setupBottomSheet, and null otherwise, so state
     * writes through it do nothing for other presentations.
     */
    private var sheetBehavior: BottomSheetBehavior<View>? = null

    /** The sheet's behaviour while shown as a bottom sheet. */
    protected val bottomSheetBehavior: BottomSheetBehavior<View>? get() = sheetBehavior

    /**
     * Assigned only when the presentation is dimmed; the sheet slide callback checks isInitialized
     * before it touches this.
     */
    internal lateinit var dimLayer: View
    /**
     * Set by dismiss or dismissImmediately and never cleared, so later dismiss requests are
     * ignored and configuration changes no longer recreate the view.
     */
    private var dismissing = false
    /**
     * Backs the default of shouldRestoreFocus; because it is a false constant, focus is restored
     * only when a subclass overrides that method.
     */
    private val restoreFocusPending = false
    /**
     * Set by recreateView and cleared in onViewCreated, so a recreated view skips the enter
     * animation once.
     */
    private var dimVisibilityDirty = false
    /**
     * True after showEmbedded; restoreSystemBars then leaves dialog window styling alone.
     */
    private var isEmbedded = false
    /**
     * Navigation bar insets from the last inset dispatch. Null until insets arrive, and in that
     * case BottomSheet navigation bar styling falls back to shouldLightSystemBars.
     */
    private var bottomInsets: Insets? = null
    /**
     * Default answer of isDismissAllowed, so dismissal is allowed unless a subclass overrides it.
     */
    private val dismissAllowed = true

    /**
     * When true, setupSystemBarBackgrounds shows no bar backgrounds, and setupWindowInsets
     * installs its listener only for Hidden.
     */
    open val isDraggable: Boolean = false

    /**
     * When true, onCreate requires the parent fragment to be a ModalFragmentHost and throws
     * IllegalArgumentException otherwise.
     */
    protected open val requireParentToBeModalFragmentHost: Boolean = false

    /**
     * Passed to navDispatcher when the modal is removed.
     */
    protected open val exitTransition: AnimationTransition = AnimationTransition.Prompt

    /**
     * Colour resource for the top system bar background.
     */
    protected open val defaultBackground: Int = DesignSystemR.color.transparent

    /**
     * Follows shouldLightSystemBars: white when the bars are light, black otherwise.
     */
    protected open val navigationBarBackground: Int
        get() = if (shouldLightSystemBars()) DesignSystemR.color.white else DesignSystemR.color.black

    /** The mode a modal picks under its other name ([ModalMode]); when one is given, [modalConfig] is its presentation. */
    open fun modalMode(): shared.ModalMode? = null

    /**
     * A non-null modalMode wins; for example, a mode returned by modalMode supplies its config,
     * while null falls back to the injected holder.
     */
    open val modalConfig: ModalPresentation get() = modalMode()?.config ?: presentation.modalPresentation

    /** The screen's configuration as a subclass's [modalConfig] reads it (its orientation). */
    fun screenConfiguration(): app.ResourceProvider = app.ResourceProvider(resources, requireContext())

    /**
     * The presentation a subclass picks (its callers name it the modal style, under either name);
     * [modalConfig] unless overridden.
     */
    open fun getModalStyle(): ModalPresentation = modalStyle()

    /**
     * Part of the chain resolveModalPresentation, getModalStyle, modalStyle, modalConfig;
     * overriding any link changes what onCreateView resolves.
     */
    open fun modalStyle(): ModalPresentation = modalConfig

    /**
     * Called in onCreateView to fix modalPresentation. It is also called on every read of
     * enterAnimation and exitAnimation, so those getters use a fresh result rather than the stored
     * field.
     */
    open fun resolveModalPresentation(): ModalPresentation = getModalStyle()

    /**
     * Tells a ModalFragmentHost parent that the modal is gone, and returns null when there is no
     * parent or the parent is not a host. Called from onDestroy.
     */
    open fun scheduleStateRestore(): Unit? {
        return (parentFragment as? ModalFragmentHost)?.onModalFragmentDestroyed()
    }

    /**
     * Adds this modal to a container of the given fragment instead of showing it as a dialog
     */
    fun showEmbedded(host: Fragment, tag: String?, containerViewId: Int) {
        // Set before the transaction runs, so restoreSystemBars, called later from onViewCreated,
        // skips dialog window styling.
        isEmbedded = true
        // commit is asynchronous; the fragment attaches when the host's child manager executes the
        // transaction.
        host.childFragmentManager.beginTransaction()
            .add(containerViewId, this, tag)
            .commit()
    }

    override fun dismiss() {
        // With a view, the exit animation runs on a later pass of the view's message queue and
        // dismisses when it ends; with no view, the modal dismisses straight away.
        if (dismissing) return
        dismissing = true
        // post returns a Boolean, so the elvis branch is taken only when view is null.
        view?.post { startExitAnimation() } ?: internalDismiss()
    }

    /**
     * Skips the exit animation but still checks and sets the dismissing guard.
     */
    fun dismissImmediately() {
        if (dismissing) return
        dismissing = true
        internalDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireParentToBeModalFragmentHost) {
            val parent = requireParentFragment()
            require(parent is ModalFragmentHost) {
                "Parent fragment must implement ModalFragmentHost " +
                    "when requireParentToBeModalFragmentHost is true"
            }
            // Paired with onModalFragmentDestroyed, which scheduleStateRestore calls from
            // onDestroy.
            parent.onModalFragmentCreated()
        }
        // Collected in lifecycleScope, so collection stops when the fragment is destroyed;
        // updateHingeConstraints returns early while there is no view.
        observeWindowFeatures()
        // Must run before onCreateDialog, which reads theme to build the dialog.
        setStyle(STYLE_NO_TITLE, R.style.ModalFragmentDialogTheme)
        // The callback is owned by this fragment's lifecycle, so it is active only while the
        // fragment is at least started, and it is removed on destroy.
        requireActivity().registerBackPressedCallback()
    }

    private fun ComponentActivity.registerBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this@ModalFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog's own back key goes to the activity dispatcher, where the callback registered
        // in onCreate runs handleBackPressed; handleBackPressed is called directly only when there
        // is no activity.
        return object : ThemedDialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // Let the activity handle back first, falling back to this modal
                this@ModalFragment.activity?.onBackPressedDispatcher?.onBackPressed()
                    ?: this@ModalFragment.handleBackPressed()
            }
        }
    }

    /**
     * Lifecycle method that inflates the modal wrapper layout and the content view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first, because every setup step below and the later lifecycle calls read
        // modalPresentation.
        modalPresentation = resolveModalPresentation()
        val layout = getContainerLayoutRes()
        return inflater.inflate(layout, container, false)?.apply {
            // A clickable root consumes touches, so taps on the wrapper do not reach views behind
            // it.
            isClickable = true
            setupDimLayer(this)
            setupSystemBarBackgrounds(this)
            // Inflate the view defined by the extending class
            setupContent(this, inflater)
            setupWindowInsets(this)
        }
    }

    private fun getContainerLayoutRes(): Int {
        // BottomSheetBehavior.from in setupBottomSheet throws unless modal_content carries that
        // behavior in its layout params, so the bottom sheet wrapper must supply it.
        return if (modalPresentation is ModalPresentation.BottomSheet) {
            R.layout.modal_fragment_bottom_sheet_wrapper
        } else {
            R.layout.modal_fragment_wrapper
        }
    }

    private fun observeWindowFeatures() {
        windowFeatureManager.state
            .onEach { host -> updateHingeConstraints(host) }
            .launchIn(lifecycleScope)
    }

    private fun setupContent(view: View, inflater: LayoutInflater) {
        // Both wrapper layouts must contain modal_content; the !! throws otherwise.
        val modalContent = view.findViewById<FrameLayout>(R.id.modal_content)!!

        // Setup the content view
        contentView = onCreateContentView(inflater, modalContent).also {
            // Set the ripple color of a card content to transparent
            if (it is MaterialCardView) {
                it.setRippleColorResource(android.R.color.transparent)
            }
        }

        // For a draggable sheet with a handle, addDragHandle adds contentView itself, so the early
        // return keeps it from being added twice.
        when (val presentation = modalPresentation) {
            is ModalPresentation.BottomSheet -> {
                setupBottomSheet(presentation, modalContent, contentView)
                if (presentation.isDraggable && presentation.showsDragHandle) {
                    addDragHandle(modalContent)
                    contentView.isClickable = true
                    return
                }
            }
            else -> {}
        }
        // Every other path adds the content here.
        modalContent.addView(contentView)
        contentView.isClickable = true
    }

    protected abstract fun onCreateContentView(inflater: LayoutInflater, parent: ViewGroup?): View

    private fun setupSystemBarBackgrounds(view: View) {
        // Draggable modals and the Hidden presentation get no bar backgrounds, and those views
        // stay as the layout declares them.
        if (!isDraggable && modalPresentation !is ModalPresentation.Hidden) {
            val topBackground = view.topSystemBarBackground()
            topBackground.show()
            topBackground.setBackgroundResource(defaultBackground)
            val bottomBackground = view.bottomSystemBarBackground()
            bottomBackground.show()
            bottomBackground.setBackgroundResource(navigationBarBackground)
        }
    }

    private fun setupWindowInsets(view: View) {
        // Runs for non-draggable modals of any presentation, and for Hidden even when draggable.
        // Other draggable modals get no inset listener, so bottomInsets stays null for them.
        if (!isDraggable || modalPresentation is ModalPresentation.Hidden) {
            val modalContentFrame = view.findViewById<ViewGroup>(R.id.modal_content)!!
            modalContentFrame.fitsSystemWindows = true
            // The listener returns the insets unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                dispatchWindowInsets(view, insets)
            }
        }
    }

    private fun setupBottomSheet(
        presentation: ModalPresentation.BottomSheet,
        view: View,
        sheetContent: View
    ) {
        // view is the modal_content frame, so the behavior moves the whole frame, while
        // sheetContent is the subclass view.
        val behavior = BottomSheetBehavior.from(view)
        // Starts collapsed; the bounds listener below expands it, and a later collapse means
        // dismissal.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.isDraggable = presentation.isDraggable

        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The callback is added after the initial collapsed state is set, so that first
                // state does not dismiss. Afterwards, collapsing (including the exit path in
                // startExitAnimation) or hiding ends the modal.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    internalDismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (::dimLayer.isInitialized) {
                    // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                    // expanded; clamping maps -0.3 to alpha 0 and 0.6 to 0.6, so the dim shows
                    // only above collapsed.
                    dimLayer.alpha = slideOffset.coerceIn(0f, 1f)
                }
            }
        }
        behavior.addBottomSheetCallback(callback)
        // Tied to the view lifecycle, so the callback is removed when this view is destroyed.
        viewLifecycleOwner.lifecycle.doOnDestroy {
            behavior.removeBottomSheetCallback(callback)
        }
        sheetBehavior = behavior

        // Expand the sheet once its content is laid out
        sheetContent.doOnBoundsChanged { _, _ ->
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window styling needs the dialog window, which exists by this point.
        restoreSystemBars()
        // Applies the current hinge state now, because the collector started in onCreate may have
        // run before the view existed and returned early.
        updateHingeConstraints(windowFeatureManager.state.value)
        // Skip the enter animation when the view was recreated
        if (dimVisibilityDirty) {
            dimVisibilityDirty = false
        } else {
            startEnterAnimation()
        }
    }

    private fun restoreSystemBars() {
        if (isEmbedded) {
            return
        }

        // With no window there is nothing to style.
        val window = requireDialog().window ?: return

        val activityWindow = requireActivity().window

        // When the activity window is fullscreen, the dialog is matched to it.
        if (activityWindow.isFullscreen()) {
            requireDialog().matchFullscreen(requireActivity())
        }

        window.updateSystemBarAppearance()
    }

    private fun Window.updateSystemBarAppearance() {
        val lightStatusBars = shouldLightStatusBars()
        val lightNavigationBars = shouldLightNavigationBars()

        // app's setLightSystemBars (app/UiExtensions.kt, not built) in the form it takes
        WindowCompat.getInsetsController(this, decorView).run {
            isAppearanceLightStatusBars = lightStatusBars
            isAppearanceLightNavigationBars = lightNavigationBars
        }
    }

    /**
     * Dimmed presentations never get light status bar appearance; it is light only when undimmed
     * and shouldLightSystemBars is true.
     */
    private fun shouldLightStatusBars(): Boolean = shouldLightSystemBars() && !modalPresentation.isDimmed

    private fun shouldLightNavigationBars(): Boolean {
        val modal = modalPresentation

        // Shown and Default follow shouldLightSystemBars, which is true for them unless
        // overridden; Hidden never gets light navigation bars.
        return when (modal) {
            is ModalPresentation.Shown, ModalPresentation.Default -> shouldLightSystemBars()
            is ModalPresentation.Hidden -> false
            is ModalPresentation.BottomSheet -> {
                val insets = bottomInsets

                // Any side navigation inset turns light bars off; for example, left 0 and right 48
                // gives false, while 0 and 0 follows the theme.
                if (insets != null) {
                    insets.left <= 0 &&
                        insets.right <= 0 &&
                        shouldLightSystemBars()
                } else {
                    shouldLightSystemBars()
                }
            }
        }
    }

    /**
     * Only a BottomSheet's themeMode decides here (for example, a non-LIGHT mode gives false);
     * every other presentation returns true.
     */
    protected open fun shouldLightSystemBars(): Boolean {
        val modal = modalPresentation
        if (modal is ModalPresentation.BottomSheet) {
            return modal.themeMode == LightDarkMode.LIGHT
        }
        return true
    }

    private fun startEnterAnimation() {
        // The BottomSheet behavior runs its own motion. Hidden fades in the dim layer and animates
        // the content separately, while Shown and Default animate the whole root view.
        when (modalPresentation) {
            is ModalPresentation.BottomSheet -> {
                // nothing to animate. BottomSheet behavior handles its own animation.
            }
            ModalPresentation.Hidden -> {
                startAnimation(dimLayer, R.anim.modal_dim_in)

                startAnimation(contentView, enterAnimation)
            }
            ModalPresentation.Shown, ModalPresentation.Default -> {
                startAnimation(requireView(), enterAnimation)
            }
        }
    }

    private fun startExitAnimation() {
        // Dismisses once every started exit animation has ended
        val counter = AtomicInteger(0)
        // Each end callback decrements the counter, and only the one that reaches zero dismisses.
        // For example, Hidden sets 2: the dim ends and leaves 1, then the content ends, leaves 0
        // and calls internalDismiss.
        val function: () -> Unit = {
            if (counter.decrementAndGet() == 0) {
                internalDismiss()
            }
        }
        when (modalPresentation) {
            ModalPresentation.Hidden -> {
                // Set before the animations start because a null animation calls the end block
                // synchronously; without that order, the counter would go to -1 and never hit
                // zero.
                counter.set(2)
                startAnimation(dimLayer, R.anim.modal_dim_out, function)
                startAnimation(contentView, exitAnimation, function)
            }
            ModalPresentation.Shown, ModalPresentation.Default -> {
                counter.set(1)
                startAnimation(requireView(), exitAnimation, function)
            }
            is ModalPresentation.BottomSheet -> {
                // No counter is used here; the sheet callback dismisses once the collapsed state
                // is reached.
                sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun internalDismiss() {
        // Allowing state loss lets dismissal run from animation ends or sheet callbacks even after
        // the fragment state has been saved.
        super.dismissAllowingStateLoss()
    }

    /**
     * Returns the animation to be run when this fragment is entering.  This can be null to indicate
     * no animation.  This method may be overriden by a concrete class to customize anmiation.
     */
    protected open val enterAnimation: Int?
        get() = when (resolveModalPresentation()) {
            ModalPresentation.Hidden -> R.anim.fragment_open_enter
            ModalPresentation.Shown, ModalPresentation.Default -> R.anim.slide_in_from_right
            is ModalPresentation.BottomSheet -> null
        }

    /**
     * Returns the animation to be run when this fragment is exiting.  This can be null, which implies
     * no animation is run.  This method may be overriden by a concrete class to provide animation.
     */
    protected open val exitAnimation: Int?
        get() = when (resolveModalPresentation()) {
            ModalPresentation.Hidden -> R.anim.fragment_close_exit
            ModalPresentation.Shown, ModalPresentation.Default -> R.anim.slide_out_to_right
            is ModalPresentation.BottomSheet -> null
        }

    /**
     * Where the modal content is placed relative to a foldable hinge.
     * [HingePlacement.None] leaves the content unconstrained.
     */
    protected open val animationListener: HingePlacement
        get() = HingePlacement.None

    /**
     * With no animation the end block runs at once, so the callers' counters still reach zero.
     */
    private fun startAnimation(
        view: View,
        @AnimRes animationRes: Int?,
        endBlock: (() -> Unit)? = null
    ) {
        if (animationRes == null) {
            endBlock?.invoke()
            return
        }
        val animation = AnimationUtils.loadAnimation(context, animationRes)
        if (endBlock != null) {
            animation.addListener(onEnd = { endBlock() })
        }
        view.startAnimation(animation)
    }

    private fun dispatchWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Stored for shouldLightNavigationBars before restoreSystemBars runs again below.
        bottomInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Size the system bar backgrounds to the system bar insets
        view.topSystemBarBackground().setHeight(systemBars.top)
        // Sizes the bar backgrounds to the insets; for example, a system bar bottom inset of 48
        // makes the bottom background 48 pixels tall.
        view.bottomSystemBarBackground().setHeight(systemBars.bottom)

        // Restyles the bars on each inset pass, so BottomSheet navigation bar appearance uses the
        // new side insets.
        restoreSystemBars()
        return insets
    }

    /**
     * Both wrapper layouts need these ids; the !! throws if one is missing.
     */
    private fun View.topSystemBarBackground(): View = findViewById<View>(R.id.top_system_bar_background)!!

    private fun View.bottomSystemBarBackground(): View = findViewById<View>(R.id.bottom_system_bar_background)!!

    /**
     * Constrains the content view around a foldable hinge, or to the parent layout when there is none.
     */
    private fun updateHingeConstraints(host: ModalHost) {
        val rootView = view ?: return
        // animationListener holds the hinge placement, and the default None skips all constraint
        // changes.
        if (animationListener is HingePlacement.None) {
            // the content is not placed around the hinge
            return
        } else if (modalPresentation is ModalPresentation.BottomSheet) {
            // do not constrain the fragment that shows as a bottom sheet
            return
        }
        // The cast throws if the wrapper root is not a ConstraintLayout; bottom sheets return
        // before reaching this point.
        val constraintLayout = rootView as ConstraintLayout
        val constraints = ConstraintSet()
        // Cloning keeps the existing constraints, so only the guideline and the content edges
        // below change.
        constraints.clone(constraintLayout)

        if (host.hasHinge()) {
            // The guideline sits at the hinge's bottom edge in pixels; for example, a hinge bottom
            // of 1200 puts the guideline 1200 from the top.
            constraints.setGuidelineBegin(R.id.foldable_hinge_guideline, host.hingeBounds.bottom)
            constraints.constrainContentToHinge(animationListener)
        } else {
            // Without a hinge, the guideline resets to 0 and the content is pinned to both parent
            // edges.
            constraints.setGuidelineBegin(R.id.foldable_hinge_guideline, 0)
            constraints.connect(
                R.id.modal_content,
                ConstraintSet.TOP,
                R.id.modal_parent_constraint_layout,
                ConstraintSet.TOP
            )
            constraints.connect(
                R.id.modal_content,
                ConstraintSet.BOTTOM,
                R.id.modal_parent_constraint_layout,
                ConstraintSet.BOTTOM
            )
        }

        constraints.applyTo(constraintLayout)
    }

    private fun ConstraintSet.constrainContentToHinge(placement: HingePlacement) {
        // Bottom placement pins the content's top below the guideline, and any other placement
        // pins its bottom above it. The opposite edge keeps its cloned constraint.
        if (placement !is HingePlacement.Bottom) {
            connect(R.id.modal_content, ConstraintSet.BOTTOM, R.id.foldable_hinge_guideline, ConstraintSet.TOP)
        } else {
            connect(R.id.modal_content, ConstraintSet.TOP, R.id.foldable_hinge_guideline, ConstraintSet.BOTTOM)
        }
    }

    private fun setupDimLayer(rootView: View) {
        // Non-dimmed presentations never set dimLayer.
        if (modalPresentation.isDimmed) {
            val dim = rootView.findViewById<View>(R.id.modal_dim_layer)!!
            dimLayer = dim
            // A bottom sheet's dim layer starts out fully transparent
            if (modalPresentation is ModalPresentation.BottomSheet) {
                dimLayer.alpha = 0f
            }
            dim.show()
            // A tap on the dim layer tells the subclass first, then takes the same path as back.
            dim.setOnClickListener {
                onDimClicked()
                handleBackPressed()
            }
        }
    }

    private fun addDragHandle(modalContent: FrameLayout) {
        // 1. Make room for the drag handle above the content
        val handleSize: Int = modalContent.resources.getDimensionPixelSize(R.dimen.modal_fragment_drag_handle_container_size)
        // Adds to the existing padding; for example, a 24px handle plus a paddingTop of 8px gives
        // 32px.
        contentView.updatePadding(top = handleSize + contentView.paddingTop)
        // 2. Inflate the indicator view
        val dragBarLayout = layoutInflater.inflate(
            if ((modalPresentation as ModalPresentation.BottomSheet).themeMode == LightDarkMode.LIGHT) {
                R.layout.draggable_indicator_view
            } else R.layout.draggable_indicator_view_dark,
            modalContent,
            false
        )
        // 3. Add the content view and indicator view
        modalContent.addView(contentView)
        // Added after contentView, so the handle draws on top of it in the FrameLayout.
        modalContent.addView(dragBarLayout)

        contentView.setLayoutGravity(Gravity.CENTER_HORIZONTAL)
        dragBarLayout.setLayoutGravity(Gravity.CENTER_HORIZONTAL)
    }

    override fun onStart() {
        super.onStart()
        // Restores the focus saved in onStop
        if (focusViewId != View.NO_ID && shouldRestoreFocus()) view?.findViewById<View?>(focusViewId)?.requestFocus()
        // Lays the dialog window out edge to edge so that insets reach the listener from
        // setupWindowInsets; there is no dialog when the modal is embedded.
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
    }

    override fun onStop() {
        // Saves the focused view so it can be restored in onStart
        focusViewId = view?.findFocus()?.id ?: View.NO_ID
        super.onStop()
    }

    override fun onPause() {
        // isRemoving is false for ordinary pauses and configuration changes, so the host is told
        // only when the modal actually leaves.
        if (isRemoving) {
            // The modal is being removed
            navDispatcher.onModalRemoved(exitTransition)
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips the host notification while the activity is recreated for a configuration change;
        // without an activity it always notifies.
        if (activity != null) {
            if (!requireActivity().isChangingConfigurations) {
                scheduleStateRestore()
            }
        } else {
            scheduleStateRestore()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate the view for the new configuration unless the modal is being dismissed
        if (!dismissing) {
            recreateView()
        }
    }

    fun recreateView() {
        // Set first, so the next onViewCreated skips the enter animation.
        dimVisibilityDirty = true
        reattach()
    }

    internal fun handleBackPressed() {
        // Subclasses hear every request, including refused ones, before isDismissAllowed can veto
        // it.
        onDismissRequested()
        if (!isDismissAllowed()) {
            return
        }
        // Goes through dismiss, so the exit animation and the duplicate guard apply.
        dismiss()
    }

    /**
     * Hook run before the dismiss request on dim taps.
     */
    protected open fun onDimClicked() {}

    protected open fun shouldRestoreFocus(): Boolean = restoreFocusPending

    protected open fun onDismissRequested() {}

    /** Told once the modal has closed (the date and time picker modal tells its delegate). */
    open fun onModalClosed(): Unit? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling; the default onModalClosed does nothing and returns
        // null.
        onModalClosed()
    }

    protected open fun isDismissAllowed(): Boolean = dismissAllowed
}
