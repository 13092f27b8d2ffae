/*
 * Stores a Disconnect value as a view tag, keyed by the report_drawn id.
 */
package o

import android.view.View

fun View.setDisconnectTag(
    value: Disconnect
) {
    setTag(ActivityR.id.report_drawn, value)
}
