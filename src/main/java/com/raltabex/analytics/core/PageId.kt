package com.raltabex.analytics.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A string that identifies a page or a screen in the app.
 */
@Parcelize
@JvmInline
public value class PageId(
    /**
     * The page id string.
     */
    public val value: String
) : Parcelable {

    /**
     * Debug text puts a literal cancelAll label before the raw id.
     */
    override fun toString(): String = "PageId(cancelAll=$value)"
}
