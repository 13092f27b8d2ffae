/*
 * Hosts a Compose screen for managing a virtual coach plan, with its dependencies supplied by
 * member injection. The injected view model factory becomes the fragment's default factory, and
 * the factory supplier handed to viewModelLazy in init resolves to that default. renderContent
 * remembers a performance monitor, a tooltip coordinator, a highlight drawer and a tooltip-change
 * callback, then passes them to TooltipHost.TooltipCoordinatorProvider. onCreateView returns a
 * fresh ComposeView on each call. onCreate registers three result listeners on the parent fragment
 * manager, each forwarding to a ManagePlanResultCallbacks built with a different index.
 */
package com.calmevan.virtualcoach.plans.manageplan

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.ContentLambda
import o.DensityUtils
import o.DigitalToggleRepository
import o.FragmentContentLambda
import o.FragmentResultLambda
import o.HighlightDrawLambda
import o.HighlightShape
import com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanNavigator as Navigator
import o.ManagePlanTheme as RaltabexTheme
import o.PerformanceMonitorEffects
import o.PerformanceMonitorFactory
import o.PerformanceMonitorRequest
import o.RestartLambda
import o.ToastCreator
import o.TooltipCoordinators
import o.TooltipHost
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.compose.runtime.internal.composableLambda
import javax.inject.Inject
import o.v400
import androidx.lifecycle.viewmodel.CreationExtras
import o.y89
import androidx.compose.runtime.internal.composableLambdaInstance
import o.A0
import o.B
import o.a0
import o.d
import o.d0
import o.f0
import o.g
import o.i
import o.l
import o.r0
import androidx.compose.foundation.layout.PaddingValues

/**
 * Reading any lateinit field before injection has run throws UninitializedPropertyAccessException.
 */
