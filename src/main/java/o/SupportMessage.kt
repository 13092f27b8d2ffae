/*
 * Formats the given resource id with the support email, reading the config again on every call.
 */
package o

class SupportMessage @InjectConstructor constructor(private val formatter: Formatter, private val infoSource: InfoSource) {
    fun message(resId: Int): String =
        formatter.format(resId, infoSource.config().supportEmail)
}
