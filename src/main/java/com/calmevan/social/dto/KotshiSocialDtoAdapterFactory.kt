/*
 * Picks a JSON adapter for each social DTO class that Moshi asks about. Moshi calls create with a
 * requested type. The method first resolves that type's raw class, then turns down any request
 * that carries annotations. Otherwise it matches the class by exact equality against a fixed list
 * and builds a new adapter for a match. Every other class gets null, so Moshi can try its other
 * factories. Separately, the init block calls StringDecoder.load once when the object is
 * initialized, before any call to create can reach it.
 */
package com.calmevan.social.dto

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.challenges.KotshiChallengeCreationRestrictionJsonAdapter
import com.calmevan.social.dto.challenges.KotshiChallengeMetricTypeJsonAdapter
import com.calmevan.social.dto.challenges.KotshiChallengeTypeJsonAdapter
import com.calmevan.social.dto.challenges.KotshiRankCountJsonAdapter
import com.calmevan.social.dto.challenges.KotshiTimeDisplayFormatJsonAdapter
import com.calmevan.social.dto.challenges.RankCount
import com.calmevan.social.dto.challenges.TimeDisplayFormat
import com.calmevan.social.dto.colors.KotshiTeamColorJsonAdapter
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.KotshiTeamTypeJsonAdapter
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.flagging.ContentFlagType
import com.calmevan.social.dto.flagging.KotshiContentFlagTypeJsonAdapter
import com.calmevan.social.dto.location.KotshiTeamLocationJsonAdapter
import com.calmevan.social.dto.location.KotshiTeamLocationSuggestionJsonAdapter
import com.calmevan.social.dto.location.KotshiTeamLocationSuggestionResponseJsonAdapter
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.dto.location.TeamLocationSuggestion
import com.calmevan.social.dto.location.TeamLocationSuggestionResponse
import com.calmevan.social.dto.metrics.KotshiLeaderboardMetricArgumentJsonAdapter
import com.calmevan.social.dto.metrics.KotshiSocialTeamMetricUnitJsonAdapter
import com.calmevan.social.dto.metrics.LeaderboardMetricArgument
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.calmevan.social.dto.posts.AvatarWithRank
import com.calmevan.social.dto.posts.ChallengeRankPreview
import com.calmevan.social.dto.posts.KotshiAvatarWithRankJsonAdapter
import com.calmevan.social.dto.posts.KotshiChallengeRankPreviewJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentDataInboundJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInboundJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_LinkJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_OnDemandClassJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_PhotosJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_Photos_PhotoJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_Photos_Photo_ImageSizeJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_ProgramJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_UnavailableJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_UnsupportedJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentInbound_WorkoutJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostAttachmentTypeJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostDestinationJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostEmojiReactionJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostPropertiesJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_ChallengeCheckInJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_ChallengeCompletionJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_DefaultJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_TeamNewTeamMatesJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_TeamRecordJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_TeamUserPostJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_TeamWeeklyLeaderboardJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_TeamWeeklyStatsJsonAdapter
import com.calmevan.social.dto.posts.KotshiPostProperties_UserWorkoutPostJsonAdapter
import com.calmevan.social.dto.posts.KotshiPost_PermissionJsonAdapter
import com.calmevan.social.dto.posts.KotshiServiceSlugJsonAdapter
import com.calmevan.social.dto.posts.KotshiUserInfoJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentAchievementJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentClassInfoJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentClassInfo_NonInstructedJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentClassInfo_OnDemandJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentClassInfo_UnavailableJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentClassInfo_UnsupportedJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentMetricJsonAdapter
import com.calmevan.social.dto.posts.KotshiWorkoutAttachmentServiceJsonAdapter
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostAttachmentDataInbound
import com.calmevan.social.dto.posts.PostAttachmentInbound
import com.calmevan.social.dto.posts.PostAttachmentType
import com.calmevan.social.dto.posts.PostDestination
import com.calmevan.social.dto.posts.PostEmojiReaction
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.dto.posts.ServiceSlug
import com.calmevan.social.dto.posts.UserInfo
import com.calmevan.social.dto.posts.WorkoutAttachmentAchievement
import com.calmevan.social.dto.posts.WorkoutAttachmentClassInfo
import com.calmevan.social.dto.posts.WorkoutAttachmentMetric
import com.calmevan.social.dto.posts.WorkoutAttachmentService
import com.calmevan.social.dto.posts.comments.Comment
import com.calmevan.social.dto.posts.comments.KotshiCommentJsonAdapter
import com.calmevan.social.dto.posts.comments.KotshiComment_PermissionJsonAdapter
import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.posts.user.KotshiFeedUserInfoJsonAdapter
import com.calmevan.social.dto.posts.user.KotshiPinnedByUserInfoJsonAdapter
import com.calmevan.social.dto.posts.user.KotshiPinnedPostUserInfoJsonAdapter
import com.calmevan.social.dto.posts.user.PinnedByUserInfo
import com.calmevan.social.dto.posts.user.PinnedPostUserInfo
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.social.dto.reactions.KotshiEmojiReactionTypeJsonAdapter
import com.calmevan.social.dto.team.CreateTeamRequestBody
import com.calmevan.social.dto.team.CreateTeamResponse
import com.calmevan.social.dto.team.FaceDataModel
import com.calmevan.social.dto.team.FacepileDataModel
import com.calmevan.social.dto.team.KotshiCreateTeamRequestBodyJsonAdapter
import com.calmevan.social.dto.team.KotshiCreateTeamResponseJsonAdapter
import com.calmevan.social.dto.team.KotshiFaceDataModelJsonAdapter
import com.calmevan.social.dto.team.KotshiFacepileDataModelJsonAdapter
import com.calmevan.social.dto.team.KotshiTeamInfoJsonAdapter
import com.calmevan.social.dto.team.KotshiTeamInfo_AuthorsRoleJsonAdapter
import com.calmevan.social.dto.team.KotshiTeamLocationUpdateRequestJsonAdapter
import com.calmevan.social.dto.team.KotshiTeamMemberPreviewJsonAdapter
import com.calmevan.social.dto.team.KotshiTeamMemberRoleUpdateRequestBodyJsonAdapter
import com.calmevan.social.dto.team.KotshiUpdateTeamRequestBodyJsonAdapter
import com.calmevan.social.dto.team.TeamInfo
import com.calmevan.social.dto.team.TeamLocationUpdateRequest
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.team.TeamMemberRoleUpdateRequestBody
import com.calmevan.social.dto.team.UpdateTeamRequestBody
import com.calmevan.social.dto.team.details.KotshiTeamDetailsV2JsonAdapter
import com.calmevan.social.dto.team.details.KotshiTeamOverviewDetailsJsonAdapter
import com.calmevan.social.dto.team.details.KotshiTeamOverviewElevatedRolesJsonAdapter
import com.calmevan.social.dto.team.details.KotshiTeamSettingsJsonAdapter
import com.calmevan.social.dto.team.details.TeamDetailsV2
import com.calmevan.social.dto.team.details.TeamOverviewDetails
import com.calmevan.social.dto.team.details.TeamOverviewElevatedRoles
import com.calmevan.social.dto.team.details.TeamSettings
import com.calmevan.social.dto.team.details.permissions.KotshiUserPermissionJsonAdapter
import com.calmevan.social.dto.team.details.permissions.UserPermission
import com.calmevan.social.dto.team.membersearch.KotshiTeamMemberSearchResponseJsonAdapter
import com.calmevan.social.dto.team.membersearch.TeamMemberSearchResponse
import com.calmevan.social.dto.text.richtext.KotshiRichTextWithEmbeddedElementsInboundJsonAdapter
import com.calmevan.social.dto.text.richtext.KotshiUserCreatedCommentOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.KotshiUserCreatedPostOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import com.calmevan.social.dto.text.richtext.UserCreatedCommentOutbound
import com.calmevan.social.dto.text.richtext.UserCreatedPostOutbound
import com.calmevan.social.dto.text.richtext.attachments.KotshiPostAttachmentOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.attachments.KotshiPostAttachmentOutbound_LinkAttachmentOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.attachments.KotshiPostAttachmentOutbound_OnDemandClassAttachmentOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.attachments.KotshiPostAttachmentOutbound_ProgramsAttachmentOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.attachments.PostAttachmentOutbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementInbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementInboundJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementInbound_FacepileJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementInbound_TagJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementInbound_TeamMentionJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementInbound_UnknownTypeJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementInbound_UserMentionJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementOutboundJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementOutbound_TeamMentionJsonAdapter
import com.calmevan.social.dto.text.richtext.embeddedelements.KotshiEmbeddedElementOutbound_UserMentionJsonAdapter
import com.calmevan.social.dto.user.KotshiTeamMemberJsonAdapter
import com.calmevan.social.dto.user.KotshiTeamRoleJsonAdapter
import com.calmevan.social.dto.user.KotshiTeamUserLabelJsonAdapter
import com.calmevan.social.dto.user.TeamMember
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.dto.user.TeamUserLabel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import o.MoshiAdapters
import support.StringDecoder

