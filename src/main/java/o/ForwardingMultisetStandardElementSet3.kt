package o

import kotlin.jvm.internal.Lambda

/**
 * Message logged when an HTML in-app message needs touch mode but the device is not in touch mode.
 */
internal object ForwardingMultisetStandardElementSet3 : Lambda<String>(0), () -> String {
    /**
     * The text is handed to log as a lambda and is built only when invoked.
     */
    override fun invoke(): String {
        return "The device is not currently in touch mode. This message requires user touch interaction to display properly."
    }
}
