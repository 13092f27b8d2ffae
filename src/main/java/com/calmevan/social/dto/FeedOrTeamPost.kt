/*
 * A Parcelable sealed choice between two singleton values, Feed and TeamPost, so either one can be
 * put in an Android Bundle or Intent.
 */
package com.calmevan.social.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class FeedOrTeamPost : Parcelable {

    @Parcelize
    data object Feed : FeedOrTeamPost()

    @Parcelize
    data object TeamPost : FeedOrTeamPost()

}