/**
 * A Kotlin object, so there is one shared instance and it holds no fields of its own. As a
 * JsonAdapter.Factory it is asked by Moshi whenever Moshi lacks an adapter for a type. Returning
 * null is how it signals that a type is not one it handles, which leaves Moshi free to try other
 * factories.
 */
object KotshiSocialDtoAdapterFactory : JsonAdapter.Factory {
  /**
   * Each call builds a new adapter object; any reuse comes from Moshi caching what factories
   * return, not from anything kept here. The type may be parameterized, for example List<Post>.
   * Only its raw class is compared, so List falls to else and returns null. Moshi's own collection
   * support can then make a separate request for Post, which is resolved by its own branch.
   */
  override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
    // Checks the arguments and resolves the raw class of the requested type
    val rawType: Class<*> = MoshiAdapters.rawType(annotations, "annotations", moshi, "moshi", type)
    // Any annotation on the request makes this factory decline, even for a listed class. For
    // example, Post requested with one qualifier annotation returns null here, while a plain Post
    // reaches the when below and gets KotshiPostJsonAdapter. The raw type is resolved before this
    // check, so the checks in the call above still run on requests that are then declined.
    if (annotations.isNotEmpty()) {
      return null
    }
    // Branches are compared top to bottom by class equality, and the first equal one wins. Every
    // branch names a different class, so reordering them changes no result. A class that extends
    // or implements a listed type does not match that type's branch. It falls to else unless it
    // has a line of its own.
    return when(rawType) {
      // AcceptedOrDenied and TeamAdmin need no import because they are declared in this same
      // package, com.calmevan.social.dto. Their adapter classes resolve the same way.
      AcceptedOrDenied::class.java -> KotshiAcceptedOrDeniedJsonAdapter()
      // Adapters built with moshi receive the very Moshi instance that issued this request. Any
      // adapter they fetch through it comes from that instance's full setup, which can include
      // this factory again. Adapters built with no arguments get no Moshi instance from here. Each
      // constructor call must match the adapter's actual constructor, or this file will not
      // compile.
      TeamAdmin::class.java -> KotshiTeamAdminJsonAdapter(moshi)
      ChallengeCreationRestriction::class.java -> KotshiChallengeCreationRestrictionJsonAdapter()
      ChallengeMetricType::class.java -> KotshiChallengeMetricTypeJsonAdapter()
      ChallengeType::class.java -> KotshiChallengeTypeJsonAdapter()
      RankCount::class.java -> KotshiRankCountJsonAdapter()
      TimeDisplayFormat::class.java -> KotshiTimeDisplayFormatJsonAdapter()
      TeamColor::class.java -> KotshiTeamColorJsonAdapter()
      TeamType::class.java -> KotshiTeamTypeJsonAdapter()
      ContentFlagType::class.java -> KotshiContentFlagTypeJsonAdapter()
      // TeamLocation's adapter takes no arguments, while the two suggestion types just below take
      // moshi. When an adapter's constructor gains or loses its Moshi parameter, the matching line
      // here must change with it.
      TeamLocation::class.java -> KotshiTeamLocationJsonAdapter()
      TeamLocationSuggestion::class.java -> KotshiTeamLocationSuggestionJsonAdapter(moshi)
      TeamLocationSuggestionResponse::class.java -> KotshiTeamLocationSuggestionResponseJsonAdapter(moshi)
      LeaderboardMetricArgument::class.java -> KotshiLeaderboardMetricArgumentJsonAdapter()
      SocialTeamMetricUnit::class.java -> KotshiSocialTeamMetricUnitJsonAdapter()
      AvatarWithRank::class.java -> KotshiAvatarWithRankJsonAdapter(moshi)
      ChallengeRankPreview::class.java -> KotshiChallengeRankPreviewJsonAdapter(moshi)
      PostAttachmentDataInbound::class.java -> KotshiPostAttachmentDataInboundJsonAdapter(moshi)
      // A family is listed as its parent type followed by one line per nested class. A request for
      // PostAttachmentInbound itself gets the parent adapter. A request for a nested class such as
      // PostAttachmentInbound.Link gets that class's own adapter. A nested class without its own
      // line returns null from this factory when requested directly.
      PostAttachmentInbound::class.java -> KotshiPostAttachmentInboundJsonAdapter(moshi)
      PostAttachmentInbound.Link::class.java -> KotshiPostAttachmentInbound_LinkJsonAdapter()
      PostAttachmentInbound.OnDemandClass::class.java -> KotshiPostAttachmentInbound_OnDemandClassJsonAdapter(moshi)
      PostAttachmentInbound.Photos::class.java -> KotshiPostAttachmentInbound_PhotosJsonAdapter(moshi)
      PostAttachmentInbound.Photos.Photo::class.java -> KotshiPostAttachmentInbound_Photos_PhotoJsonAdapter(moshi)
      // Nesting depth shows in the adapter name, with each level joined by an underscore. For
      // example, PostAttachmentInbound.Photos.Photo.ImageSize maps to
      // KotshiPostAttachmentInbound_Photos_Photo_ImageSizeJsonAdapter. That adapter is built with
      // no arguments, while the Photos and Photo adapters above it take moshi.
      PostAttachmentInbound.Photos.Photo.ImageSize::class.java -> KotshiPostAttachmentInbound_Photos_Photo_ImageSizeJsonAdapter()
      PostAttachmentInbound.Program::class.java -> KotshiPostAttachmentInbound_ProgramJsonAdapter(moshi)
      PostAttachmentInbound.Unavailable::class.java -> KotshiPostAttachmentInbound_UnavailableJsonAdapter(moshi)
      PostAttachmentInbound.Unsupported::class.java -> KotshiPostAttachmentInbound_UnsupportedJsonAdapter()
      PostAttachmentInbound.Workout::class.java -> KotshiPostAttachmentInbound_WorkoutJsonAdapter(moshi)
      PostAttachmentType::class.java -> KotshiPostAttachmentTypeJsonAdapter()
      PostDestination::class.java -> KotshiPostDestinationJsonAdapter()
      PostEmojiReaction::class.java -> KotshiPostEmojiReactionJsonAdapter(moshi)
      // Post and Post.Permission are separate branches, so the nested Permission class never
      // receives Post's adapter. Post's adapter gets moshi and Permission's gets none. Comment and
      // Comment.Permission further down follow the same split.
      Post::class.java -> KotshiPostJsonAdapter(moshi)
      // PostProperties has the nine nested classes listed under it. Default, TeamNewTeamMates and
      // TeamRecord are built with no arguments, and the other six take moshi. A request for the
      // parent class goes to KotshiPostPropertiesJsonAdapter, not to any of these nine.
      PostProperties::class.java -> KotshiPostPropertiesJsonAdapter(moshi)
      PostProperties.ChallengeCheckIn::class.java -> KotshiPostProperties_ChallengeCheckInJsonAdapter(moshi)
      PostProperties.ChallengeCompletion::class.java -> KotshiPostProperties_ChallengeCompletionJsonAdapter(moshi)
      PostProperties.Default::class.java -> KotshiPostProperties_DefaultJsonAdapter()
      PostProperties.TeamNewTeamMates::class.java -> KotshiPostProperties_TeamNewTeamMatesJsonAdapter()
      PostProperties.TeamRecord::class.java -> KotshiPostProperties_TeamRecordJsonAdapter()
      PostProperties.TeamUserPost::class.java -> KotshiPostProperties_TeamUserPostJsonAdapter(moshi)
      PostProperties.TeamWeeklyLeaderboard::class.java -> KotshiPostProperties_TeamWeeklyLeaderboardJsonAdapter(moshi)
      PostProperties.TeamWeeklyStats::class.java -> KotshiPostProperties_TeamWeeklyStatsJsonAdapter(moshi)
      PostProperties.UserWorkoutPost::class.java -> KotshiPostProperties_UserWorkoutPostJsonAdapter(moshi)
      Post.Permission::class.java -> KotshiPost_PermissionJsonAdapter()
      ServiceSlug::class.java -> KotshiServiceSlugJsonAdapter()
      UserInfo::class.java -> KotshiUserInfoJsonAdapter()
      WorkoutAttachmentAchievement::class.java -> KotshiWorkoutAttachmentAchievementJsonAdapter()
      // WorkoutAttachmentClassInfo has four nested classes listed here. OnDemand is the only one
      // whose adapter takes moshi; NonInstructed, Unavailable and Unsupported are built with no
      // arguments.
      WorkoutAttachmentClassInfo::class.java -> KotshiWorkoutAttachmentClassInfoJsonAdapter(moshi)
      WorkoutAttachmentClassInfo.NonInstructed::class.java -> KotshiWorkoutAttachmentClassInfo_NonInstructedJsonAdapter()
      WorkoutAttachmentClassInfo.OnDemand::class.java -> KotshiWorkoutAttachmentClassInfo_OnDemandJsonAdapter(moshi)
      WorkoutAttachmentClassInfo.Unavailable::class.java -> KotshiWorkoutAttachmentClassInfo_UnavailableJsonAdapter()
      WorkoutAttachmentClassInfo.Unsupported::class.java -> KotshiWorkoutAttachmentClassInfo_UnsupportedJsonAdapter()
      WorkoutAttachmentMetric::class.java -> KotshiWorkoutAttachmentMetricJsonAdapter()
      WorkoutAttachmentService::class.java -> KotshiWorkoutAttachmentServiceJsonAdapter(moshi)
      Comment::class.java -> KotshiCommentJsonAdapter(moshi)
      Comment.Permission::class.java -> KotshiComment_PermissionJsonAdapter()
      FeedUserInfo::class.java -> KotshiFeedUserInfoJsonAdapter(moshi)
      PinnedByUserInfo::class.java -> KotshiPinnedByUserInfoJsonAdapter()
      PinnedPostUserInfo::class.java -> KotshiPinnedPostUserInfoJsonAdapter(moshi)
      EmojiReactionType::class.java -> KotshiEmojiReactionTypeJsonAdapter()
      CreateTeamRequestBody::class.java -> KotshiCreateTeamRequestBodyJsonAdapter(moshi)
      CreateTeamResponse::class.java -> KotshiCreateTeamResponseJsonAdapter(moshi)
      FaceDataModel::class.java -> KotshiFaceDataModelJsonAdapter(moshi)
      FacepileDataModel::class.java -> KotshiFacepileDataModelJsonAdapter(moshi)
      TeamInfo::class.java -> KotshiTeamInfoJsonAdapter(moshi)
      // TeamInfo.AuthorsRole is matched apart from TeamInfo. A request for the role class alone
      // gets this no-argument adapter, not the TeamInfo adapter.
      TeamInfo.AuthorsRole::class.java -> KotshiTeamInfo_AuthorsRoleJsonAdapter()
      TeamLocationUpdateRequest::class.java -> KotshiTeamLocationUpdateRequestJsonAdapter(moshi)
      TeamMemberPreview::class.java -> KotshiTeamMemberPreviewJsonAdapter(moshi)
      TeamMemberRoleUpdateRequestBody::class.java -> KotshiTeamMemberRoleUpdateRequestBodyJsonAdapter(moshi)
      UpdateTeamRequestBody::class.java -> KotshiUpdateTeamRequestBodyJsonAdapter(moshi)
      TeamDetailsV2::class.java -> KotshiTeamDetailsV2JsonAdapter(moshi)
      TeamOverviewDetails::class.java -> KotshiTeamOverviewDetailsJsonAdapter(moshi)
      TeamOverviewElevatedRoles::class.java -> KotshiTeamOverviewElevatedRolesJsonAdapter(moshi)
      TeamSettings::class.java -> KotshiTeamSettingsJsonAdapter(moshi)
      UserPermission::class.java -> KotshiUserPermissionJsonAdapter()
      TeamMemberSearchResponse::class.java -> KotshiTeamMemberSearchResponseJsonAdapter(moshi)
      // Inbound and outbound rich-text types are distinct classes with distinct branches. A
      // request for an Outbound class never picks an Inbound adapter, and the reverse holds too.
      RichTextWithEmbeddedElementsInbound::class.java -> KotshiRichTextWithEmbeddedElementsInboundJsonAdapter(moshi)
      UserCreatedCommentOutbound::class.java -> KotshiUserCreatedCommentOutboundJsonAdapter(moshi)
      UserCreatedPostOutbound::class.java -> KotshiUserCreatedPostOutboundJsonAdapter(moshi)
      // PostAttachmentOutbound's parent adapter takes moshi, while all three of its nested
      // outbound attachment adapters are built with no arguments.
      PostAttachmentOutbound::class.java -> KotshiPostAttachmentOutboundJsonAdapter(moshi)
      PostAttachmentOutbound.LinkAttachmentOutbound::class.java -> KotshiPostAttachmentOutbound_LinkAttachmentOutboundJsonAdapter()
      PostAttachmentOutbound.OnDemandClassAttachmentOutbound::class.java -> KotshiPostAttachmentOutbound_OnDemandClassAttachmentOutboundJsonAdapter()
      PostAttachmentOutbound.ProgramsAttachmentOutbound::class.java -> KotshiPostAttachmentOutbound_ProgramsAttachmentOutboundJsonAdapter()
      // EmbeddedElementInbound has five nested classes here, including UnknownType. Facepile is
      // the only one whose adapter takes moshi.
      EmbeddedElementInbound::class.java -> KotshiEmbeddedElementInboundJsonAdapter(moshi)
      EmbeddedElementInbound.Facepile::class.java -> KotshiEmbeddedElementInbound_FacepileJsonAdapter(moshi)
      EmbeddedElementInbound.Tag::class.java -> KotshiEmbeddedElementInbound_TagJsonAdapter()
      EmbeddedElementInbound.TeamMention::class.java -> KotshiEmbeddedElementInbound_TeamMentionJsonAdapter()
      EmbeddedElementInbound.UnknownType::class.java -> KotshiEmbeddedElementInbound_UnknownTypeJsonAdapter()
      EmbeddedElementInbound.UserMention::class.java -> KotshiEmbeddedElementInbound_UserMentionJsonAdapter()
      // EmbeddedElementOutbound has only TeamMention and UserMention branches. Facepile, Tag and
      // UnknownType have no outbound line, so a request for such a class under
      // EmbeddedElementOutbound would reach else. Unlike its inbound counterpart, the outbound
      // TeamMention adapter takes moshi.
      EmbeddedElementOutbound::class.java -> KotshiEmbeddedElementOutboundJsonAdapter(moshi)
      EmbeddedElementOutbound.TeamMention::class.java -> KotshiEmbeddedElementOutbound_TeamMentionJsonAdapter(moshi)
      EmbeddedElementOutbound.UserMention::class.java -> KotshiEmbeddedElementOutbound_UserMentionJsonAdapter()
      TeamMember::class.java -> KotshiTeamMemberJsonAdapter(moshi)
      TeamRole::class.java -> KotshiTeamRoleJsonAdapter()
      // This is the last listed class. Any other raw class goes to else and gets null, including
      // String, Int, List, Map, and any DTO not listed above.
      TeamUserLabel::class.java -> KotshiTeamUserLabelJsonAdapter()
      else -> null
    }
  }

  /**
   * Runs once, during initialization of the object. The JVM does this at most once, even when
   * threads touch the object at the same time, and any call to create on it comes afterward.
   */
  init {
    // Passes a fixed long constant to StringDecoder.load and ignores any return value. If the call
    // throws, the object fails to initialize. Every later access to KotshiSocialDtoAdapterFactory
    // then fails as well, including its use as a Moshi factory.
    StringDecoder.load(-9106307674873284686L)
  }
}
