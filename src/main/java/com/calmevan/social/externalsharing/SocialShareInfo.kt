/*
 * Models the four kinds of content a share can target as a sealed, Parcelable hierarchy, so a
 * target can travel inside SocialShareParameter through fragment arguments. Program and Workout
 * are identified by id and Tag by name. Class carries extra context.
 */
package com.calmevan.social.externalsharing

import android.os.Parcelable
import com.calmevan.navigation.common.NavigationTracker
import kotlinx.parcelize.Parcelize
import o.StringDecryptor

sealed class SocialShareInfo : Parcelable {
    init {
        StringDecryptor.seed(-7379932829272600043L)
        StringDecryptor.seed(-7379932829272600043L)
    }

    @Parcelize
    data class Program(val id: String) : SocialShareInfo() {
        init {
            StringDecryptor.seed(-8013464591411460692L)
        }
    }

    @Parcelize
    data class Workout(val id: String) : SocialShareInfo() {
        init {
            StringDecryptor.seed(-7336381253329292985L)
        }
    }

    @Parcelize
    data class Class(
        val id: String,
        val navigationTracker: NavigationTracker,
        val shouldApplyGuestPassCode: Boolean
    ) : SocialShareInfo() {
        init {
            StringDecryptor.seed(5658440150933491510L)
        }
    }

    @Parcelize
    data class Tag(val name: String) : SocialShareInfo() {
        init {
            StringDecryptor.seed(2222239447646399400L)
        }
    }
}
