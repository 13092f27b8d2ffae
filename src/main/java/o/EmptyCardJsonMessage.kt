/*
 * Builds the warning for card JSON rejected as blank, embedding the user id and the raw JSON; a
 * null value prints as "null" through string concatenation.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class EmptyCardJsonMessage(private val userId: String?, private val cardJson: String?) : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Cannot add null or blank card json to storage. Returning. User id: " + this.userId + " Serialized json: " + this.cardJson
    }

    public override operator fun invoke(): String {
        return message()
    }
}
