package com.calmevan.social.dto.flagging

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Union type on model payloads that are eligible for flagging
 */
sealed class WhatToFlag : Parcelable {

    /**
     * Each case carries only the id of the flagged item.
     */
    @Parcelize
    data class Comment(val commentId: String) : WhatToFlag()

    @Parcelize
    data class Post(val postId: String) : WhatToFlag()
}
