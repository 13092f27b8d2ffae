/*
 * An abstract button layout that reads and writes its follow state and label through a controller,
 * which subclasses supply as collection. Each accessor reads collection again, so the controller
 * must be available before state, text or setRelationship is used.
 */
package com.raltabex.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import common.FollowController
import java.lang.reflect.InvocationTargetException

abstract class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    protected abstract val collection: FollowController

    var state: FollowController.State
        get() = collection.currentState()
        set(newValue) {
            collection.updateState(newValue)
        }

    val text: CharSequence
        get() = collection.currentText()

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Passes the controller and relationship to the static dispatch, with two fixed constants and
     * the controller's identity hash fetched by reflection; the reflective lookup and invoke are
     * why the exceptions above can propagate.
     */
    fun setRelationship(relationship: String) {
        val controller = collection
        // Forwards the relationship to the controller through its static dispatcher
        FollowController.dispatch(
            arrayOf(controller, relationship),
            2104415759,
            -2104415759,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, controller) as Int
        )
    }
}
