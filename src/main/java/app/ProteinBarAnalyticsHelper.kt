/*
 * Sends "shown" and "tapped" analytics events for a protein bar, each built from the placement
 * name and variant name in the given metadata. Both tracking methods first pass the metadata
 * through getMetadataOrLogError. For non-null metadata that method returns Outcome.Success. For
 * null metadata it reports an error to the error reporter and returns Outcome.Failure. A debug log
 * line and an event follow only for a success outcome.
 */
package app

class ProteinBarAnalyticsHelper @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val errorReporter: ErrorReporter,
) {
    companion object {
        // Branch counters updated throughout the methods.
        private var flowCounter: Int = 0
        private var flowState: Int = 1
    }

    /**
     * When metadata is null no event is sent; the missing metadata is only reported as an error.
     */
    fun trackProteinBarShown(metadata: ProteinBarMetadata?) {
        val i = 2 % 2
        val i1 = flowCounter + 109
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            val isSuccess = getMetadataOrLogError(metadata) is Outcome.Success<*>
            throw NullPointerException()
        }
        val outcome = getMetadataOrLogError(metadata)
        if (outcome is Outcome.Success<*>) {
            // Casting back to ProteinBarMetadata holds because getMetadataOrLogError builds
            // Success only from a non-null ProteinBarMetadata.
            val shownMetadata = outcome.value() as ProteinBarMetadata
            DebugLog.log("ProteinBarAnalyticsHelper:trackProteinBarShown:metadata=$shownMetadata")
            // The event is built from the names of the placement and the variant rather than from
            // the objects themselves.
            this.analyticsTracker.trackEvent(ProteinBarShownEvent(shownMetadata.placement().placementName(), shownMetadata.variant().variantName()))
            val i2 = flowCounter + 55
            flowState = i2 % 128
            val i3 = i2 % 2
        }
    }

    fun trackProteinBarTapped(metadata: ProteinBarMetadata?) {
        val i = 2 % 2
        val i1 = flowState + 113
        flowCounter = i1 % 128
        val outcome: Outcome<ProteinBarMetadata>
        val isSuccess: Boolean
        if (i1 % 2 != 0) {
            outcome = getMetadataOrLogError(metadata)
            isSuccess = outcome is Outcome.Success<*>
            val i2 = 13 / 0
        } else {
            outcome = getMetadataOrLogError(metadata)
            isSuccess = outcome is Outcome.Success<*>
        }
        if (isSuccess) {
            // This mirrors the shown path with the same logging and the same two name fields, but
            // builds a ProteinBarTappedEvent.
            val tappedMetadata = (outcome as Outcome.Success<*>).value() as ProteinBarMetadata
            DebugLog.log("ProteinBarAnalyticsHelper:trackProteinBarTapped:metadata=$tappedMetadata")
            this.analyticsTracker.trackEvent(ProteinBarTappedEvent(tappedMetadata.placement().placementName(), tappedMetadata.variant().variantName()))
            val i2 = flowCounter + 67
            flowState = i2 % 128
            val i3 = i2 % 2
        }
        val i4 = flowCounter + 53
        flowState = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun getMetadataOrLogError(metadata: ProteinBarMetadata?): Outcome<ProteinBarMetadata> {
        val i = 2 % 2
        val i1 = flowCounter + 97
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val outcome: Outcome<ProteinBarMetadata>
        if (metadata != null) {
            outcome = Outcome.Success(metadata)
        } else {
            // The Throwable is created, not thrown. A missing value is therefore reported and
            // returned as a Failure, and the caller goes on without tracking.
            val error = Throwable("ProteinBar analytics metadata is missing")
            DebugLog.log("ProteinBarAnalyticsHelper:getMetadataOrLogError:throwable=$error")
            this.errorReporter.report(error)
            outcome = Outcome.Failure(error)
            val i2 = flowState + 33
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 3 / 4
            }
        }
        return outcome
    }
}
