/*
 * Converts users in both directions between the RaltabexUser transfer object and the User model.
 * Each contract agreement is delegated to the injected ContractAgreementMapper. toUser computes
 * age against today's date and fills some missing optional fields with empty values or zero.
 * toRaltabexUser spreads the social stats back into separate totals. The two conversions are not
 * exact inverses: age is produced only one way, and several nullable fields are replaced by
 * defaults on the way back.
 */
package app

import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.UserSocialStats
import com.raltabex.dto.extensions.getAge
import com.raltabex.dto.extensions.heartRateZones
import org.joda.time.LocalDate

class UserMapper @InjectConstructor constructor(private val contractAgreementMapper: ContractAgreementMapper) {
    /**
     * Nulls from the source become defaults: missing heart-rate zones become empty, a missing
     * pending-follower count becomes 0, and a missing external music auth list becomes empty.
     * Follower and following totals are copied as they are.
     */
    fun toUser(raltabexUser: RaltabexUser): User {
        // Agreements are mapped one by one in their original order, so an empty list stays empty.
        val legalContractAgreements: List<LegalContractAgreement> = raltabexUser.contractAgreements.map { contractAgreementMapper.toLegalContractAgreement(it) }

        // Age depends on the day the conversion runs, so the same source user can map to a
        // different age on a later day.
        val date = LocalDate.now()
        return User(
            id = raltabexUser.id,
            age = raltabexUser.getAge(date),
            gender = raltabexUser.gender,
            weight = raltabexUser.weight,
            height = raltabexUser.height,
            firstName = raltabexUser.firstName,
            lastName = raltabexUser.lastName,
            birthday = raltabexUser.birthday,
            username = raltabexUser.username,
            imageUrl = raltabexUser.imageUrl,
            location = raltabexUser.location,
            tagsInfo = raltabexUser.tagsInfo,
            defaultMaxHeartRate = raltabexUser.defaultMaxHeartRate,
            customizedMaxHeartRate = raltabexUser.customizedMaxHeartRate,
            createdAt = raltabexUser.createdAt,
            contractAgreements = legalContractAgreements,
            pairedDevices = raltabexUser.pairedDevices,
            memberGroups = raltabexUser.memberGroups,
            heartRateZones = raltabexUser.heartRateZones.orEmpty(),
            socialStats = UserSocialStats(
                totalFollowers = raltabexUser.totalFollowers,
                totalFollowing = raltabexUser.totalFollowing,
                totalPendingFollowers = raltabexUser.totalPendingFollowers ?: 0
            ),
            totalWorkouts = raltabexUser.totalWorkouts,
            relationship = raltabexUser.relationship,
            blockExplicit = raltabexUser.blockExplicit,
            externalMusicAuthList = raltabexUser.externalMusicAuthList ?: emptyList(),
            accountCreationMethod = raltabexUser.accountCreationMethod
        )
    }

    /**
     * Both customized and default heart-rate zones are filled from the one zone list, each entry
     * converted to Double. A null location becomes empty and a null customized max heart rate
     * becomes 0. A missing socialStats sets all three follower totals to 0.
     */
    fun toRaltabexUser(user: User): RaltabexUser {
        // Uses the reverse agreement conversion, again keeping the order.
        val contractAgreements = user.contractAgreements.map { contractAgreementMapper.toContractAgreement(it) }
        // pairedDevices is copied into a new mutable list, so the result does not share the User's
        // list instance.
        return RaltabexUser(
            id = user.id,
            gender = user.gender,
            weight = user.weight,
            height = user.height,
            firstName = user.firstName,
            lastName = user.lastName,
            username = user.username,
            imageUrl = user.imageUrl,
            location = user.location.orEmpty(),
            tagsInfo = user.tagsInfo,
            contractAgreements = contractAgreements,
            birthday = user.birthday,
            defaultMaxHeartRate = user.defaultMaxHeartRate,
            customizedMaxHeartRate = user.customizedMaxHeartRate ?: 0,
            createdAt = user.createdAt,
            pairedDevices = user.pairedDevices.toMutableList(),
            memberGroups = user.memberGroups,
            customizedHeartRateZones = user.heartRateZones.map { it.toDouble() },
            defaultHeartRateZones = user.heartRateZones.map { it.toDouble() },
            totalFollowers = user.socialStats?.totalFollowers ?: 0,
            totalFollowing = user.socialStats?.totalFollowing ?: 0,
            totalPendingFollowers = user.socialStats?.totalPendingFollowers ?: 0,
            totalWorkouts = user.totalWorkouts,
            blockExplicit = user.blockExplicit,
            relationship = user.relationship,
            externalMusicAuthList = user.externalMusicAuthList,
            accountCreationMethod = user.accountCreationMethod
        )
    }
}
