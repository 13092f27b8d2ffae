/*
 * Hosts a recommendation card: it inflates its layout, injects a delegate and binds that delegate
 * to the inflated views, then forwards the workout card, event callback, refresh, icon reset and
 * day-badge visibility to it. The injection and binding in init must run before any setter, since
 * every setter reads the delegate. Two counters in the companion are shared by every instance;
 * each call advances them modulo 128, and their parity chooses which branch runs.
 */
package com.calmevan.personalizedplans.publik.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.R
import o.RecommendationCardDelegate
import o.RecommendationCardEvent
import o.RecommendationCardViews
import common.ViewInjector as ViewInjection
import o.WorkoutCardModel

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android uses when
 * inflating this view from XML.
 */
class RecommendationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only ViewInjection.inject in init assigns this, and only outside edit mode; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: RecommendationCardDelegate

    init {
        View.inflate(this.context, R.layout.recommendation_card, this)

        // Layout-editor previews skip injection and binding, so the delegate stays unset there.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(RecommendationCardViews(this))
            val i = sequence + 93
            lastSequence = i % 128
        }
        // Worked example from the starting values: outside edit mode, lastSequence becomes 93, so
        // i is 134 and sequence 6; in edit mode, i is 42.
        val i = lastSequence + 41
        sequence = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * The delegate, the card, a fixed pair of ints and the delegate's identity hash go through the
     * static dispatcher on either branch of the parity check.
     */
    fun setWorkoutCard(workoutCard: WorkoutCardModel) {
        val i = sequence + 59
        lastSequence = i % 128
        if (i % 2 != 0) {
            val currentDelegate = delegate
            // Forwards the card to the delegate through its static dispatcher
            RecommendationCardDelegate.dispatch(
                arrayOf<Any?>(currentDelegate, workoutCard),
                1327623814,
                -1327623814,
                System.identityHashCode(currentDelegate)
            )
            return
        }
        val currentDelegate = delegate
        RecommendationCardDelegate.dispatch(
            arrayOf<Any?>(currentDelegate, workoutCard),
            1327623814,
            -1327623814,
            System.identityHashCode(currentDelegate)
        )
        throw NullPointerException()
    }

    /**
     * A null callback is passed through unchanged, in the same argument layout as the card setter.
     */
    fun setEventCallback(callback: ((RecommendationCardEvent) -> Unit)?) {
        val i = lastSequence + 15
        sequence = i % 128
        if (i % 2 != 0) {
            val currentDelegate = delegate
            RecommendationCardDelegate.dispatch(
                arrayOf<Any?>(currentDelegate, callback),
                -1867850825,
                1867850832,
                System.identityHashCode(currentDelegate)
            )
            throw NullPointerException()
        }
        val currentDelegate = delegate
        RecommendationCardDelegate.dispatch(
            arrayOf<Any?>(currentDelegate, callback),
            -1867850825,
            1867850832,
            System.identityHashCode(currentDelegate)
        )
    }

    fun refresh() {
        val i = lastSequence + 91
        sequence = i % 128
        delegate.refresh()
        val i3 = lastSequence + 25
        sequence = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun resetIconSize() {
        val i = lastSequence + 115
        sequence = i % 128
        delegate.resetIconSize()
        val i3 = lastSequence + 3
        sequence = i3 % 128
    }

    /**
     * The visibility flag goes straight to the delegate, with the counters advanced before and
     * after the call.
     */
    fun setDayBadgeVisibility(isVisible: Boolean) {
        val i = sequence + 51
        lastSequence = i % 128
        delegate.setDayBadgeVisibility(isVisible)
        val i3 = sequence + 51
        lastSequence = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException()
        }
    }

    /**
     * These counters are per class, not per view, so calls on any card change them for all cards;
     * they only ever take values from 0 to 127.
     */
    companion object {
        // Counters driving the branch guards above
        private var sequence = 0
        private var lastSequence = 1
    }
}
