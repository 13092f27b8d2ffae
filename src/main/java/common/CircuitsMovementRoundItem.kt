/*
 * Wraps one non-editable movement and its round number as a list item whose key is the round as a
 * string. createView builds the round view, getData returns the movement in a one-element array,
 * and binding runs the base bind before setRound.
 */
package common

import android.content.Context
import android.view.View
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementRoundNonEditable

/**
 * An item showing a [CircuitsMovementRoundNonEditable].
 */

class CircuitsMovementRoundItem(
    private val editable: CircuitsMovementUiData.NonEditable,
    private val round: Int
) : BaseViewItem<CircuitsMovementRoundNonEditable>(round.toString()) {

    private val editables = arrayOf(editable)

    override fun createView(context: Context): View = newRoundView(context)

    override fun getData() = roundEditables()

    fun newRoundView(context: Context) = CircuitsMovementRoundNonEditable(context)

    /**
     * Because this override is final, every bind call ends in bindRound.
     */
    override final fun bind(
        view: CircuitsMovementRoundNonEditable
    ) = bindRound(view)

    fun bindRound(
        view: CircuitsMovementRoundNonEditable
    ) {
        super.bind(view)
        view.setRound(editable, round)
    }

    protected fun roundEditables() = editables
}
