/*
 * Wraps one movement round as a list item. createView builds a CircuitsMovementRound, bind fills
 * it with the round, position and side, and unbind resets it for reuse. contents exposes the round
 * as a one-element array.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementRound

public class CircuitsMovementRoundItem(private val round: CircuitsMovementRoundUiData, private val position: Int, private val side: SegmentSide) : ViewItem<View>(position.toString()) {
    private val rounds = arrayOf(round)

    /**
     * Throws ClassCastException if the view is not a CircuitsMovementRound, so the view must be
     * one that createView produced.
     */
    public override fun bind(view: Any) {
        bindRound(view as CircuitsMovementRound)
    }


    public override fun createView(context: Context): View {
        return createRoundView(context) as View
    }


    public override fun unbind(view: Any) {
        unbindRound(view as CircuitsMovementRound)
    }


    @Suppress("UNCHECKED_CAST")
    public override fun contents(): Array<Any> {
        return roundData() as Array<Any>
    }


    public fun createRoundView(context: Context): CircuitsMovementRound {
        return CircuitsMovementRound(context)
    }


    /**
     * The superclass bind runs before the round, position and side are set on the view.
     */
    public fun bindRound(view: CircuitsMovementRound) {
        super.bind(view)
        view.setRound(round, position, side)
    }


    public fun unbindRound(view: CircuitsMovementRound) {
        view.reset()
    }


    protected fun roundData(): Array<CircuitsMovementRoundUiData> {
        return rounds
    }

}
