/*
 * Adds TV focus handling to a button delegate: callers set autoFocus and the callbacks, then call
 * initializeFocusBehavior to wire them into the root view's focus handler, and may set focus
 * neighbours with setNextFocusIds.
 */
package com.calmevan.ui.digital.button

import android.view.View
import javax.inject.Inject as InjectableConstructor
import common.setFocusChangeHandler

class LegacyButtonDelegateTv @InjectableConstructor constructor() : LegacyButtonDelegate() {

    var shouldAllowAutoFocusPredicate: ((View) -> Boolean)? = null

    var onFocus: ((View) -> Unit)? = null

    var onBlur: ((View) -> Unit)? = null

    /**
     * Read when the handler block runs, which copies it into focusable.
     */
    var autoFocus = false

    fun initializeFocusBehavior() {
        root.setFocusChangeHandler(
            block = { focusTarget ->
                focusTarget.focusable = autoFocus
                focusTarget.focusScale = 1.0f

                focusTarget.onFocusListener = { _ ->
                    onFocus?.invoke(root)
                }

                focusTarget.onBlurListener = { _ ->
                    onBlur?.invoke(root)
                }

                // Auto focus is allowed unless a predicate says otherwise
                focusTarget.shouldAllowAutoFocus = { _ ->
                    shouldAllowAutoFocusPredicate?.invoke(root) ?: true
                }
            }
        )

        // Calls onBlur on root once during setup; if onBlur is still null here, nothing happens.
        onBlur?.invoke(root)
    }

    fun setNextFocusIds(
        upId: Int? = null,
        rightId: Int? = null,
        downId: Int? = null,
        leftId: Int? = null
    ) {
        // A null argument leaves that direction unchanged, so setNextFocusIds(downId = x) keeps
        // the existing up, right and left ids.
        upId?.let {
            root.nextFocusUpId = it
        }

        rightId?.let {
            root.nextFocusRightId = it
        }

        downId?.let {
            root.nextFocusDownId = it
        }

        leftId?.let {
            root.nextFocusLeftId = it
        }
    }
}
