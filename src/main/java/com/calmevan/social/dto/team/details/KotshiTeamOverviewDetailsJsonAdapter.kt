/*
 * Converts TeamOverviewDetails to and from a JSON object with snake_case keys. Reading walks the
 * object once and dispatches each key by its position in options. Counts are read directly, and
 * every other value goes to a nested adapter built from the given Moshi when this adapter is
 * constructed. After the loop it checks that every required value arrived. featured_instructors is
 * the one value with a constructor default, so a bitmask records whether it was read and picks
 * either the plain constructor or Kotlin's default-argument constructor, which is found
 * reflectively once and kept in constructorRef. Writing emits all seven keys in a fixed order.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.team.TeamMemberPreview
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class KotshiTeamOverviewDetailsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamOverviewDetails>(
    run {
        // runs ahead of the base constructor
        StringDecoder.prepare(-4163012593279350578L)
        "KotshiJsonAdapter(TeamOverviewDetails)"
    }
) {
    // selectName returns a position in this list, so the numbered branches in fromJson must keep
    // the same order as these names.
    private val options: JsonReader.Options = JsonReader.Options.of("active_member_count", "active_challenge_count", "created_by", "elevated_roles", "settings", "member_preview", "featured_instructors")
    private val createdByAdapter: JsonAdapter<TeamAdmin> = MoshiAdapters.adapterForClass(moshi, TeamAdmin::class.java, "createdBy", "adapter(...)")
    private val elevatedRolesAdapter: JsonAdapter<TeamOverviewElevatedRoles> = MoshiAdapters.adapterForClass(moshi, TeamOverviewElevatedRoles::class.java, "elevatedRoles", "adapter(...)")
    private val settingsAdapter: JsonAdapter<TeamSettings> = MoshiAdapters.adapterForClass(moshi, TeamSettings::class.java, "settings", "adapter(...)")
    // memberPreview and featuredInstructors resolve the same List<TeamMemberPreview> type but are
    // held as separate fields.
    private val memberPreviewAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "memberPreview", "adapter(...)")
    private val featuredInstructorsAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "featuredInstructors", "adapter(...)")

    override fun fromJson(reader: JsonReader): TeamOverviewDetails? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamOverviewDetails>()
        // There is one bit per constructor parameter, and a set bit means "use the default". It
        // starts at -1 (all bits set), and only bit 6 (0x40, featuredInstructors, the seventh
        // parameter) is ever cleared.
        var _mask0 = -1
        reader.beginObject()
        // The Set flags are needed because an Int left at 0 cannot tell a missing count from a
        // real zero.
        var activeMemberCountSet = false
        var activeMemberCount = 0
        var activeChallengeCountSet = false
        var activeChallengeCount = 0
        var createdBy: TeamAdmin? = null
        var elevatedRoles: TeamOverviewElevatedRoles? = null
        var settings: TeamSettings? = null
        var memberPreview: List<TeamMemberPreview>? = null
        var featuredInstructors: List<TeamMemberPreview>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a count is skipped and its Set flag stays false, so it is
                // reported as missing below instead of being read as 0.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    activeMemberCount = reader.nextInt()
                    activeMemberCountSet = true
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    activeChallengeCount = reader.nextInt()
                    activeChallengeCountSet = true
                }
                // A nested adapter may return null for a JSON null. That leaves the variable null,
                // and the missing-property check after the loop rejects it. A repeated key simply
                // overwrites the earlier value.
                2 -> createdBy = createdByAdapter.fromJson(reader)
                3 -> elevatedRoles = elevatedRolesAdapter.fromJson(reader)
                4 -> settings = settingsAdapter.fromJson(reader)
                5 -> memberPreview = memberPreviewAdapter.fromJson(reader)
                6 -> {
                    featuredInstructors = featuredInstructorsAdapter.fromJson(reader)
                    // a read value clears its default bit
                    if (featuredInstructors != null) {
                        // 0xffffffbf is -1 with bit 6 (0x40) cleared. A JSON null leaves the bit
                        // set, so featuredInstructors still gets its default.
                        _mask0 = _mask0 and 0xffffffbf.toInt()
                    }
                }
                -1 -> {
                    // An unknown key is consumed together with its value so that the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent required value is added to one shared builder, so a single exception can
        // name all of them, followed by the reader's current path.
        var _missingProperty: StringBuilder? = null
        if (!activeMemberCountSet) _missingProperty = MissingFieldHelper.appendMissing(null, "activeMemberCount", "active_member_count")
        if (!activeChallengeCountSet) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "activeChallengeCount", "active_challenge_count")
        if (createdBy == null) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "createdBy", "created_by")
        if (elevatedRoles == null) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "elevatedRoles", "elevated_roles")
        if (settings == null) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "settings", "settings")
        if (memberPreview == null) _missingProperty = MissingFieldHelper.appendMissing(_missingProperty, "memberPreview", "member_preview")
        if (_missingProperty != null) throw JsonDataException(_missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        // every defaulted parameter was read, so the plain constructor applies
        return if (_mask0 == 0xffffffbf.toInt()) {
            // None of these !! casts can fail: the check above threw for every null required
            // value, and the mask equals 0xffffffbf only when featuredInstructors was read as
            // non-null.
            TeamOverviewDetails(activeMemberCount, activeChallengeCount, createdBy!!, elevatedRoles!!, settings!!, memberPreview!!, featuredInstructors!!)
        } else {
            (constructorRef ?: TeamOverviewDetails::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, com.calmevan.social.dto.TeamAdmin::class.java, com.calmevan.social.dto.team.details.TeamOverviewElevatedRoles::class.java, com.calmevan.social.dto.team.details.TeamSettings::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }).newInstance(
        activeMemberCount,
        activeChallengeCount,
        createdBy,
        elevatedRoles,
        settings, memberPreview,
        featuredInstructors,
        _mask0,
        null
      )
        }
    }

    override fun toJson(writer: JsonWriter, value: TeamOverviewDetails?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Counts are written as plain numbers. Object and list values go through the same adapters
        // used for reading, so both directions share one representation.
        writer.name("active_member_count").value(value.activeMemberCount)
        writer.name("active_challenge_count").value(value.activeChallengeCount)
        writer.name("created_by")
        createdByAdapter.toJson(writer, value.createdBy)
        writer.name("elevated_roles")
        elevatedRolesAdapter.toJson(writer, value.elevatedRoles)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.name("member_preview")
        memberPreviewAdapter.toJson(writer, value.memberPreview)
        writer.name("featured_instructors")
        featuredInstructorsAdapter.toJson(writer, value.featuredInstructors)
        writer.endObject()
    }

    // This is filled by getDeclaredConstructor on first use and then reused. @Volatile makes a
    // stored value visible across threads, and a race between threads only repeats the lookup.
    @Volatile
    private var constructorRef: Constructor<TeamOverviewDetails>? = null
}
