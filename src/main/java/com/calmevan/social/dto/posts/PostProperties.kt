/*
 * Models the type-specific payload of a social post as a sealed hierarchy. Each subclass passes a
 * fixed PostType to the base constructor, so postType always matches the subclass and only Default
 * leaves it null. Because the class is sealed, a `when` over PostProperties can be exhaustive.
 */
package com.calmevan.social.dto.posts

import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.challenges.RankCount
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.calmevan.social.dto.posts.user.PinnedPostUserInfo
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.raltabex.dto.FitnessDiscipline
import org.joda.time.LocalDate

/**
 * Type-specific properties of a social post, one subclass per [PostType].
 */
sealed class PostProperties(
  val postType: PostType?,
) {
  /**
   * The default PostProperties object, which carries no post type.
   */
  data object Default : PostProperties(null)

  /**
   * Reports USER_POST. Rich text, team, pinning and attachments default to null, so a plain post
   * needs only body, userInfo and isAdmin.
   */
  data class TeamUserPost(
    val body: String,
    val richText: RichTextWithEmbeddedElementsInbound? = null,
    val userInfo: TeamMemberPreview,
    val teamInfo: TeamInfo? = null,
    val isAdmin: Boolean,
    val pinnedByUserInfo: PinnedPostUserInfo? = null,
    val attachments: List<PostAttachmentDataInbound>? = null,
  ) : PostProperties(PostType.USER_POST)

  data class UserWorkoutPost(
    val userInfo: TeamMemberPreview,
    val attachments: List<PostAttachmentDataInbound>? = null,
  ) : PostProperties(PostType.USER_WORKOUT_POST)

  /**
   * rankedMemberPreview is nullable but has no default, so callers must pass it explicitly, even
   * as null. Each Int key pairs with a single ChallengeRankPreview.
   */
  data class ChallengeCheckIn(
    val title: String,
    val body: String,
    val challengeName: String,
    val durationInDays: Int,
    val nonRankMemberCount: Int,
    val nonRankMemberPreview: List<UserInfo>? = null,
    val fitnessDisciplines: List<FitnessDiscipline>? = null,
    val rankedMemberPreview: Map<Int, ChallengeRankPreview>?,
    val rankCounts: List<RankCount>,
  ) : PostProperties(PostType.CHALLENGE_CHECK_IN)

  /**
   * Unlike the check-in, each rank key here maps to a list of users, and completedCount may be
   * null.
   */
  data class ChallengeCompletion(
    val challengeType: ChallengeType,
    val challengeName: String,
    val fitnessDisciplines: List<FitnessDiscipline>,
    val memberPreview: List<UserInfo>?,
    val rankedMemberPreview: Map<Int, List<UserInfo>>?,
    val completedCount: Int?,
    val title: String,
    val body: String,
  ) : PostProperties(PostType.CHALLENGE_COMPLETION)

  /**
   * startsAt and endsAt are Joda LocalDate values with no time zone, and metricValue is expressed
   * in metricUnit.
   */
  data class TeamWeeklyStats(
    val leaderboardTime: String,
    val startsAt: LocalDate,
    val endsAt: LocalDate,
    val metricValue: Int,
    val metricUnit: SocialTeamMetricUnit,
    val title: String,
    val body: String,
  ) : PostProperties(PostType.TEAM_WEEKLY_STATS)

  data class TeamWeeklyLeaderboard(
    val leaderboardTime: String,
    val startsAt: LocalDate,
    val endsAt: LocalDate,
    val leaderboardEntries: List<AvatarWithRank>?,
    val title: String,
    val body: String,
  ) : PostProperties(PostType.TEAM_WEEKLY_LEADERBOARD)

  /**
   * Carries only a title and body, like TeamRecord. The two differ only in the PostType they
   * report.
   */
  data class TeamNewTeamMates(
    val title: String,
    val body: String,
  ) : PostProperties(PostType.TEAM_NEW_TEAMMATES)

  data class TeamRecord(
    val title: String,
    val body: String,
  ) : PostProperties(PostType.TEAM_RECORD)
}
