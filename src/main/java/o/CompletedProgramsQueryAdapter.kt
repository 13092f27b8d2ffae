package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

/**
 * The response adapters of CompletedProgramsQuery (document: `completedPrograms { id program { id
 * name programMetaData { totalNumClasses } assets { thumbnailImage { location } } }
 * awardedAchievement { achievementTier { __typename ...AchievementTier } awardedAt
 * numClassesCompleted } endDate }`), one a selection set, into the query's result classes in the
 * document's order: Record (id, program, awardedAchievement, endDate), Pinned (id, name,
 * programMetaData, assets), MetaData (totalNumClasses), Link (thumbnailImage), Label (location),
 * Stamped (achievementTier, awardedAt, numClassesCompleted) and Option (__typename and the
 * AchievementTier fragment: tierName, numClassesRequired, the badge image's location). Dates are
 * ISO-8601 strings.
 */
object CompletedProgramsQueryAdapter {

    /** The whole data object, in this family's names (CompletedProgramsQuery.accessgetALLcp). */
    object RecordsAdapter : DeserializedPackageFragmentImplclassDataFinder1<CompletedProgramsQuery.Records> by
        RecordsApolloAdapter.asDataFinder()

    private object RecordsApolloAdapter : Adapter<CompletedProgramsQuery.Records> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Records {
            var items: List<CompletedProgramsQuery.Record>? = null
            while (true) {
                when (reader.selectName(listOf("completedPrograms"))) {
                    0 -> items = RecordAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.Records(checkNotNull(items) { "completedPrograms was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Records) {
            writer.name("completedPrograms")
            RecordAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    private object DateAdapter : Adapter<DateTime> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime =
            DateTime.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateTime) {
            writer.value(value.toString())
        }
    }

    private object RecordAdapter : Adapter<CompletedProgramsQuery.Record> {
        private val NAMES = listOf("id", "program", "awardedAchievement", "endDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Record {
            var id: String? = null
            var program: CompletedProgramsQuery.Pinned? = null
            var achievement: CompletedProgramsQuery.Stamped? = null
            var endDate: DateTime? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> program = PinnedAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> achievement = StampedAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> endDate = DateAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.Record(
                checkNotNull(id) { "id was not found" },
                checkNotNull(program) { "program was not found" },
                checkNotNull(achievement) { "awardedAchievement was not found" },
                checkNotNull(endDate) { "endDate was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Record) {
            writer.name("id").value(value.title)
            writer.name("program")
            PinnedAdapter.obj().toJson(writer, customScalarAdapters, value.pinned)
            writer.name("awardedAchievement")
            StampedAdapter.obj().toJson(writer, customScalarAdapters, value.stamped)
            writer.name("endDate")
            DateAdapter.toJson(writer, customScalarAdapters, value.time)
        }
    }

    private object PinnedAdapter : Adapter<CompletedProgramsQuery.Pinned> {
        private val NAMES = listOf("id", "name", "programMetaData", "assets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Pinned {
            var id: String? = null
            var name: String? = null
            var metaData: CompletedProgramsQuery.MetaData? = null
            var assets: CompletedProgramsQuery.Link? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> metaData = MetaDataAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> assets = LinkAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.Pinned(
                checkNotNull(id) { "id was not found" },
                checkNotNull(name) { "name was not found" },
                checkNotNull(metaData) { "programMetaData was not found" },
                checkNotNull(assets) { "assets was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Pinned) {
            writer.name("id").value(value.key)
            writer.name("name").value(value.tag)
            writer.name("programMetaData")
            MetaDataAdapter.obj().toJson(writer, customScalarAdapters, value.metaData)
            writer.name("assets")
            LinkAdapter.obj().toJson(writer, customScalarAdapters, value.link)
        }
    }

    private object MetaDataAdapter : Adapter<CompletedProgramsQuery.MetaData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.MetaData {
            var total: Int? = null
            while (true) {
                when (reader.selectName(listOf("totalNumClasses"))) {
                    0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.MetaData(checkNotNull(total) { "totalNumClasses was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.MetaData) {
            writer.name("totalNumClasses").value(value.value)
        }
    }

    private object LinkAdapter : Adapter<CompletedProgramsQuery.Link> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Link {
            var image: CompletedProgramsQuery.Label? = null
            while (true) {
                when (reader.selectName(listOf("thumbnailImage"))) {
                    0 -> image = LabelAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.Link(checkNotNull(image) { "thumbnailImage was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Link) {
            writer.name("thumbnailImage")
            LabelAdapter.obj().toJson(writer, customScalarAdapters, value.label)
        }
    }

    private object LabelAdapter : Adapter<CompletedProgramsQuery.Label> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Label {
            var location: String? = null
            while (true) {
                when (reader.selectName(listOf("location"))) {
                    0 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.Label(checkNotNull(location) { "location was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Label) {
            writer.name("location").value(value.text)
        }
    }

    private object StampedAdapter : Adapter<CompletedProgramsQuery.Stamped> {
        private val NAMES = listOf("achievementTier", "awardedAt", "numClassesCompleted")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Stamped {
            var tier: CompletedProgramsQuery.Option? = null
            var awardedAt: DateTime? = null
            var count: Int? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> tier = OptionAdapter.fromJson(reader, customScalarAdapters)
                    1 -> awardedAt = DateAdapter.fromJson(reader, customScalarAdapters)
                    2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompletedProgramsQuery.Stamped(
                checkNotNull(tier) { "achievementTier was not found" },
                checkNotNull(awardedAt) { "awardedAt was not found" },
                checkNotNull(count) { "numClassesCompleted was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Stamped) {
            writer.name("achievementTier")
            OptionAdapter.toJson(writer, customScalarAdapters, value.option)
            writer.name("awardedAt")
            DateAdapter.toJson(writer, customScalarAdapters, value.time)
            writer.name("numClassesCompleted").value(value.count)
        }
    }

    /** The achievement tier: its __typename and the AchievementTier fragment's fields. */
    private object OptionAdapter : Adapter<CompletedProgramsQuery.Option> {
        private val NAMES = listOf("__typename", "assets", "tierName", "numClassesRequired")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedProgramsQuery.Option {
            var typename: String? = null
            var badgeImage: String? = null
            var tierName: String? = null
            var classesRequired: Int? = null
            reader.beginObject()
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> badgeImage = readBadgeImage(reader)
                    2 -> tierName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> classesRequired = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.endObject()
            return CompletedProgramsQuery.Option(
                checkNotNull(typename) { "__typename was not found" },
                AchievementTier(
                    checkNotNull(tierName) { "tierName was not found" },
                    checkNotNull(classesRequired) { "numClassesRequired was not found" },
                    badgeImage,
                ),
            )
        }

        /** assets { color { hexCode } badgeImage { location } }: the badge image's location. */
        private fun readBadgeImage(reader: JsonReader): String? {
            var location: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "badgeImage" && reader.peek() != JsonReader.Token.NULL) {
                    reader.beginObject()
                    while (reader.hasNext()) {
                        if (reader.nextName() == "location") location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) else reader.skipValue()
                    }
                    reader.endObject()
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return location
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedProgramsQuery.Option) {
            writer.beginObject()
            writer.name("__typename").value(value.name)
            writer.name("assets").beginObject().name("badgeImage").beginObject().name("location")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value.imageUrl())
            writer.endObject().endObject()
            writer.name("tierName").value(value.value.label())
            writer.name("numClassesRequired").value(value.value.count())
            writer.endObject()
        }
    }
}
