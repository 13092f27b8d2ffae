package o

/**
 * Takes a permission modal's request (NotificationsPermissionsRequestFragment's button): the screen
 * that opened the modal asks the system for the permission, as it holds the permission launcher.
 */
fun interface RequestInterceptor {
    fun onRequest()
}
