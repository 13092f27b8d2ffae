package app

import android.content.Context
import o.MessagePresenter

/**
 * The invite friends screen's controller as its error handler sees it: the context that gives the
 * texts and the channel that shows messages and errors.
 */
interface InviteFriendsController {
    val channel: MessagePresenter
    val context: Context
}
