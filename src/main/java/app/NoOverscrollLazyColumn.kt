/*
 * Shows a LazyColumn without the overscroll effect. Callers pass the modifier, scroll state and
 * item-building content, which are forwarded unchanged.
 */
package app

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * [LazyColumn] with the overscroll effect turned off.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoOverscrollLazyColumn(
  modifier: Modifier = Modifier,
  state: LazyListState = rememberLazyListState(),
  content: LazyListScope.() -> Unit
) {
  // Setting LocalOverscrollConfiguration to null applies to everything composed inside this block,
  // so scrollables nested in item content also lose the overscroll effect.
  CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
    // Unless the caller passes its own state, the position comes from rememberLazyListState, so it
    // persists across recompositions but cannot be read or driven from outside.
    LazyColumn(modifier = modifier, state = state) {
      content()
    }
  }
}
