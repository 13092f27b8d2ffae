/*
 * Presents one movement-group data object as a view-holder spec that creates a themed card header,
 * fills it with data and callbacks, and cancels it on unbind. The Any-typed overrides cast to the
 * header type and delegate to the public card methods, so they only accept header views.
 */
package app

import android.content.Context
import android.view.ContextThemeWrapper
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementGroupCardHeader
import com.raltabex.dto.Instructor

class CircuitsCardSpec(
    private val data: CircuitsMovementGroupUiData,
    private val instructor: Instructor?,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit,
    private val supplier: ThemeProvider
) : ViewHolderSpec(data.id) {
    private val items = arrayOf(data)

    override fun getItems() = items

    override fun bind(item: Any?) {
        bindCard(item as CircuitsMovementGroupCardHeader)
    }

    override fun createView(context: Context): CircuitsMovementGroupCardHeader {
        return createCard(context)
    }

    override fun unbind(item: Any?) {
        unbindCard(item as CircuitsMovementGroupCardHeader)
    }

    fun createCard(context: Context): CircuitsMovementGroupCardHeader {
        // Wraps the context so the header uses the supplier's theme.
        return CircuitsMovementGroupCardHeader(ContextThemeWrapper(context, supplier.theme()))
    }

    fun bindCard(header: CircuitsMovementGroupCardHeader) {
        super.bind(header)
        header.setCard(data, instructor, onAction, onDismiss, supplier)
    }

    fun unbindCard(header: CircuitsMovementGroupCardHeader) {
        header.cancel()
    }
}
