/*
 * Controls a heart-rate panel. A boolean stream from the view model decides, through
 * renderHrmShown, the order in which the show button and the module container slide in. Each
 * render sets the plus icon's visibility and the click handlers, depending on whether the state
 * value is zero.
 */
package o

import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class HeartRateViewDelegate @Injectable constructor(
    private val presenter: HeartRatePresenter,
    private val animator: HrmAnimator,
    private val dispatchers: CoroutineDispatcherProvider,
    private val stateAdapter: StateAdapter,
    private val viewModel: HeartRateViewModel,
    sdkFlavor: SdkFlavor,
    messageHeaderText: MessageHeaderText,
    begin: BeginCallback,
    cancelUpload: CancelUploadAction,
    neighbours: NeighbourComputer,
    screenReaderFocusable: ScreenReaderFocusSetter,
    unaccent: UnaccentFormatter
) : BaseHeartRateViewDelegate(sdkFlavor, messageHeaderText, begin, cancelUpload, neighbours, screenReaderFocusable, dispatchers, unaccent) {
    private val plusIcon: ImageView by delegatedViewFinder.bindView(R.id.heart_rate_plus_icon, ImageView::class)

    private val heartRateButton: View by delegatedViewFinder.bindView(R.id.show_heart_rate_button, View::class)

    /**
     * Collection starts only after super.onViewsBound. Each mapped value reaches renderHrmShown on
     * the provider's dispatcher. For example, a source value of true gives shown under
     * AlwaysVisible and hidden under any other adapter.
     */
    override fun onViewsBound(viewHolder: BoundViews) {
        super.onViewsBound(viewHolder)
        // Always shown for this state adapter, otherwise only while the source reports false
        viewModel
                .hrmStateFlow()
                .map { value ->
                    stateAdapter == StateAdapter.AlwaysVisible || !value
                }
                .onEach(::renderHrmShown)
                .flowOn(dispatchers.dispatcher())
                .collectIntoView(root)
    }

    /**
     * A value of 0 shows the plus icon and sends root clicks to the presenter. Any other value
     * hides the icon, sends root clicks to the view model and also wires the show button. The 0
     * case never clears a button listener set earlier.
     */
    override fun render(state: HeartRateState) {
        when (state.value()) {
            0 -> {
                ViewUtils.showView(plusIcon)
                root.setOnClickListener {
                    presenter.onHeartRateClicked()
                }
            }
            else -> {
                ViewUtils.hideView(plusIcon)
                root.setOnClickListener { viewModel.onHeartRateModuleClicked() }
                heartRateButton.setOnClickListener {
                    viewModel.onShowHeartRateClicked()
                }
            }
        }
    }

    /**
     * A new AnimatorSet is built for each emission and plays two animations one after the other.
     * Shown animates the button first, then the container; hidden reverses that order.
     */
    private fun renderHrmShown(isHrmShown: Boolean) {
        if (isHrmShown) {
            val hideShowAnim = AnimatorSet()
            hideShowAnim.playSequentially(animator.slideInAnimated(heartRateButton), animator.slideIn(heartRateModuleContainer))
            hideShowAnim.start()
        } else {
            val hideShowAnim = AnimatorSet()
            hideShowAnim.playSequentially(animator.slideInAnimated(heartRateModuleContainer), animator.slideIn(heartRateButton))
            hideShowAnim.start()
        }
    }
}
