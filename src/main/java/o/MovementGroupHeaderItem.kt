/*
 * List item that shows a circuits movement group header card. createView builds the card inside a
 * theme wrapper whose theme comes from the card theme. bind and unbind cast the view to that card
 * type and delegate to bindCard and unbindCard. These fill the card with the group, instructor,
 * action callbacks and theme, or reset it.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementGroupCardHeader
import com.raltabex.dto.Instructor

class MovementGroupHeaderItem(
    private val movementGroup: CircuitsMovementGroupUiData,
    private val instructor: Instructor?,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val tileStoreUsage: CardTheme
) : ListItem(movementGroup.id) {

    @Override
    override fun bind(view: Any?) {
        // A view that is not a CircuitsMovementGroupCardHeader throws ClassCastException here.
        bindCard(view as CircuitsMovementGroupCardHeader)
    }

    @Override
    override fun createView(context: Context): View {
        val view = createHeader(context) as View
        return view
    }

    @Override
    override fun unbind(view: Any?)
    {
        unbindCard(view as CircuitsMovementGroupCardHeader)
    }

    @Override
    override fun contents(): Array<out Any> {
        return movementGroups
    }

    /**
     * Set at construction to the single movement group, which contents returns.
     */
    protected val movementGroups: Array<CircuitsMovementGroupUiData> = arrayOf(movementGroup)

    fun createHeader(context: Context): CircuitsMovementGroupCardHeader {
        return CircuitsMovementGroupCardHeader(ContextThemeWrapper(context, tileStoreUsage.themeResId()))
    }

    fun bindCard(header: CircuitsMovementGroupCardHeader) {
        // Runs the base bind before the card's contents are set.
        super.bind(header)
        header.setCard(
            movementGroup,
            instructor,
            onPrimaryAction,
            onSecondaryAction,
            tileStoreUsage
        )
    }

    fun unbindCard(header: CircuitsMovementGroupCardHeader) {
        header.reset()
    }
}
