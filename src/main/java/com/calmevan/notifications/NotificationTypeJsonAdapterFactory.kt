package com.calmevan.notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Delegates JSON adapter creation for [NotificationType] classes to the Kotshi-generated factory.
 */
object NotificationTypeJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * Always delegates; a null result lets Moshi try the next registered factory.
     */
    private val delegate: JsonAdapter.Factory = KotshiNotificationTypeJsonAdapterFactory

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return delegate.create(type, annotations, moshi)
    }
}
