package o

/** How a permission modal offers the request again once it was refused (NotificationsPermissionsRequestFragment). */
sealed class PermissionPrompt {
    /** The refusal stands: nothing more is offered. */
    object Denied : PermissionPrompt()

    /** The request is offered again, with a way to the system settings when [showSettings] holds. */
    data class Prompt(val showSettings: Boolean) : PermissionPrompt()
}
