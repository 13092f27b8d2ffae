package o

import app.ResourceProvider as StringProvider
import javax.inject.Inject

class SerializerProvider @Inject constructor(private val serializer: StringProvider) {

    /**
     * Returns the invites text for the given count:
     *
     * - if invites < 100, returns `invites_less_than_100_without_plus` formatted with the count,
     * - if invites >= 100, returns `invites_greater_than_or_equal_to_100_without_plus`.
     */
    fun valueOf(invites: Int): String = if (invites < 100) {
        // Counts below 100, zero and negatives included, are formatted in; from 100 up (100, 250)
        // the fixed text drops the count.
        serializer.getString(
            R.string.invites_less_than_100_without_plus,
            invites
        )
    } else {
        serializer.getString(R.string.invites_greater_than_or_equal_to_100_without_plus)
    }
}
