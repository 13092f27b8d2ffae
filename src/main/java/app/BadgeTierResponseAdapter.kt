/*
 * Converts a badge tier and its nested assets, color and image values to and from a keyed field
 * format, with one adapter object for each of these four types. Each adapter's two interface
 * overrides only hand off to its own read and write functions. Reading goes downward:
 * BadgeTierAdapter calls BadgeAdapter for assets, which calls HexCodeAdapter for color and
 * LocationAdapter for badgeImage. Each reader matches incoming names against its keys list in any
 * order and builds its value once the reader yields an index outside that list. Each writer emits
 * every field name followed by its value, in a fixed order.
 */
package app

import o.KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFilterDto_GroupJsonAdapter
import o.findIgnoreUnknownProperties
import o.isBinary
import o.KotshiFeatureModuleJsonAdapter.scheduleImpl
import o.textKeepUpright

object BadgeTierResponseAdapter {

    object BadgeTierAdapter : DeserializedPackageFragmentImplclassDataFinder1<BadgeTier> {
        /**
         * The position of each name is the index the reader returns for it, and it must match the
         * when branch number: "tierName" sits at index 1 and goes to branch 1, so reordering this
         * list without the branches would store values in the wrong fields.
         */
        val keys = listOf("assets", "tierName", "numClassesRequired", "badgeName", "badgeDescription")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): BadgeTier {
            return readBadgeTier(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier) {
            writeBadgeTier(writer, context, value)
        }

        /**
         * Fields may arrive in any order, and a name seen twice keeps its last value, since each
         * branch simply reassigns its variable.
         */
        fun readBadgeTier(reader: textKeepUpright, context: isBinary): BadgeTier {
            var assets: BadgeTier.Assets? = null
            var tierName: String? = null
            var classesRequired: Int? = null
            var badgeName: String? = null
            var badgeDescription: String? = null

            while (true) {
                // Any result other than 0 to 4 ends the loop and builds the tier from what was
                // collected so far.
                when (reader.BuiltInFictitiousFunctionClassFactory(keys)) {
                    0 -> assets = BadgeAdapter.findIgnoreUnknownProperties().ProtoBufTypeBuilder(reader, context)
                    1 -> tierName = scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    // The value read under "numClassesRequired" is held in classesRequired and
                    // passed back under the model's name when the tier is built.
                    2 -> classesRequired = BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, context)
                    3 -> badgeName = scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    4 -> badgeDescription = scheduleImpl.ProtoBufTypeBuilder(reader, context)

                    else -> {
                        // Each !! throws NullPointerException if its field never appeared, so all
                        // five fields are required and none has a default.
                        return BadgeTier(
                                assets = assets!!,
                                tierName = tierName!!,

                                numClassesRequired = classesRequired!!,
                                badgeName = badgeName!!,
                                badgeDescription = badgeDescription!!)
                    }
                }
            }
        }

        /**
         * Writes all five fields, each name followed by its value, in the same order as keys; the
         * reader does not depend on this order.
         */
        fun writeBadgeTier(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier) {
            writer.ProtoBufTypeBuilder("assets")
            BadgeAdapter.findIgnoreUnknownProperties().accessgetALLcp(writer, context, value.assets)

            writer.ProtoBufTypeBuilder("tierName")
            scheduleImpl.accessgetALLcp(writer, context, value.tierName)

            writer.ProtoBufTypeBuilder("numClassesRequired")
            BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, context, value.numClassesRequired)

            writer.ProtoBufTypeBuilder("badgeName")
            // the badge name is fetched through the model's indirect static accessor
            scheduleImpl.accessgetALLcp(writer, context,
                    BadgeTier.dispatch(arrayOf<Any?>(value), 1437414320, -1437414320, System.identityHashCode(value)) as String)

