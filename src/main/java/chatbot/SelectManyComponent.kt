/*
 * Draws a multi-select component as a column of table rows, one per option. A tapped row does not
 * change anything locally: it builds a copy of the component with that option's selection flipped
 * and hands it to onChange. The checks on screen only change when the caller passes that new
 * component back in.
 */
package chatbot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SelectManyComponent(
    component: ChatItem.Component.SelectMany,
    onChange: Function1<ChatItem.Component, Unit>,
    modifier: Modifier = Modifier,
) {
    val items = component.options
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)
    ) {
        for (item in items) {
            val labelString = item.label
            val isChecked = item.isSelected
            // Every row uses the same component-wide checkbox setting.
            val showCheckbox = component.showCheckbox

            StandardTableRow2.TableRow(
                labelString = labelString,
                onClick = {
                    // Toggle only the tapped option and report the updated component
                    val newSelectResponses = component.options.map {
                        // Matching is by id, so options sharing an id all flip together on one
                        // tap.
                        if (it.id == item.id) {
                            it.copy(isSelected = !it.isSelected)
                        } else {
                            it
                        }
                    }

                    onChange(
                        component.copy(options = newSelectResponses)
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                showCheckbox = showCheckbox,
                isChecked = isChecked
            )
        }
    }
}
