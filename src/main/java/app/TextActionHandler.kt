/*
 * Clears, or submits a pair of texts with a callback.
 */
package app

import o.ActionCallback

interface TextActionHandler {
    fun clear()

    fun submit(primaryText: String, secondaryText: String, callback: ActionCallback)
}