            writer.ProtoBufTypeBuilder("badgeDescription")
            scheduleImpl.accessgetALLcp(writer, context, value.badgeDescription)
        }
    }

    object BadgeAdapter : DeserializedPackageFragmentImplclassDataFinder1<BadgeTier.Assets> {
        val keys = listOf("color", "badgeImage")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): BadgeTier.Assets {
            return readBadge(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier.Assets) {
            writeBadge(writer, context, value)
        }

        /**
         * Follows the same pattern as readBadgeTier: index 0 is color, index 1 is badgeImage, any
         * other result builds Assets, and a missing field throws at its !!.
         */
        fun readBadge(reader: textKeepUpright, context: isBinary): BadgeTier.Assets {
            var color: BadgeTier.Color? = null
            var badgeImage: BadgeTier.BadgeImage? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(keys)) {
                    // Nested objects are read by the inner adapters, so one badge tier is read
                    // three levels deep: tier, then assets, then color or image.
                    0 -> color = HexCodeAdapter.findIgnoreUnknownProperties().ProtoBufTypeBuilder(reader, context)
                    1 -> badgeImage = LocationAdapter.findIgnoreUnknownProperties().ProtoBufTypeBuilder(reader, context)
                    else -> return BadgeTier.Assets(
                            color = color!!,
                            badgeImage = badgeImage!!)
                }
            }
        }

        fun writeBadge(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier.Assets) {
            writer.ProtoBufTypeBuilder("color")
            HexCodeAdapter.findIgnoreUnknownProperties().accessgetALLcp(writer, context, value.color)

            writer.ProtoBufTypeBuilder("badgeImage")
            LocationAdapter.findIgnoreUnknownProperties().accessgetALLcp(writer, context, value.badgeImage)
        }
    }

    object LocationAdapter : DeserializedPackageFragmentImplclassDataFinder1<BadgeTier.BadgeImage> {

        val keys = listOf("location")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): BadgeTier.BadgeImage {
            return readLocation(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier.BadgeImage) {
            writeLocation(writer, context, value)
        }

        fun readLocation(reader: textKeepUpright, context: isBinary): BadgeTier.BadgeImage {
            var location: String? = null

            // Unlike the upper readers, this loop is left with a labelled break and the value is
            // built after it, with the same outcome.
            traverseKeys@ while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(keys)) {
                    // The adapter for the location string is obtained from context for
                    // LocationType.type instead of being fixed here, so reading and writing must
                    // be given the same context.
                    0 -> location = context.setIconSize(LocationType.type).ProtoBufTypeBuilder(reader, context)
                    else -> break@traverseKeys
                }
            }
            // Throws NullPointerException if "location" never appeared.
            return BadgeTier.BadgeImage(location = location!!)
        }

        fun writeLocation(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier.BadgeImage) {
            writer.ProtoBufTypeBuilder("location")
            // Uses the same context lookup as readLocation, so a written location can be read back
            // with the same context.
            context.setIconSize(LocationType.type).accessgetALLcp(writer, context, value.location)
        }
    }

    object HexCodeAdapter : DeserializedPackageFragmentImplclassDataFinder1<BadgeTier.Color> {

        val keys = listOf("hexCode")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): BadgeTier.Color {
            return readHexCode(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier.Color) {
            writeHexCode(writer, context, value)
        }

        /**
         * Reads the single required "hexCode" field, keeping the string exactly as the string
         * adapter returns it.
         */
        fun readHexCode(reader: textKeepUpright, context: isBinary): BadgeTier.Color {
            var hexCode: String? = null

            traverseKeys@ while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(keys)) {
                    0 -> hexCode = scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    else -> break@traverseKeys
                }
            }
            // Throws NullPointerException if "hexCode" never appeared.
            return BadgeTier.Color(hexCode = hexCode!!)
        }

        fun writeHexCode(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: BadgeTier.Color) {
            writer.ProtoBufTypeBuilder("hexCode")
            scheduleImpl.accessgetALLcp(writer, context, value.hexCode)
        }
    }
}
