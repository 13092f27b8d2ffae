package o

import org.joda.time.DateTime

/**
 * The variables of the RemoveHighFive mutation, as SearchPropertiesCreator writes them: the user
 * of the event, when the event was created (the DateTime scalar), and the user who gave the high
 * five.
 */
class UserStateConversionHelper_FactoryInstanceHolder(
    private val userIdForEvent: String,
    private val createdAtForEvent: DateTime,
    private val userIdForHighFive: String,
) {
    /** userIDForEvent. */
    fun buildTransitiondefault(): String = userIdForEvent

    /** createdAtForEvent. */
    fun BuiltInFictitiousFunctionClassFactory(): DateTime = createdAtForEvent

    /** userIDForHighFive. */
    fun ChannelKtcollect1(): String = userIdForHighFive
}
