package com.calmevan.notifications

/**
 * The fixed notification id of each notification type. Each id is distinct and non-zero, so a
 * foreground service can post it and one type never replaces another.
 */
enum class NotificationIds(val id: Int) {
    Workout(1),
    Player(2),
    Download(3)
}