internal class VirtualCoachManagePlanFragment :
    DaggerViewHostFragment() {

    @Inject
    lateinit var digitalToggleRepository: DigitalToggleRepository

    @Inject
    lateinit var toastCreator: ToastCreator

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModelLazy: v400

    /**
     * Each read casts the value held by viewModelLazy, so a value of another type fails with
     * ClassCastException.
     */
    val viewModel: VirtualCoachManagePlanViewModel
        get() = viewModelLazy.value as VirtualCoachManagePlanViewModel

    private val performanceMonitorRequest: PerformanceMonitorRequest

    init {
        // The view model lives in this fragment's store; its factory falls back to the fragment's own one.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // The owner always resolves to this fragment, so the elvis fallbacks below are reached
        // only if the fragment is not a HasDefaultViewModelProviderFactory.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = v400(
            VirtualCoachManagePlanViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        )
        // Built once per fragment instance and reused by every composition of renderContent.
        performanceMonitorRequest = PerformanceMonitorRequest.create("Personalized Plans Manage Plan")
    }

    /**
     * Returns the injected factory, so reading this before injection throws, just as the fields
     * above do.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = viewModelFactory

    // Composer bookkeeping (groups, skipping, remembered values) is written out by hand.
    @Suppress("UNCHECKED_CAST")
    fun renderContent(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        composer.r0(-1611469)
        // Worked example with changed = 0: unchanged padding and fragment give 2 or 16 = 18, and
        // 18 and 0x13 is 18, which allows skipping; changed padding gives 4 or 16 = 20, whose
        // masked value 16 forces the body to run.
        val dirty = (if (composer.l(innerPadding)) 4 else 2) or changed or (if (composer.l(this)) 32 else 16)
        // Skips when neither the padding nor this fragment changed.
        if (composer.d0(dirty and 1, (dirty and 0x13) != 18)) {
            val performanceMonitor = PerformanceMonitorEffects.rememberPerformanceMonitor(performanceMonitorUtilFactory, performanceMonitorRequest, composer)
            val tooltipCoordinator = TooltipCoordinators.rememberTooltipCoordinator(composer)
            val currentTooltipItem = y89.b(viewModel.currentTooltipItem, composer)
            // The highlight is drawn at 75% opacity of the theme's tooltip highlight color, and
            // the scrim below at 50%.
            val highlightColor = RaltabexTheme.colors(composer).tooltip.highlight.copy(alpha = 0.75f)
            val highlightShape = HighlightShape.Rounded(RaltabexTheme.dimensions(composer).cornerRadius)
            val halfSpacing = RaltabexTheme.dimensions(composer).spacing / 2
            // Half the theme spacing, converted from dp to pixels, pads the highlight around the
            // item it surrounds.
            val highlightPadding = DensityUtils.dpToPx(halfSpacing, composer)
            val scrimColor = RaltabexTheme.colors(composer).surface.scrim.copy(alpha = 0.5f)

            val launchKeysChanged = composer.l(this) or composer.l(innerPadding)
            var launchEffect = composer.a0()
            // Rebuilt only when this fragment or the padding changed, or when nothing was stored
            // yet (Composer.Empty); otherwise the stored instance is reused.
            if (launchKeysChanged || launchEffect === Composer.Empty) {
                launchEffect = ManagePlanLaunchEffect(this, null, innerPadding)
                composer.A0(launchEffect)
            }
            y89.f(Unit, launchEffect as Function2<Any?, Any?, Any?>, composer)

            // A change in any one of these four keys rebuilds the drawer; otherwise the remembered
            // instance keeps drawing.
            val highlightKeysChanged = composer.i(highlightColor) or composer.l(highlightShape) or
                composer.g(highlightPadding) or composer.i(scrimColor)
            var drawHighlight = composer.a0()
            if (highlightKeysChanged || drawHighlight === Composer.Empty) {
                val highlightDrawer = HighlightDrawLambda(highlightColor, highlightShape, highlightPadding, scrimColor, 1)
                composer.A0(highlightDrawer)
                drawHighlight = highlightDrawer
            }
            val drawHighlightFunction = drawHighlight as Function1<Any?, Unit>

            // The method reference is remembered against the view model instance, so the provider
            // receives the same callback object across recompositions until the view model
            // changes.
            val model = viewModel
            val modelChanged = composer.l(model)
            var onCurrentTooltipChanged = composer.a0()
            if (modelChanged || onCurrentTooltipChanged === Composer.Empty) {
                val reference = model::onCurrentTooltipChanged
                composer.A0(reference)
                onCurrentTooltipChanged = reference
            }

            TooltipHost.TooltipCoordinatorProvider(
                tooltipCoordinator,
                drawHighlightFunction,
                null,
                onCurrentTooltipChanged as Function1<String, Unit>,
                composableLambda(
                    composer,
                    1623536571,
                    true,
                    ContentLambda(this, performanceMonitor, innerPadding, tooltipCoordinator, currentTooltipItem, 4),
                ),
                composer,
                24576,
                4,
            )
        } else {
            composer.f0()
        }
        // A RestartLambda holding this fragment, the padding and the incoming changed flags is
        // stored on the scope, but only when B returns one.
        val scope = composer.B()
        if (scope != null) {
            scope.d = RestartLambda(this, innerPadding, changed, 12)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this fragment as lifecycle owner ties each listener to its lifecycle,
        // and registering again under the same key replaces the earlier listener.
        val onActionsResult = ManagePlanResultCallbacks(this, 0)
        parentFragmentManager.setFragmentResultListener("VIRTUAL_COACH_ACTIONS_REQUEST", this, FragmentResultLambda(onActionsResult, 10))

        // Index 1 selects the opt-out handling in ManagePlanResultCallbacks; index 0 above serves
        // the actions request.
        val onOptOut = ManagePlanResultCallbacks(this, 1)
        parentFragmentManager.setFragmentResultListener("VIRTUAL_COACH_OPT_OUT_REQUEST_KEY", this, FragmentResultLambda(onOptOut, 14))

        val onChangeGoal = ManagePlanResultCallbacks(this, 2)
        parentFragmentManager.setFragmentResultListener("VIRTUAL_COACH_PLAN_CHANGE_GOAL_REQUEST_KEY", this, FragmentResultLambda(onChangeGoal, 16))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each call creates a new ComposeView, so content is set up again whenever the view is
        // recreated.
        val composeView = ComposeView(requireContext())

        composeView.setContent(composableLambdaInstance(-699903535, true, FragmentContentLambda(this, 0)) as @Composable () -> Unit)

        return composeView
    }

    companion object
}
