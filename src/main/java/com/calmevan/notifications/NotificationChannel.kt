package com.calmevan.notifications

/**
 * The notification channel ids. The player notification shares the workout channel.
 */
enum class NotificationChannel(val id: String) {
    Workout("workout"),
    Download("download")
}
