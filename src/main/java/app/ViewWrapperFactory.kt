/*
 * Wraps a View in the default ViewWrapper implementation and returns it as a ViewHierarchy, which
 * is imported under the local alias ViewWrapper.
 */
package app

import android.view.View
import o.ViewWrapper as DefaultViewWrapper
import o.ViewHierarchy as ViewWrapper

class ViewWrapperFactory {

    fun createFrameHeader(view: View): ViewWrapper {
        val zero = 2 % 2
        // Each call creates a new wrapper around the given view.
        val header = DefaultViewWrapper(view) as ViewWrapper
        val step = counterA + 65
        counterB = step % 128
        val parity = step % 2
        return header
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
