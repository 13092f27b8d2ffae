/*
 * Presents a screen's heart-rate controls on top of BaseHeartRatePresenter. On cancel, it builds a
 * HeartRateFlow over heartRateSource.valueOf(). In that flow each value becomes true while
 * connectionState is Connected and is inverted otherwise. The result drives renderHrmShown on the
 * dispatcher from dispatcherProvider.cancel() within scope(). valueOf(DialogState) separately
 * picks the click handlers from the dialog state.
 */
package o

import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class GetTokenClient @InjectedConstructor constructor(
    private val renderer: Renderer,
    private val animatorFactory: AnimatorFactory,
    private val dispatcherProvider: DispatcherProvider,
    internal val connectionState: ConnectionState,
    private val heartRateSource: HeartRateSource,
    analytics: Analytics,
    tracker: Tracker,
    jfifUtil: JfifUtil,
    request: RequestParams,
    challengeMethod: ChallengeMethod,
    prefetcher: BitmapPrepareProducer,
    manager: DeviceLoginManager,
) : BaseHeartRatePresenter(analytics, tracker, jfifUtil, request, challengeMethod, prefetcher, dispatcherProvider, manager) {

    /**
     * The superclass handling runs first; only then is the flow handed, with scope(), to
     * FlowLauncher.cancel.
     */
    override fun cancel(state: ScreenState) {
        super.cancel(state)
        FlowLauncher.cancel(
            HeartRateFlow(
                source = heartRateSource.valueOf(),
                client = this
            ).onEach(this::renderHrmShown)
                .flowOn(dispatcherProvider.cancel()),
            scope()
        )
    }

    override fun valueOf(data: DialogState) {
        // A nonzero data.cancel() wires both scope() and heartRateButton to heartRateSource. Zero
        // applies the empty icon state and wires only scope(), to renderer.values().
        if (data.cancel() != 0) {
            plusIcon.asInterface()
            scope().setOnClickListener(
                {
                    heartRateSource.asInterface()
                }
            )
            heartRateButton.setOnClickListener(
                {
                    heartRateSource.onHeartRateButtonClick()
                }
            )
        } else {
            plusIcon.applyEmptyState()
            scope().setOnClickListener(
                {
                    renderer.values()
                }
            )
        }
    }

    private fun renderHrmShown(shown: Boolean) {
        when (shown) {
            // playSequentially starts the second animator only after the first ends. So true runs
            // animatorFactory.values on the button before valueOf on cancel(), and false swaps
            // which view gets each.
            true -> AnimatorSet().apply {
                playSequentially(
                    animatorFactory.values(
                        heartRateButton
                    ),
                    animatorFactory.valueOf(
                        this@GetTokenClient.cancel()
                    )
                )
                start()
            }

            false -> AnimatorSet().apply {
                playSequentially(
                    animatorFactory.values(
                        this@GetTokenClient.cancel()
                    ),
                    animatorFactory.valueOf(
                        heartRateButton
                    )
                )
                start()
            }
        }
    }

    /**
     * Resolved through finder.valueOf by view id and expected class.
     */
    private val plusIcon: ImageView by finder.valueOf(R.id.heart_rate_plus_icon, ImageView::class)

    private val heartRateButton: View by finder.valueOf(R.id.show_heart_rate_button, View::class)
}
