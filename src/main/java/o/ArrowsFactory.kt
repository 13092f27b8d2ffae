/*
 * Builds Arrows objects by taking one value from each of three providers and passing them to the
 * Arrows constructor, so each get or createArrows call constructs a new Arrows. The create and
 * newArrows companion functions give static entry points for the same wiring. The nested Setting
 * data class holds a nullable name and config. Its nested CastOverlayController binds three views
 * through a ViewBinder and switches their visibility by cast state.
 */
package o

import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ui.SubtitleView
import javax.inject.Provider

class ArrowsFactory(
    private val arrowProvider: Provider<TopArrow>,
    private val privacyProvider: Provider<AppGroupPrivacy>,
    private val calculatorProvider: Provider<TimeRangeCalculator>,
) : ArrowSupplier {
    /**
     * Delegates to createArrows, so each call asks every provider for a value again.
     */
    override fun get(): Arrows {
        return createArrows()
    }

    fun createArrows(): Arrows {
        return newArrows(
            arrowProvider.get(),
            privacyProvider.get(),
            calculatorProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun newArrows(arrow: TopArrow, privacy: AppGroupPrivacy, calculator: TimeRangeCalculator): Arrows = Arrows(arrow, privacy, calculator)

        @JvmStatic
        fun create(
            provider: Provider<TopArrow>,
            provider1: Provider<AppGroupPrivacy>,
            provider2: Provider<TimeRangeCalculator>,
        ): ArrowsFactory = ArrowsFactory(provider, provider1, provider2)
    }

    data class Setting(val name: String?, val enabled: Boolean, val config: UsersViewModel.Default?) {
        override fun toString(): String =
            "Stub(valueOf=$name, cancel=$enabled, INotificationSideChannel=$config)"

        class CastOverlayController @Injectable constructor(
            private val textProvider: RemoteBinder,
        ) {
            /**
             * castOverlay, castLabel and subtitleView below are delegated to this binder, which
             * attach hands the target view and detach releases.
             */
            private val viewBinder = ViewBinder()
            private val castOverlay by viewBinder.bind(R.id.castOverlay, View::class)
            private val castLabel by viewBinder.bind(R.id.castLabel, TextView::class)
            private val subtitleView by viewBinder.bind(R.id.exo_subtitles, SubtitleView::class)

            fun attach(targetView: ContainerSerializer) {
                viewBinder.attach(targetView)
            }

            fun detach() {
                viewBinder.release()
            }

            /**
             * Shows the cast overlay, the cast label or the subtitles for the given cast state.
             */
            fun update(state: CastState) {
                when (state) {
                    CastState.Casting -> {
                        // The overlay covers the player, so hide subtitles
                        ViewHelper.show(castOverlay)
                        ViewHelper.hide(subtitleView)
                    }

                    is CastState.CastingTo -> {
                        // With no device name, update returns early and leaves every view as it
                        // was.
                        val castingName = state.deviceName ?: return
                        // The label is built from the string resource with the device name filled
                        // in.
                        castLabel.text = textProvider.getString(
                            R.string.inclass_casting_label,
                            castingName,
                        )
                        ViewHelper.show(castLabel)
                    }

                    // Undoes Casting and CastingTo: both cast views are hidden and subtitles shown
                    // again.
                    CastState.NotCasting -> {
                        ViewHelper.hide(castOverlay)
                        ViewHelper.hide(castLabel)
                        ViewHelper.show(subtitleView)
                    }
                }
            }
        }
    }
}
