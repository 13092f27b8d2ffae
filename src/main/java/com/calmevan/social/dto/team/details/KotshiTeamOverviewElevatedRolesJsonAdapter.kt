/*
 * Converts TeamOverviewElevatedRoles to and from a JSON object with owner, admin and
 * secondary_admin keys, each a list of TeamMemberPreview handled by its own list adapter. No key
 * is required: the reader fills whatever keys it finds and passes the rest to the constructor as
 * null. The writer emits all three keys in a fixed order.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.team.TeamMemberPreview
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

class KotshiTeamOverviewElevatedRolesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TeamOverviewElevatedRoles>(
    run {
        // runs ahead of the base constructor
        StringDecoder.prepare(9199371373581597557L)
        "KotshiJsonAdapter(TeamOverviewElevatedRoles)"
    }
) {
    // The branch numbers in fromJson are positions in this list, and -1 marks a key not in it.
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "admin", "secondary_admin")
    private val ownerAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "owner", "adapter(...)")
    private val adminAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "admin", "adapter(...)")
    private val secondaryAdminAdapter: JsonAdapter<List<TeamMemberPreview>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, TeamMemberPreview::class.java), "secondaryAdmin", "adapter(...)")

    override fun fromJson(reader: JsonReader): TeamOverviewElevatedRoles? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<TeamOverviewElevatedRoles>()
        var owner: List<TeamMemberPreview>? = null
        var admin: List<TeamMemberPreview>? = null
        var secondaryAdmin: List<TeamMemberPreview>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing key leaves the list null, and a repeated key overwrites
                // the earlier value.
                0 -> owner = ownerAdapter.fromJson(reader)
                1 -> admin = adminAdapter.fromJson(reader)
                2 -> secondaryAdmin = secondaryAdminAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check, so any list may reach the constructor as null. An
        // empty object {} gives null for all three.
        return TeamOverviewElevatedRoles(owner, admin, secondaryAdmin)
    }

    // Each list is handed to its adapter even when it is null, so the output always names every
    // key.
    override fun toJson(writer: JsonWriter, value: TeamOverviewElevatedRoles?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("admin")
        adminAdapter.toJson(writer, value.admin)
        writer.name("secondary_admin")
        secondaryAdminAdapter.toJson(writer, value.secondaryAdmin)
        writer.endObject()
    }
}
