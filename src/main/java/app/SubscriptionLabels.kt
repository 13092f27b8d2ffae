/*
 * Turns subscription selection results into short fixed strings. Each public function hands off to
 * a private label function. That function tests the value against the known cases in order and
 * returns a constant. A value that matches no case ends in NoWhenBranchMatchedException. Each
 * function also updates the file-level counters branchCounter and branchState, which all functions
 * here share. The counter values therefore depend on the order of earlier calls.
 */
package app

// Parity counters that steer the guard branches in this file.
private var branchCounter : Int = 1

private var branchState : Int = 0

/**
 * Returns the label for why no subscription was selected, taken from cancelReasonLabel. The steps
 * around it keep the shared counters in the range 0..127.
 */
fun cancelReasonMessage(reason : Subscriptions.ActiveSubscription.Companion.ActiveSubs.NotSelected.CancelReason) : String {
    val step : Int = branchCounter + 107
    branchState = step % 128
    val marker : Int = if (step % 2 != 0) 75 else 41
    val label : String = cancelReasonLabel(reason)
    if (marker == 75) {
        val empty : Array<Any>? = null
        val length : Int = empty!!.size
    }
    val nextStep : Int = branchState + 27
    branchCounter = nextStep % 128
    if (nextStep % 2 == 0) {
        val quotient : Int = 54 / 0
    }
    return label
}

/**
 * Returns the label for how the active subscription was chosen, passing activeSubStateLabel's
 * result through unchanged.
 */
fun activeSubStateMessage(state : Subscriptions.ActiveSubscription.Companion.ActiveSubs.Selected.ActiveSubState) : String {
    val step : Int = branchCounter + 13
    branchState = step % 128
    val marker : Int = if (step % 2 != 0) 24 else 44
    val label : String = activeSubStateLabel(state)
    if (marker != 44) {
        val hash : Any? = (null as Any?)!!.hashCode()
    }
    return label
}

/**
 * Reads branchState and writes branchCounter. For FromRepo with branchState at 0, branchCounter
 * becomes 71 (0 + 71) and then 125 (0 + 125). For FromCache, subSourceLabel first moves
 * branchState to 52 ((71 + 109) % 128), so branchCounter ends at 49 ((52 + 125) % 128).
 */
fun subSourceText(source : Subscriptions.ActiveSubscription.SubsState.SubSource) : String {
    val step : Int = branchState + 71
    branchCounter = step % 128
    val parity : Boolean = step % 2 == 0
    val label : String = subSourceLabel(source)
    val nextStep : Int = branchState + 125
    branchCounter = nextStep % 128
    val nextParity : Boolean = nextStep % 2 != 0
    return label
}

/**
 * Describes the overall loading state. As in subSourceText, branchCounter is written from
 * branchState, and the label comes from subsStateLabel.
 */
fun subsStateText(state : Subscriptions.ActiveSubscription.SubsState) : String {
    val step : Int = branchState + 49
    branchCounter = step % 128
    val parity : Boolean = step % 2 != 0
    val label : String = subsStateLabel(state)
    val nextStep : Int = branchState + 71
    branchCounter = nextStep % 128
    val nextParity : Boolean = nextStep % 2 == 0
    return label
}

/**
 * Compares the four ActiveSubState values one by one and returns the label of the first match. The
 * counter updates between the checks run only once the earlier checks have failed.
 */
