/*
 * Builds the parameters a quick-start workout bottom sheet needs from a context, an
 * AppboyFeedManager and tile interaction data, each through a lazyParameter delegate from
 * ParameterCreatorBase. One shared module feeds both the private screen-state creator and the
 * lookup. The frequency type and label come from that creator, and the lookup in turn needs the
 * frequency type.
 */
package o

import android.content.Context
import o.AppboyFeedManager
import o.BrazeFirebaseMessagingService

class QuickStartWorkoutBottomSheetParameterCreator(
    context: Context,
    schedulePlatformDigitalDetails: AppboyFeedManager,
    tileInteractionData: TileInteractionData
) : ParameterCreatorBase() {

    val module by lazyParameter {
        LikedSongsListFragmentModule(context)
    }

    private val screenStateParameterCreator by lazyParameter {
        ScreenStateParameterCreator(
            context,
            module = module,
            tileInteractionData = tileInteractionData
        )
    }

    /**
     * Reading this also builds the screen-state creator and the module it depends on.
     */
    val frequencyType by lazyParameter { screenStateParameterCreator.frequencyType() }

    val label by lazyParameter { screenStateParameterCreator.label() }

    val lookup by lazyParameter {
        ParameterLookup(
            schedulePlatformDigitalDetails,
            frequencyType,
            module = module,
            tileInteractionData = tileInteractionData
        )
    }

    val container by lazyParameter { BottomButtonContainerDigital(schedulePlatformDigitalDetails) }

    val state by lazyParameter {
        ScreenState(schedulePlatformDigitalDetails, tileInteractionData)
    }

    // Hands out the container's current trigger and puts a fresh one in its place.
    val messagingService by lazyParameter {
        val trigger = container.currentTrigger()
        // The trigger is read before the reset, so the caller gets the old trigger, not the fresh
        // one.
        container.updateTrigger(BrazeFirebaseMessagingService(0, false, false))
        trigger
    }
}
