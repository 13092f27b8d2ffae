/*
 * Builds the body of a modal for choosing which tags to hide, driven entirely by a
 * HideTagsModel.TagsState and a set of callbacks. A lazy list shows a header with a
 * hide-all/show-all toggle, a spacer and a divider, then a spinner, one row per tag, or nothing,
 * depending on the state. A save/cancel button row sits below the list. The helper functions read
 * fields only from TagsLoaded and fall back to false or empty for other states, so the toggle and
 * save button stay inactive until tags arrive.
 */
package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Holds no state of its own: every user action is passed out through a callback, and each callback
 * defaults to doing nothing.
 */
@Composable
fun HideTagsModalContent(
    state: HideTagsModel.TagsState,
    topPadding: Dp,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    titleRes: Int = CommonR.string.hide_tags_huh,
    descriptionRes: Int = ModerationR.string.hide_tags_web_account_preferences,
    onSave: () -> Unit = {},
    onCancel: () -> Unit = {},
    onToggleAll: (Boolean) -> Unit = {},
    onTagClick: (String) -> Unit = {},
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Chosen once and passed to both the header and every tag row, so their sizing always
        // matches.
        val size = if (LayoutInfo.current.isLargeScreen) ContentSize.MEDIUM else ContentSize.SMALL
        // weight(1f, fill = false) lets the list shrink to its content but never grow past the
        // space left after the button row. This keeps Save and Cancel visible however many tags
        // there are.
        ScrollableLazyColumn(modifier = Modifier.weight(1f, fill = false).fillMaxWidth()) {
            // Fixed string keys keep the header, spacer and divider items stable while the tag
            // items below them change.
            item(key = "header") {
                val titleStyle = if (LayoutInfo.current.isLargeScreen) {
                    AppTheme.typography.headline.large
                } else {
                    AppTheme.typography.headline.medium
                }
                val descriptionStyle = if (LayoutInfo.current.isLargeScreen) {
                    AppTheme.typography.body.large
                } else {
                    AppTheme.typography.body.small
                }
                // The header gets both toggle label resources together with the current all-hidden
                // flag. That flag is false while loading or after a failure.
                HideTagsHeader(
                    Modifier.padding(top = topPadding).padding(horizontal = horizontalPadding),
                    titleRes,
                    titleStyle,
                    descriptionRes,
                    descriptionStyle,
                    ModerationR.string.hide_tags_hide_all,
                    ModerationR.string.hide_tags_show_all,
                    size,
                    onToggleAll,
                    areAllTagsHidden(state),
                )
            }
            item(key = "spacer") {
                Spacer(Modifier.height(topPadding))
            }
            item(key = "divider") {
                Divider()
            }
            // The Failed state adds no items, so only the header, spacer and divider remain, and
            // the save button is disabled.
            when (state) {
                is HideTagsModel.TagsState.Loading -> item(key = "loading") {
                    CircularProgressIndicator()
                }
                is HideTagsModel.TagsState.TagsLoaded -> {
                    // Tag names serve as item keys, so they must be unique: Compose lazy lists
                    // reject duplicate keys.
                    val tags = tagsOf(state)
                    // Tags are keyed by name; each tag is its own content type
                    items(tags, key = { it.name }, contentType = { it }) { tag ->
                        Column {
                            val textStyle = if (LayoutInfo.current.isLargeScreen) {
                                AppTheme.typography.label.medium
                            } else {
                                AppTheme.typography.label.xSmall
                            }
                            // A click reports only the tag name, so the model must find the tag by
                            // its name.
                            HideTagRow(
                                tag.name,
                                { onTagClick(tag.name) },
                                tag.isHidden,
                                Modifier.padding(
                                    horizontal = horizontalPadding,
                                    vertical = AppTheme.dimensions.paddingMedium,
                                ),
                                textStyle,
                                AppTheme.dimensions.paddingSmall,
                                AppTheme.dimensions.iconSize,
                                size,
                            )
                            Divider(
                                Modifier.fillMaxWidth(),
                                AppTheme.colors.lines.divider,
                                lineThickness(1),
                            )
                        }
                    }
                }
                is HideTagsModel.TagsState.Failed -> Unit
            }
        }
        // The button row is placed outside the lazy list, so it never scrolls away. It is enabled
        // only for a loaded state with changes, for example TagsLoaded with hasChanges = true.
        ActionButtonRow(
            CommonR.string.save,
            Modifier.padding(top = topPadding).padding(horizontal = horizontalPadding),
            enabled = hasChanges(state),
            isLoading = isSaving(state),
            onPrimaryClick = onSave,
            onSecondaryClick = onCancel,
        )
    }
}

/**
 * Each of these helpers narrows to TagsLoaded and otherwise returns a neutral default. For
 * example, Loading gives false here, so no saving spinner appears.
 */
fun isSaving(state: HideTagsModel.TagsState): Boolean {
    return if (state is HideTagsModel.TagsState.TagsLoaded) state.isSaving else false
}

fun hasChanges(state: HideTagsModel.TagsState): Boolean {
    return if (state is HideTagsModel.TagsState.TagsLoaded) state.hasChanges else false
}

fun areAllTagsHidden(state: HideTagsModel.TagsState): Boolean {
    return if (state is HideTagsModel.TagsState.TagsLoaded) state.allHidden else false
}

/**
 * Here it is called only inside the TagsLoaded branch, so the empty-list fallback is not reached
 * from this composable.
 */
fun tagsOf(state: HideTagsModel.TagsState): List<Tag> {
    return if (state is HideTagsModel.TagsState.TagsLoaded) state.tags else emptyList()
}
