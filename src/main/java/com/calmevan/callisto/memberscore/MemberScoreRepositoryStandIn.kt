// Stand-in: the member score's service client stands in no file; this one fails as an unreachable server does.
package com.calmevan.callisto.memberscore

import com.calmevan.shared.memberscore.entity.api.MembershipScoreV2Response
import javax.inject.Inject

/** Stand-in for the member score's service: every request fails as an unreachable server does, so the screen shows its error. */
class MemberScoreRepositoryStandIn @Inject constructor() : MemberScoreRepository {
    override suspend fun fetchMemberScore(): MembershipScoreV2Response =
        throw java.net.UnknownHostException("the member score service is not in this build")
}
