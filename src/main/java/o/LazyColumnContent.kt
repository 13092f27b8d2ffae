/*
 * A composable vertical list entry point that fills in defaults and passes every argument to
 * LazyList.
 */
package o

import androidx.compose.runtime.Composable

object LazyColumnContent {
    /**
     * The verticalArrangement default depends on reverseLayout: Top when not reversed, Bottom when
     * reversed, so items pack against the end the list starts from.
     */
    @Composable
    fun Content(
        modifier: UiModifier = UiModifier.Default,
        state: LazyColumnState = rememberLazyListState(),
        contentPadding: ContentPadding = uniformPadding(Dimension(0f)),
        reverseLayout: Boolean = false,
        verticalArrangement: UiArrangement.Vertical =
            if (!reverseLayout) UiArrangement.Top else UiArrangement.Bottom,
        horizontalAlignment: UiAlignment.Horizontal = UiAlignment.Start,
        flingBehavior: FlingHandler = FlingDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        content: ListContentScope.() -> Unit
    ) {
        // isVertical is fixed to true; every other argument comes straight from the caller.
        LazyList(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            isVertical = true,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            horizontalAlignment = horizontalAlignment,
            verticalArrangement = verticalArrangement,
            content = content
        )
    }
}
