package com.raltabex.analytics.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A string that identifies the name of a page or screen tab in the app.
 */
@Parcelize
@JvmInline
public value class PageTabId(
    /**
     * The value of the page tab name.
     */
    public val value: String
) : Parcelable {

    /**
     * Debug text puts a literal INotificationSideChannel label before the raw tab name.
     */
    override fun toString(): String = "PageTabId(INotificationSideChannel=$value)"
}
