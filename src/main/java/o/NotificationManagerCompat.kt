/*
 * Wraps an Int event code in an inline value class, so it is compared by that integer. The
 * companion holds seven constants with codes 0 to 6. toString names codes 1 to 6 and returns
 * "Unknown" for 0 or any other value. The constructor is private, so only code inside this class
 * can create values.
 */
package o

import kotlin.jvm.JvmInline

@JvmInline
value class NotificationManagerCompat private constructor(private val cancel: Int) {

    /**
     * Returns the raw wrapped code.
     */
    fun `INotificationSideChannel$Default`(): Int {
        return cancel
    }

    override fun toString(): String {
        return when (this) {
            asBinder -> "Press"
            `INotificationSideChannel$Stub` -> "Release"
            INotificationSideChannel -> "Move"
            values -> "Enter"
            cancelAll -> "Exit"
            notify -> "Scroll"
            else -> "Unknown"
        }
    }

    /**
     * The JvmName annotations give the getters JVM names that differ from the Kotlin property
     * names. For example, Java reads the constant with code 1 through valueOf().
     */
    companion object valueOf {
        val `INotificationSideChannel$Default` = NotificationManagerCompat(0)
            @JvmName("INotificationSideChannel\$Stub") get

        val asBinder = NotificationManagerCompat(1)
            @JvmName("valueOf") get

        val `INotificationSideChannel$Stub` = NotificationManagerCompat(2)
            @JvmName("values") get

        val INotificationSideChannel = NotificationManagerCompat(3)
            @JvmName("cancel") get

        val values = NotificationManagerCompat(4)
            @JvmName("INotificationSideChannel") get

        val cancelAll = NotificationManagerCompat(5)
            @JvmName("cancelAll") get

        val notify = NotificationManagerCompat(6)
            @JvmName("INotificationSideChannel\$Default") get
    }
}
