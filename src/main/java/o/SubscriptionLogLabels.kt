/*
 * Turns subscription selection outcomes, load states and load sources into short fixed label
 * strings. The four internal functions are the only entry points. Each one hands off to a private
 * extension that maps every case to one literal through a when with no else branch. Nothing is
 * cached or shared between calls.
 */
package o

import o.SubscriptionLoader.LoadState
import o.SubscriptionSelection.Outcome.NotSelected.NoSelectionReason
import o.SubscriptionSelection.Outcome.Selected.SelectionReason

/**
 * Gives the label for why no subscription was chosen; for example, BecauseNoActiveSubsWereFound
 * yields "NoActiveSubsFound".
 */
internal fun statusFromFactory(reason: NoSelectionReason): String {
    val noSubReason = reason.noSubReason()

    return noSubReason
}


internal fun subStatusText(reason: SelectionReason): String {
    val subStatusLabel = reason.subStatusLabel()

    return subStatusLabel
}


internal fun loadStateText(state: LoadState): String {
    val loadStateLabel = state.loadStateLabel()

    return loadStateLabel
}


internal fun sourceText(source: LoadState.Source): String {
    val repoSourceLabel = source.repoSourceLabel()

    return repoSourceLabel
}


private fun SelectionReason.subStatusLabel(): String {
    // label is definitely assigned only because every SelectionReason case has a branch, so a new
    // case without one stops the code from compiling.
    val label: String
    when(this) {
        SelectionReason.OnlyOneActiveSubFound -> {
            label = "OnlyOneActive"
        }
        SelectionReason.HighestTierFromMultipleDigitalSubs -> {
            label = "HighestDigitalTier"
        }
        SelectionReason.StoredCurrentSubOnMultiUserDevice -> {
            label = "UsedStoredCurrentSub"
        }
        SelectionReason.PickedFirstOneOnNonMultiUserDevice -> {
            label = "PickedFirst"
        }
    }
    return label
}

private fun NoSelectionReason.noSubReason(): String {
    val label: String
    when(this) {
        NoSelectionReason.BecauseNoActiveSubsWereFound -> {
            label = "NoActiveSubsFound"
        }
        NoSelectionReason.BecauseNoCurrentStoredForMultiUserDevice -> {
            label = "NoSubStored"
        }
    }
    return label
}

/**
 * These labels keep a space, unlike the camel-case labels elsewhere; for example, FromCache
 * becomes "From Cache".
 */
private fun LoadState.Source.repoSourceLabel(): String {
    val label: String
    when(this) {
        LoadState.Source.FromRepo -> {
            label = "From Repo"
        }
        LoadState.Source.FromCache -> {
            label = "From Cache"
        }
        LoadState.Source.FromApi -> {
            label = "From Api"
        }
    }
    return label
}

private fun LoadState.loadStateLabel(): String {
    val label: String
    // The first three states are matched with is, while StillLoading and NoneLoaded are matched by
    // equality. Any data the matched states carry plays no part in the label.
    when(this) {
        is LoadState.LoadedAndAutoSelected -> {
            label = "SubsLoadedAndAutoSelected"
        }
        is LoadState.LoadedButNoneSelected -> {
            label = "SubsLoadedButNoneSelected"
        }
        is LoadState.NotFetched -> {
            label = "NotFetched"
        }
        LoadState.StillLoading -> {
            label = "SubsStillLoading"
        }
        LoadState.NoneLoaded -> {
            label = "NoSubsLoaded"
        }
    }
    return label
}
