/*
 * Provides a round-up helper and builds purchase-history state, returning the existing state
 * object when every input already equals its field, so the result is the same instance whenever
 * nothing changed.
 */
package app

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Rounds up, then converts, so 2.1f gives 3 and -2.7f gives -2; roundToInt throws for NaN.
 */
fun Float.roundUpToInt(): Int = ceil(this).roundToInt()

/** Returns [oldState] when it already matches all inputs, otherwise a new state. */
fun reuseOrCreate(
    oldState: PurchaseHistoryState,
    account: Account?,
    displayOptions: DisplayOptions,
    currentUtcDate: LocalDate,
    snackbarState: SnackbarState?,
    isAlternateLayoutEnabled: Boolean = true,
    defaultPurchaseId: FeatureFlags = FeatureFlags.defaultPurchaseId(),
    firstVisibleItemScrollOffset: Int = Int.MAX_VALUE,
    firstVisibleItemIndex: Int = 1,
    features: List<Account.Item<Entry>>,
): PurchaseHistoryState {
    // Fields are compared with equals, so structurally equal accounts or feature lists count as
    // matching; one differing value, such as a new scroll offset, produces a new state.
    return if (oldState.account == account &&
        oldState.displayOptions == displayOptions &&
        oldState.isAlternateLayoutEnabled == isAlternateLayoutEnabled &&
        oldState.purchaseId == defaultPurchaseId &&
        oldState.firstVisibleItemScrollOffset == firstVisibleItemScrollOffset &&
        oldState.firstVisibleItemIndex == firstVisibleItemIndex &&
        oldState.currentUtcDate == currentUtcDate &&
        oldState.features == features &&
        oldState.snackbarState == snackbarState
    ) {
        oldState
    } else {
        // The purchase id field takes defaultPurchaseId, whose default
        // FeatureFlags.defaultPurchaseId() is evaluated again on each call that omits it.
        PurchaseHistoryState(
            account = account,
            displayOptions = displayOptions,
            currentUtcDate = currentUtcDate,
            snackbarState = snackbarState,
            firstVisibleItemIndex = firstVisibleItemIndex,
            firstVisibleItemScrollOffset = firstVisibleItemScrollOffset,
            isAlternateLayoutEnabled = isAlternateLayoutEnabled,
            purchaseId = defaultPurchaseId,
            features = features,
        )
    }
}
