/*
 * Gathers the JSON adapter factories of the app's modules into one set of Moshi
 * JsonAdapter.Factory values. Most entries are referenced by name, several under import aliases,
 * and one is constructed on each call. factories() builds the set afresh every time it is called.
 * It also updates the object's counters, which do not affect what it returns.
 */
package app

import com.calmevan.billing.core.freetrialeligibility.dto.BillingJsonAdapterFactory
import com.calmevan.bookmark.core.dto.BookmarkJsonAdapterFactory
import com.calmevan.browse.components.core.dto.PromotionsJsonAdapterFactory
import com.calmevan.companion.devices.digital.hestia.service.dto.HestiaJsonAdapterFactory
import com.calmevan.dto.adapter.DtoJsonAdapterFactory
import com.calmevan.featured.core.dto.FeaturedJsonAdapterFactory
import com.calmevan.firmware_update.dto.CompanionDeviceJsonAdapterFactory
import com.calmevan.goals.dto.GoalsJsonAdapterFactory
import com.calmevan.instagram.sharing.core.dto.InstagramSharingJsonAdapterFactory
import com.calmevan.notifications.NotificationTypeJsonAdapterFactory
import com.calmevan.preload.dto.PreloadJsonAdapterFactory
import com.calmevan.schedule.core.common.api.ScheduleJsonAdapterFactory
import com.raltabex.performance.core.dto.PerformanceJsonAdapterFactory
import com.raltabex.playback.core.dto.PlaybackJsonAdapterFactory
import com.raltabex.workouts.core.dto.WorkoutShareJsonAdapterFactory
import com.squareup.moshi.JsonAdapter as JsonAdapterSource
import app.DateTimeAdapterFactory as DynamicJsonAdapterFactory
import o.AdapterFactory as AppJsonAdapterFactory
import o.GuidanceJsonAdapterFactory as SharedJsonAdapterFactory
import com.calmevan.social.dto.SocialDtoAdapterFactory as ModelJsonAdapterFactory
import app.SubscriptionsJsonAdapterFactory as FeatureJsonAdapterFactory
import o.TeamAdapterFactory as DomainJsonAdapterFactory
import com.calmevan.membership.common.dto.membershipuirequest.MembershipUIPagesJsonAdapterFactory as CommonJsonAdapterFactory
import com.calmevan.inclass.instructed.player.dto.RadioJsonAdapterFactory as CoreJsonAdapterFactory

object JsonAdapterFactories {
    // Counters driving the guard checks in this object
    private var branchSeed = 1
    private var branchState = 0

    /**
     * Runs on first access to the object: branchSeed 1 plus 101 gives 102, which becomes
     * branchState.
     */
    init {
        val i = branchSeed + 101
        branchState = i % 128
    }

    fun factories(): Set<JsonAdapterSource.Factory> {
        // setOf keeps the listed order and drops duplicates, so anything iterating the result sees
        // the factories in this sequence. DynamicJsonAdapterFactory, an alias of
        // DateTimeAdapterFactory, is the only entry created with a constructor call, so every call
        // yields a new instance of it.
        val set = setOf<JsonAdapterSource.Factory>(
            AppJsonAdapterFactory,
            BillingJsonAdapterFactory,
            BookmarkJsonAdapterFactory,
            com.calmevan.classdetails.core.dto.ClassDetailsJsonAdapterFactory,
            CompanionDeviceJsonAdapterFactory,
            DtoJsonAdapterFactory,
            FeaturedJsonAdapterFactory,
            GoalsJsonAdapterFactory,
            SharedJsonAdapterFactory,
            HestiaJsonAdapterFactory,
            CommonJsonAdapterFactory,
            InstagramSharingJsonAdapterFactory,
            DynamicJsonAdapterFactory(),
            NotificationTypeJsonAdapterFactory,
            PerformanceJsonAdapterFactory,
            PlaybackJsonAdapterFactory,
            com.calmevan.inclass.common.packets.dto.PlayerJsonAdapterFactory,
            PreloadJsonAdapterFactory,
            CoreJsonAdapterFactory,
            PromotionsJsonAdapterFactory,
            ScheduleJsonAdapterFactory,
            ModelJsonAdapterFactory,
            FeatureJsonAdapterFactory,
            DomainJsonAdapterFactory,
            com.calmevan.wearos.common.data.WelleTiaStateJsonAdapterFactory,
            WorkoutShareJsonAdapterFactory
        )
        // branchState is 102 from init and is written nowhere else, so i is 147 and branchSeed
        // becomes 19 on every call; neither value feeds into the returned set.
        val i = branchState + 45
        branchSeed = i % 128
        return set
    }
}
