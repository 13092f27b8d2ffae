/*
 * Turns counter responses, request levels and check results into size limits and decisions, and
 * the class keeps no fields between calls. limitFor prefers an explicit device and then the items
 * of a filled response. decide runs an ordered chain of checks where the first match wins, and
 * sizeOf maps a request level to a count limit.
 */
package o

import com.calmevan.common.dto.CompanionDevice

/**
 * Converts counter responses and state into a [SizeLimit].
 */
class BitmapCounter @Injectable constructor() {
    /**
     * Produces a [SizeLimit] from a counter [response] and some [state].
     */
    fun limitFor(
        response: ReleaseInput,
        request: CompanionDevice?,
        state: CountContext
    ): SizeLimit {
        // A non-null device returns at once, so the response is never inspected in that case.
        request?.let {
            return SizeLimit.Device(it)
        }
        return when (response) {
            is ReleaseInput.Filled<*> -> {
                val values = response.items()
                // An empty filled response still yields a Candidates result. That keeps it apart
                // from Unknown, which covers every non-Filled response.
                if (values.isEmpty()) {
                    SizeLimit.Candidates.Empty(
                        context = state
                    )
                } else {
                    SizeLimit.Candidates.Values(
                        context = state,
                        values = values
                    )
                }
            }
            else -> SizeLimit.Candidates.Unknown
        }
    }

    /**
     * Computes a [Decision] based on the given [state].
     */
    fun decide(
        state: FrameState,
        counter: DownsampleUtil,
        program: TokenSource,
        type: RatioPolicy,
        program2: Fraction
    ): Decision {
        // This value is looked up before the branches but is used only in the Flag case.
        val cancellationTokenSource = program.results().get("android.permission.ACCESS_COARSE_LOCATION")
        if (TokenChecks.isGranted(program2)) {
            return Decision.Allow
        } else if (FrescoSystrace.NoOpArgsBuilder.shouldSkip(counter)) {
            return Decision.Skip
        } else if (TokenChecks.isRequested(program)) {
            return Decision.Flag(TokenChecks.isBlocked(cancellationTokenSource))
        } else if (state != FrameState.Idle && RatioSampler.accepts(type)) {
            return Decision.Deny
        }
        return Decision.Keep
    }

    /**
     * Computes the [SizeLimit] to take for the given [response]
     */
    fun sizeOf(response: RequestLevel): SizeLimit {
        return when (response) {
            is RequestLevel.Full<*> -> MaxCount.None
            is RequestLevel.Cancelled -> MaxCount.Cleared
            is RequestLevel.Requested<*> -> {
                val deviceIdentifiers = response.request().device()
                // An unsupported device falls back to None, the same result as a Full response.
                if (BaseRequestListener.isSupported(deviceIdentifiers)) {
                    MaxCount.Limit(
                        deviceIdentifiers,
                        response.request().limit().toInt()
                    )
                } else {
                    MaxCount.None
                }
            }
        }
    }
}
