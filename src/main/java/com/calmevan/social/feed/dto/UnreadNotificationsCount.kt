/*
 * Wraps the unread notification count in a single-field value object.
 */
package com.calmevan.social.feed.dto

import support.StringDecoder

data class UnreadNotificationsCount(val count: Int) {
    init {
        StringDecoder.prepare(7346281926291289206L)
    }
}
