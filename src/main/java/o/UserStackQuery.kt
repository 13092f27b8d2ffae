package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The member's class stack (UserStackQuery, the document and id that o.UserStackQueryOperation gives),
 * as Apollo generates a query: its data is the StackResponseSuccess that viewUserStack answers,
 * read into a [ClassStack]; another answer type (an error) leaves [Data.stack] null.
 */
class UserStackQuery : Query<UserStackQuery.Data> {

    class Data(val stack: ClassStack?) : Query.Data, Mutation.Data

    override fun id(): String = "fc774c7bb9c1580a064f4dbd15fcf59a4abab6cdc52fd9bf2fd827baf15acd64"

    override fun document(): String = "query UserStackQuery { viewUserStack { __typename ...UserStackResponse } }  " + USER_STACK_FRAGMENTS

    override fun name(): String = "UserStackQuery"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun adapter(): Adapter<Data> = UserStackDataAdapter("viewUserStack").obj()

    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        /** The fragments that the stack operations spread (UserStackResponse and what it spreads). */
        const val USER_STACK_FRAGMENTS = "fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment TargetMetricsData on TargetMetrics { segmentType offsets { start end } metrics { name upper lower } }  fragment RideTimeline on RaltabexClass { timeline { startOffset endOffset videoEndOffset classSegments { id name startTimeOffset length icon { location } iconDetails { name slug } metricsType intensityInMets isDrill subsegments { id offset length type displayName scheduledOffset rounds movements { id name slug leonardoExerciseIds movementVariationId trackingType weightsAndArms repetitionType subsegmentMappingId targetNumber weightLevel isEncouraged orientation } } } targetMetrics { __typename ...TargetMetricsData } } }  fragment UserStackDetails on UserStack { stackedClassList { stackId raltabexClassId playOrder raltabexClass { __typename ...ClassInfo ...RideTimeline playableOnPlatform ... on OnDemandInstructorClass { title difficultyLevel { slug displayName } airTime isBookmarked totalUserWorkouts duration captions { locales } instructor { name } contentFormat difficultyLevel { slug } targetMetrics { __typename ...TargetMetricsData } } ... on ScenicClass { duration totalUserWorkouts isBookmarked guidedInstructor: instructor { name id } distanceUnit thumbnailLocation } ... on LanebreakClass { levelId } } } }  fragment UserStackResponse on StackResponseSuccess { numClasses totalTime userStack { __typename ...UserStackDetails } }"
    }
}

/**
 * Rewrites the member's stack as the given classes in that order (ModifyStack, the document and id of
 * o.ModifyStackOperation; its input names the classes as app.ClassIdListInputAdapter writes them).
 */
class ModifyStackMutation(private val classIds: List<String>) : Mutation<UserStackQuery.Data> {

    override fun id(): String = "4a19f3797d50b0157c8eb9c830803fd60c5c4a2be1ddebde879858d6bf905952"

    override fun document(): String =
        "mutation ModifyStack(\$input: ModifyStackInput!) { modifyStack(input: \$input) { __typename ...UserStackResponse ... on Error { message } } }  " +
            UserStackQuery.USER_STACK_FRAGMENTS

    override fun name(): String = "ModifyStack"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input").beginObject().name("raltabexClassIdList").beginArray()
        classIds.forEach { writer.value(it) }
        writer.endArray().endObject()
    }

    override fun adapter(): Adapter<UserStackQuery.Data> = UserStackDataAdapter("modifyStack").obj()

    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())
}

/** Reads the stack response under [field]: its count, total time and classes in play order. */
private class UserStackDataAdapter(private val field: String) : Adapter<UserStackQuery.Data> {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStackQuery.Data {
        // Inside the data object: obj() opens and closes it.
        var response: Map<String, Any?>? = null
        while (reader.hasNext()) {
            if (reader.nextName() == field) response = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>? else reader.skipValue()
        }
        if (response == null) return UserStackQuery.Data(null)
        if (response["__typename"] != "StackResponseSuccess") return UserStackQuery.Data(null)
        val userStack = response["userStack"] as Map<String, Any?>?
        val classes = (userStack?.get("stackedClassList") as List<Map<String, Any?>>?).orEmpty()
            .sortedBy { (it["playOrder"] as Number?)?.toInt() ?: 0 }
            .map { entry ->
                val raltabexClass = entry["raltabexClass"] as Map<String, Any?>? ?: emptyMap()
                val instructor = (raltabexClass["instructor"] ?: raltabexClass["guidedInstructor"]) as Map<String, Any?>?
                val discipline = raltabexClass["fitnessDiscipline"] as Map<String, Any?>?
                StackItem(
                    entry["stackId"] as String,
                    StackedClassContent(
                        id = (raltabexClass["classId"] ?: entry["raltabexClassId"]) as String,
                        title = raltabexClass["title"] as String? ?: "",
                        duration = (raltabexClass["duration"] as Number?)?.toInt() ?: 0,
                        discipline = discipline?.get("displayName") as String?,
                        instructor = instructor?.get("name") as String?,
                    ),
                )
            }
        return UserStackQuery.Data(
            ClassStack(classes, (response["numClasses"] as Number?)?.toInt() ?: classes.size, (response["totalTime"] as Number?)?.toInt() ?: 0)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserStackQuery.Data) {
        val stack = value.stack
        writer.name(field)
        if (stack == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("__typename").value("StackResponseSuccess")
            .name("numClasses").value(stack.numClasses).name("totalTime").value(stack.totalTime)
            .name("userStack").beginObject().name("stackedClassList").beginArray()
        stack.classes.forEachIndexed { index, item ->
            writer.beginObject().name("stackId").value(item.stackId).name("raltabexClassId").value(item.content.id)
                .name("playOrder").value(index).endObject()
        }
        writer.endArray().endObject().endObject()
    }
}