private fun activeSubStateLabel(state : Subscriptions.ActiveSubscription.Companion.ActiveSubs.Selected.ActiveSubState) : String {
    if (state == Subscriptions.ActiveSubscription.Companion.ActiveSubs.Selected.ActiveSubState.OnlyOneActiveSubFound) {
        return "OnlyOneActive"
    }
    val step : Int = branchState + 35
    branchCounter = step % 128
    val parity : Boolean = step % 2 != 0
    if (state == Subscriptions.ActiveSubscription.Companion.ActiveSubs.Selected.ActiveSubState.HighestTierFromMultipleDigitalSubs) {
        return "HighestDigitalTier"
    }
    if (state == Subscriptions.ActiveSubscription.Companion.ActiveSubs.Selected.ActiveSubState.StoredCurrentSubOnMultiUserDevice) {
        return "UsedStoredCurrentSub"
    }
    val nextStep : Int = branchState + 121
    branchCounter = nextStep % 128
    val nextParity : Boolean = nextStep % 2 == 0
    if (state == Subscriptions.ActiveSubscription.Companion.ActiveSubs.Selected.ActiveSubState.PickedFirstOneOnNonMultiUserDevice) {
        return "PickedFirst"
    }
    // Reached only for a value that none of the four checks matched, the same outcome as an
    // exhaustive when with no matching branch.
    throw NoWhenBranchMatchedException()
}

private fun cancelReasonLabel(reason : Subscriptions.ActiveSubscription.Companion.ActiveSubs.NotSelected.CancelReason) : String {
    // BecauseNoActiveSubsWereFound is tested first. Any other reason must equal
    // BecauseNoCurrentStoredForMultiUserDevice, or it falls through to the exception.
    if (reason == Subscriptions.ActiveSubscription.Companion.ActiveSubs.NotSelected.CancelReason.BecauseNoActiveSubsWereFound) {
        val step : Int = branchCounter + 113
        branchState = step % 128
        val parity : Boolean = step % 2 == 0
        return "NoActiveSubsFound"
    } else {
        val noSubStored : String = "NoSubStored"
        val step : Int = branchCounter + 89
        branchState = step % 128
        if (reason == Subscriptions.ActiveSubscription.Companion.ActiveSubs.NotSelected.CancelReason.BecauseNoCurrentStoredForMultiUserDevice) {
            val nextStep : Int = branchCounter + 27
            branchState = nextStep % 128
            if (nextStep % 2 != 0) {
                val hash : Any? = (null as Any?)!!.hashCode()
            }
            return noSubStored
        }
        throw NoWhenBranchMatchedException()
    }
}

/**
 * Because this is a when over SubSource, all three sources must be listed. FromCache and FromApi
 * also overwrite branchState from branchCounter. In FromApi the second write (branchCounter + 1)
 * replaces the first.
 */
private fun subSourceLabel(source : Subscriptions.ActiveSubscription.SubsState.SubSource) : String = when (source) {
        Subscriptions.ActiveSubscription.SubsState.SubSource.FromRepo -> "From Repo"
        Subscriptions.ActiveSubscription.SubsState.SubSource.FromCache -> {
            val step : Int = branchCounter + 109
            branchState = step % 128
            "From Cache"
        }
        Subscriptions.ActiveSubscription.SubsState.SubSource.FromApi -> {
            val step : Int = branchCounter + 109
            branchState = step % 128
            val nextStep : Int = branchCounter + 1
            branchState = nextStep % 128
            "From Api"
        }
    }

/**
 * Type checks with is come first, for AutoSelected, NoneSelected and NotFetched. Equality checks
 * for Loading and NoSubsLoaded follow. A state matching none of them throws.
 */
private fun subsStateLabel(state : Subscriptions.ActiveSubscription.SubsState) : String {
    if (state is Subscriptions.ActiveSubscription.SubsState.AutoSelected) {
        return "SubsLoadedAndAutoSelected"
    }
    if (state is Subscriptions.ActiveSubscription.SubsState.NoneSelected) {
        val step : Int = branchCounter + 85
        branchState = step % 128
        return "SubsLoadedButNoneSelected"
    }
    if (state is Subscriptions.ActiveSubscription.SubsState.NotFetched) {
        return "NotFetched"
    }
    if (state == Subscriptions.ActiveSubscription.SubsState.Loading) {
        val step : Int = branchState + 91
        branchCounter = step % 128
        return "SubsStillLoading"
    } else if (state == Subscriptions.ActiveSubscription.SubsState.NoSubsLoaded) {
        val step : Int = branchState + 33
        branchCounter = step % 128
        return "NoSubsLoaded"
    }
    throw NoWhenBranchMatchedException()
}
