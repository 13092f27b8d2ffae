package com.raltabex.emissary.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class EmissaryMessageTypesProto {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_AchievementEarned_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_AchievementEarned_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Achievement_LabelTranslationsEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Achievement_LabelTranslationsEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Achievement_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Achievement_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_EventPacket_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_EventPacket_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_FollowedUserInWorkout_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_FollowedUserInWorkout_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_FriendChangedUsername_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_FriendInRide_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_FriendInRide_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_HighFive_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_HighFive_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Instructor_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Instructor_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Milestone_LabelTranslationsEntry_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Milestone_LabelTranslationsEntry_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Milestone_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Milestone_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_NewFollower_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_NewFollower_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_NewRequestToFollow_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_RaltabexNotification_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_RaltabexNotification_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Raltabex_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Raltabex_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Ride_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Ride_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_TokboxChatRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_TokboxChatRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_UploadLogs_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_UploadLogs_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_User_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_User_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_WelcomeToRaltabex_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_raltabex_emissary_v1_Workout_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_raltabex_emissary_v1_Workout_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u001cemissary_message_types.proto\u0012\u0013peloton.emissary.v1\u001a\u001fgoogle/protobuf/timestamp.proto\"¥\u0007\n\u0013PelotonNotification\u00122\n\thigh_five\u0018\u0001 \u0001(\u000b2\u001d.peloton.emissary.v1.HighFiveH\u0000\u0012Q\n\u0019milestone_workout_started\u0018\u0002 \u0001(\u000b2,.peloton.emissary.v1.MilestoneWorkoutStartedH\u0000\u0012D\n\u0012achievement_earned\u0018\u0003 \u0001(\u000b2&.peloton.emissary.v1.AchievementEarnedH\u0000\u00126\n\u000bupload_logs\u0018\u0004 \u0001(\u000b2\u001f.peloton.emissary.v1.UploadLogsH\u0000\u0012;\n\u000efriend_in_ride\u0018\u0005 \u0001(\u000b2!.peloton.emissary.v1.FriendInRideH\u0000\u00128\n\fnew_follower\u0018\u0006 \u0001(\u000b2 .peloton.emissary.v1.NewFollowerH\u0000\u0012M\n\u0017friend_changed_username\u0018\u0007 \u0001(\u000b2*.peloton.emissary.v1.FriendChangedUsernameH\u0000\u0012C\n\u0012welcome_to_peloton\u0018\b \u0001(\u000b2%.peloton.emissary.v1.WelcomeToPelotonH\u0000\u0012R\n\u001afollowed_user_workout_stop\u0018\t \u0001(\u000b2,.peloton.emissary.v1.FollowedUserWorkoutStopH\u0000\u0012N\n\u0018followed_user_in_workout\u0018\n \u0001(\u000b2*.peloton.emissary.v1.FollowedUserInWorkoutH\u0000\u0012E\n\u0013tokbox_chat_request\u0018\u000b \u0001(\u000b2&.peloton.emissary.v1.TokboxChatRequestH\u0000\u0012H\n\u0015new_request_to_follow\u0018\f \u0001(\u000b2'.peloton.emissary.v1.NewRequestToFollowH\u0000\u00128\n\fevent_packet\u0018\u000e \u0001(\u000b2 .peloton.emissary.v1.EventPacketH\u0000B\u000f\n\rmessage_types\"N\n\u0015FriendChangedUsername\u0012\f\n\u0004text\u0018\u0001 \u0001(\t\u0012'\n\u0004user\u0018\u0002 \u0001(\u000b2\u0019.peloton.emissary.v1.User\"\u0094\u0002\n\bHighFive\u0012>\n\u0010interaction_type\u0018\u0001 \u0001(\u000e2$.peloton.emissary.v1.InteractionType\u0012\u000f\n\u0007ride_id\u0018\u0002 \u0001(\t\u0012\u0016\n\u000esender_user_id\u0018\u0003 \u0001(\t\u0012\u0018\n\u0010receiver_user_id\u0018\u0004 \u0001(\t\u0012\u0019\n\u0011sender_workout_id\u0018\u0005 \u0001(\t\u0012\u001b\n\u0013receiver_workout_id\u0018\u0006 \u0001(\t\u0012\u001a\n\u0012sender_primary_tag\u0018\u0007 \u0001(\t\u0012\u0018\n\u0010sender_image_url\u0018\b \u0001(\t\u0012\u0017\n\u000fsender_username\u0018\t \u0001(\t\"·\u0001\n\tMilestone\u0012\u000e\n\u0006number\u0018\u0001 \u0001(\t\u0012\r\n\u0005label\u0018\u0002 \u0001(\t\u0012Q\n\u0012label_translations\u0018\u0003 \u0003(\u000b25.peloton.emissary.v1.Milestone.LabelTranslationsEntry\u001a8\n\u0016LabelTranslationsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u0089\u0001\n\u0017MilestoneWorkoutStarted\u0012\u0012\n\nworkout_id\u0018\u0001 \u0001(\t\u0012'\n\u0004user\u0018\u0002 \u0001(\u000b2\u0019.peloton.emissary.v1.User\u00121\n\tmilestone\u0018\u0003 \u0001(\u000b2\u001e.peloton.emissary.v1.Milestone\"Û\u0001\n\u000bAchievement\u0012\u000e\n\u0006number\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005label\u0018\u0002 \u0001(\t\u0012\f\n\u0004slug\u0018\u0003 \u0001(\t\u0012\u0010\n\bpriority\u0018\u0004 \u0001(\t\u0012S\n\u0012label_translations\u0018\u0005 \u0003(\u000b27.peloton.emissary.v1.Achievement.LabelTranslationsEntry\u001a8\n\u0016LabelTranslationsEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"\u0087\u0001\n\u0011AchievementEarned\u0012\u0012\n\nworkout_id\u0018\u0001 \u0001(\t\u0012'\n\u0004user\u0018\u0002 \u0001(\u000b2\u0019.peloton.emissary.v1.User\u00125\n\u000bachievement\u0018\u0003 \u0001(\u000b2 .peloton.emissary.v1.Achievement\"*\n\nUploadLogs\u0012\u001c\n\u0014tablet_serial_number\u0018\u0001 \u0001(\t\"~\n\u0004Ride\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\r\n\u0005title\u0018\u0002 \u0001(\t\u0012\u001a\n\u0012fitness_discipline\u0018\u0003 \u0001(\t\u0012\u001a\n\u0012excluded_platforms\u0018\u0004 \u0003(\t\u0012\u0011\n\tstart_day\u0018\u0005 \u0001(\t\u0012\u0010\n\blocation\u0018\u0006 \u0001(\t\"®\u0002\n\u0007Peloton\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007ride_id\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bserver_time\u0018\u0003 \u0001(\u0005\u0012\u001c\n\u0014scheduled_start_time\u0018\u0004 \u0001(\u0005\u0012\u0012\n\nstart_time\u0018\u0005 \u0001(\u0005\u0012\u0010\n\bend_time\u0018\u0006 \u0001(\u0005\u0012\u001b\n\u0013pedaling_start_time\u0018\u0007 \u0001(\u0005\u0012\u0019\n\u0011pedaling_end_time\u0018\b \u0001(\u0005\u0012\u000e\n\u0006status\u0018\t \u0001(\t\u0012\u0011\n\tcountdown\u0018\n \u0001(\u0005\u0012\u000f\n\u0007is_live\u0018\u000b \u0001(\b\u0012\u0011\n\tis_encore\u0018\f \u0001(\b\u0012\u001b\n\u0013seconds_since_start\u0018\r \u0001(\u0005\u0012\u0011\n\tjoinToken\u0018\u000e \u0001(\t\".\n\nInstructor\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u0012\n\nfirst_name\u0018\u0002 \u0001(\t\"\u0015\n\u0007Workout\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\"\u0092\u0002\n\fFriendInRide\u0012\u000f\n\u0007created\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004text\u0018\u0002 \u0001(\t\u0012'\n\u0004ride\u0018\u0003 \u0001(\u000b2\u0019.peloton.emissary.v1.Ride\u0012-\n\u0007peloton\u0018\u0004 \u0001(\u000b2\u001c.peloton.emissary.v1.Peloton\u00123\n\ninstructor\u0018\u0005 \u0001(\u000b2\u001f.peloton.emissary.v1.Instructor\u0012'\n\u0004user\u0018\u0006 \u0001(\u000b2\u0019.peloton.emissary.v1.User\u0012-\n\u0007workout\u0018\u0007 \u0001(\u000b2\u001c.peloton.emissary.v1.Workout\"D\n\u000bNewFollower\u0012\f\n\u0004text\u0018\u0001 \u0001(\t\u0012'\n\u0004user\u0018\u0002 \u0001(\u000b2\u0019.peloton.emissary.v1.User\" \n\u0010WelcomeToPeloton\u0012\f\n\u0004text\u0018\u0001 \u0001(\t\"Z\n\u0017FollowedUserWorkoutStop\u0012\u0012\n\nworkout_id\u0018\u0001 \u0001(\t\u0012+\n\u0006reason\u0018\u0002 \u0001(\u000e2\u001b.peloton.emissary.v1.Reason\"X\n\u0015FollowedUserInWorkout\u0012\u0012\n\nworkout_id\u0018\u0001 \u0001(\t\u0012+\n\u0006reason\u0018\u0002 \u0001(\u000e2\u001b.peloton.emissary.v1.Reason\"ì\u0001\n\u0011TokboxChatRequest\u0012\u0012\n\nto_user_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007instant\u0018\u0002 \u0001(\u0005\u0012\u0014\n\ffrom_user_id\u0018\u0003 \u0001(\t\u0012\u001a\n\u0012from_user_username\u0018\u0004 \u0001(\t\u0012\u0011\n\timage_url\u0018\u0005 \u0001(\t\u0012\u0012\n\nsession_id\u0018\u0006 \u0001(\t\u0012\r\n\u0005token\u0018\u0007 \u0001(\t\u0012\u000f\n\u0007api_key\u0018\b \u0001(\t\u0012\u0011\n\tage_group\u0018\t \u0001(\t\u0012\u0014\n\fshort_gender\u0018\n \u0001(\t\u0012\u0010\n\blocation\u0018\u000b \u0001(\t\"K\n\u0012NewRequestToFollow\u0012\f\n\u0004text\u0018\u0001 \u0001(\t\u0012'\n\u0004user\u0018\u0002 \u0001(\u000b2\u0019.peloton.emissary.v1.User\"¯\u0001\n\u0004User\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\u0011\n\timage_url\u0018\u0002 \u0001(\t\u0012\u001a\n\u0012is_profile_private\u0018\u0003 \u0001(\b\u0012\u0010\n\blocation\u0018\u0004 \u0001(\t\u0012\u0017\n\u000ftotal_followers\u0018\u0005 \u0001(\u0005\u0012\u0017\n\u000ftotal_following\u0018\u0006 \u0001(\u0005\u0012\u0016\n\u000etotal_workouts\u0018\u0007 \u0001(\u0005\u0012\u0010\n\busername\u0018\b \u0001(\t\"Â\u0001\n\u000bEventPacket\u0012-\n\ttimestamp\u0018\u0001 \u0001(\u000b2\u001a.google.protobuf.Timestamp\u0012\u0012\n\nworkout_id\u0018\u0002 \u0001(\t\u00128\n\nevent_type\u0018\u0003 \u0001(\u000e2$.peloton.emissary.v1.EventPacketType\u00126\n\fevent_intent\u0018\u0004 \u0001(\u000e2 .peloton.emissary.v1.EventIntent*4\n\u000fInteractionType\u0012\r\n\tHIGH_FIVE\u0010\u0000\u0012\u0012\n\u000eHIGH_FIVE_BACK\u0010\u0001*\u008e\u0001\n\u0006Reason\u0012\n\n\u0006REASON\u0010\u0000\u0012\r\n\tCOMPLETED\u0010\u0001\u0012\u000b\n\u0007DELETED\u0010\u0002\u0012\f\n\bFOLLOWED\u0010\u0003\u0012\u001b\n\u0017FOLLOW_REQUEST_APPROVED\u0010\u0004\u0012\u0014\n\u0010REMOVED_FOLLOWER\u0010\u0005\u0012\u000b\n\u0007STARTED\u0010\u0006\u0012\u000e\n\nUNFOLLOWED\u0010\u0007*C\n\u000fEventPacketType\u0012\u0013\n\u000fEPT_UNSPECIFIED\u0010\u0000\u0012\u000b\n\u0007CONNECT\u0010\u0001\u0012\u000e\n\nDISCONNECT\u0010\u0002*^\n\u000bEventIntent\u0012\u0012\n\u000eEI_UNSPECIFIED\u0010\u0000\u0012\u0011\n\rWORKOUT_ENDED\u0010\u0001\u0012\u0015\n\u0011PERIPHERAL_ACTION\u0010\u0002\u0012\u0011\n\rPLAYER_ACTION\u0010\u0003B6\n\u0017com.peloton.emissary.v1B\u0019EmissaryMessageTypesProtoP\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{TimestampProto.getDescriptor()});
        internal_static_raltabex_emissary_v1_RaltabexNotification_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] strArr = {"HighFive", "MilestoneWorkoutStarted", "AchievementEarned", "UploadLogs", "FriendInRide", "NewFollower", "FriendChangedUsername", "WelcomeToRaltabex", "FollowedUserWorkoutStop", "FollowedUserInWorkout", "TokboxChatRequest", "NewRequestToFollow", "EventPacket", "MessageTypes"};
        internal_static_raltabex_emissary_v1_RaltabexNotification_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_RaltabexNotification_descriptor, strArr);
        internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] strArr2 = {"Text", "User"};
        internal_static_raltabex_emissary_v1_FriendChangedUsername_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_FriendChangedUsername_descriptor, strArr2);
        internal_static_raltabex_emissary_v1_HighFive_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] strArr3 = {"InteractionType", "RideId", "SenderUserId", "ReceiverUserId", "SenderWorkoutId", "ReceiverWorkoutId", "SenderPrimaryTag", "SenderImageUrl", "SenderUsername"};
        internal_static_raltabex_emissary_v1_HighFive_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_HighFive_descriptor, strArr3);
        internal_static_raltabex_emissary_v1_Milestone_descriptor = getDescriptor().getMessageTypes().get(3);
        String[] strArr4 = {"Number", "Label", "LabelTranslations"};
        internal_static_raltabex_emissary_v1_Milestone_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Milestone_descriptor, strArr4);
        internal_static_raltabex_emissary_v1_Milestone_LabelTranslationsEntry_descriptor = internal_static_raltabex_emissary_v1_Milestone_descriptor.getNestedTypes().get(0);
        String[] strArr5 = {"Key", "Value"};
        internal_static_raltabex_emissary_v1_Milestone_LabelTranslationsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Milestone_LabelTranslationsEntry_descriptor, strArr5);
        internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor = getDescriptor().getMessageTypes().get(4);
        String[] strArr6 = {"WorkoutId", "User", "Milestone"};
        internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_MilestoneWorkoutStarted_descriptor, strArr6);
        internal_static_raltabex_emissary_v1_Achievement_descriptor = getDescriptor().getMessageTypes().get(5);
        String[] strArr7 = {"Number", "Label", "Slug", "Priority", "LabelTranslations"};
        internal_static_raltabex_emissary_v1_Achievement_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Achievement_descriptor, strArr7);
        internal_static_raltabex_emissary_v1_Achievement_LabelTranslationsEntry_descriptor = internal_static_raltabex_emissary_v1_Achievement_descriptor.getNestedTypes().get(0);
        String[] strArr8 = {"Key", "Value"};
        internal_static_raltabex_emissary_v1_Achievement_LabelTranslationsEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Achievement_LabelTranslationsEntry_descriptor, strArr8);
        internal_static_raltabex_emissary_v1_AchievementEarned_descriptor = getDescriptor().getMessageTypes().get(6);
        String[] strArr9 = {"WorkoutId", "User", "Achievement"};
        internal_static_raltabex_emissary_v1_AchievementEarned_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_AchievementEarned_descriptor, strArr9);
        internal_static_raltabex_emissary_v1_UploadLogs_descriptor = getDescriptor().getMessageTypes().get(7);
        String[] strArr10 = {"TabletSerialNumber"};
        internal_static_raltabex_emissary_v1_UploadLogs_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_UploadLogs_descriptor, strArr10);
        internal_static_raltabex_emissary_v1_Ride_descriptor = getDescriptor().getMessageTypes().get(8);
        String[] strArr11 = {"Id", "Title", "FitnessDiscipline", "ExcludedPlatforms", "StartDay", "Location"};
        internal_static_raltabex_emissary_v1_Ride_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Ride_descriptor, strArr11);
        internal_static_raltabex_emissary_v1_Raltabex_descriptor = getDescriptor().getMessageTypes().get(9);
        String[] strArr12 = {"Id", "RideId", "ServerTime", "ScheduledStartTime", "StartTime", "EndTime", "PedalingStartTime", "PedalingEndTime", "Status", "Countdown", "IsLive", "IsEncore", "SecondsSinceStart", "JoinToken"};
        internal_static_raltabex_emissary_v1_Raltabex_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Raltabex_descriptor, strArr12);
        internal_static_raltabex_emissary_v1_Instructor_descriptor = getDescriptor().getMessageTypes().get(10);
        String[] strArr13 = {"Name", "FirstName"};
        internal_static_raltabex_emissary_v1_Instructor_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Instructor_descriptor, strArr13);
        internal_static_raltabex_emissary_v1_Workout_descriptor = getDescriptor().getMessageTypes().get(11);
        String[] strArr14 = {"Id"};
        internal_static_raltabex_emissary_v1_Workout_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_Workout_descriptor, strArr14);
        internal_static_raltabex_emissary_v1_FriendInRide_descriptor = getDescriptor().getMessageTypes().get(12);
        String[] strArr15 = {"Created", "Text", "Ride", "Raltabex", "Instructor", "User", "Workout"};
        internal_static_raltabex_emissary_v1_FriendInRide_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_FriendInRide_descriptor, strArr15);
        internal_static_raltabex_emissary_v1_NewFollower_descriptor = getDescriptor().getMessageTypes().get(13);
        String[] strArr16 = {"Text", "User"};
        internal_static_raltabex_emissary_v1_NewFollower_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_NewFollower_descriptor, strArr16);
        internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor = getDescriptor().getMessageTypes().get(14);
        String[] strArr17 = {"Text"};
        internal_static_raltabex_emissary_v1_WelcomeToRaltabex_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_WelcomeToRaltabex_descriptor, strArr17);
        internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor = getDescriptor().getMessageTypes().get(15);
        String[] strArr18 = {"WorkoutId", "Reason"};
        internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_FollowedUserWorkoutStop_descriptor, strArr18);
        internal_static_raltabex_emissary_v1_FollowedUserInWorkout_descriptor = getDescriptor().getMessageTypes().get(16);
        String[] strArr19 = {"WorkoutId", "Reason"};
        internal_static_raltabex_emissary_v1_FollowedUserInWorkout_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_FollowedUserInWorkout_descriptor, strArr19);
        internal_static_raltabex_emissary_v1_TokboxChatRequest_descriptor = getDescriptor().getMessageTypes().get(17);
        String[] strArr20 = {"ToUserId", "Instant", "FromUserId", "FromUserUsername", "ImageUrl", "SessionId", "Token", "ApiKey", "AgeGroup", "ShortGender", "Location"};
        internal_static_raltabex_emissary_v1_TokboxChatRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_TokboxChatRequest_descriptor, strArr20);
        internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor = getDescriptor().getMessageTypes().get(18);
        String[] strArr21 = {"Text", "User"};
        internal_static_raltabex_emissary_v1_NewRequestToFollow_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_NewRequestToFollow_descriptor, strArr21);
        internal_static_raltabex_emissary_v1_User_descriptor = getDescriptor().getMessageTypes().get(19);
        String[] strArr22 = {"Id", "ImageUrl", "IsProfilePrivate", "Location", "TotalFollowers", "TotalFollowing", "TotalWorkouts", "Username"};
        internal_static_raltabex_emissary_v1_User_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_User_descriptor, strArr22);
        internal_static_raltabex_emissary_v1_EventPacket_descriptor = getDescriptor().getMessageTypes().get(20);
        String[] strArr23 = {"Timestamp", "WorkoutId", "EventType", "EventIntent"};
        internal_static_raltabex_emissary_v1_EventPacket_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_raltabex_emissary_v1_EventPacket_descriptor, strArr23);
        TimestampProto.getDescriptor();
    }

    private EmissaryMessageTypesProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}
