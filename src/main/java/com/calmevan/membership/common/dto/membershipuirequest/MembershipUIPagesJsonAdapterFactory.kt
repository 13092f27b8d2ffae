/*
 * A singleton Moshi JsonAdapter.Factory that delegates every adapter lookup to
 * KotshiMembershipUIPagesJsonAdapterFactory.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonAdapter
import support.StringDecoder

object MembershipUIPagesJsonAdapterFactory : JsonAdapter.Factory by KotshiMembershipUIPagesJsonAdapterFactory {
    init {
        StringDecoder.decode(-4752359153372516931L)
    }
}
