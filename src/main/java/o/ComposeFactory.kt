/*
 * Returns a new AndroidComposeView, optionally built from a Path.
 */
package o

import android.graphics.Path

object ComposeFactory {
    fun create(): ComposeHandle = AndroidComposeView()

    fun create(path: Path): ComposeHandle = AndroidComposeView(path)
}
