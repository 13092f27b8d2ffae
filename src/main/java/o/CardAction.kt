package o

/**
 * The action a content card runs when clicked, as the card listeners (CardListener, CardActions)
 * name it: the Braze UI library's action type.
 */
typealias CardAction = com.braze.ui.actions.IAction
