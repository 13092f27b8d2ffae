package com.raltabex.analytics.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A string that identifies the content that a page shows (PageBrowseProperties writes and reads
 * it beside PageTabId).
 */
@Parcelize
@JvmInline
public value class PageContentId(
    /**
     * The content id string.
     */
    public val value: String
) : Parcelable
