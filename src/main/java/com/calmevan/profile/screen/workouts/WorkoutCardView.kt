/*
 * Builds a Material card that inflates its workout layout, injects a delegate and binds it to the
 * view. It then forwards card data, the current-user flag, head refreshes and the last-item flag
 * to that delegate. Head and last-item updates go through static dispatchers instead of direct
 * member calls.
 */
package com.calmevan.profile.screen.workouts

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import javax.inject.Inject
import o.MaterialR
import o.R
import o.ViewBinder
import o.ViewBoundCallbackImpl
import common.ViewInjector
import o.WorkoutCardData
import o.WorkoutCardDelegate
import o.WorkoutCardUpdate

class WorkoutCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: WorkoutCardDelegate
        internal set

    init {
        inflate(context, R.layout.view_workout_card_content, this)
        if (!isInEditMode) {
            // The cast throws ClassCastException if the injected delegate is not a ViewBinder.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewBoundCallbackImpl(this))
        }
    }

    fun setWorkoutCardData(cardData: WorkoutCardData) {
        delegate.setCardData(cardData)
    }

    fun updateHead() {
        // The same delegate instance goes into the argument array and, as its identity hash, into
        // the last argument.
        val cardDelegate = delegate
        // The head update is invoked through the delegate's static call dispatcher
        WorkoutCardDelegate.dispatchCall(
            arrayOf<Any?>(cardDelegate),
            1050729004,
            -1050729004,
            System.identityHashCode(cardDelegate)
        )
    }

    fun setIsLastItem(isLastItem: Boolean) {
        withCardUpdate { dispatchLastItem(it, isLastItem) }
    }

    fun setIsCurrentUser(isCurrentUser: Boolean) {
        delegate.setCurrentUser(isCurrentUser)
    }

    private fun withCardUpdate(block: (WorkoutCardUpdate) -> Unit) {
        // If the delegate is not a WorkoutCardUpdate, the safe cast yields null and the block
        // never runs, so setIsLastItem does nothing.
        val cardUpdate: WorkoutCardUpdate? = delegate as? WorkoutCardUpdate
        cardUpdate?.let(block)
    }

    private fun dispatchLastItem(update: WorkoutCardUpdate, isLastItem: Boolean) {
        // The last-item flag is passed through the update's static call dispatcher
        WorkoutCardUpdate.dispatchUpdate(
            arrayOf<Any?>(update, isLastItem),
            683857757,
            -683857757,
            System.identityHashCode(update)
        )
    }
}
