/*
 * Presents one circuits movement as a card styled with the theme provider's theme resource.
 * createView builds the card through createCard, which wraps the context in a ContextThemeWrapper.
 * bind hands the movement, source name, both callbacks and the theme provider to the card. unbind
 * resets the card before it is reused.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementCard
import com.calmevan.navigation.common.NavigationSource

public class CircuitsMovementPresenter(private val movement: CircuitsMovementUiData, private val sourceName: String, private val onClick: ((
    CircuitsMovementUiData,
    NavigationSource,
    Boolean?
) -> Unit)?,
                                       private val onEvent: ((CircuitsMovementUiData, CircuitEvent) -> Unit)?,
                                       private val themeProvider: ThemeProvider) :
    CardPresenter<CircuitsMovementCard>(movement.localId) {
    /**
     * Holds only the single movement this presenter was built for.
     */
    override val items: Array<CircuitsMovementUiData> = arrayOf(movement)

    override fun createView(context: Context): View {
        return createCard(context)
    }

    public fun createCard(context: Context): CircuitsMovementCard {
        return CircuitsMovementCard(ContextThemeWrapper(context, themeProvider.themeResId()))
    }

    public override fun bind(card: CircuitsMovementCard) {
        // The base class's binding runs first, then the card receives its data.
        super.bind(card)
        card.setCard(movement, sourceName, onClick, onEvent, themeProvider)
    }

    override fun unbind(card: CircuitsMovementCard) {
        card.reset()
    }
}
