/*
 * Converts Occasion values to and from JSON, one adapter per nesting level: ItemReader handles the
 * top-level record and passes "assets" to AssetsReader, which passes "largeImage" and "smallImage"
 * to ImageReaderA and ImageReaderB. In every adapter, write and read simply forward to writeFields
 * and readValue. A reader gathers fields into nullable locals in whatever order they arrive and
 * stops at the first name selectName does not match. It then requires every field, so a missing
 * one fails with a NullPointerException from !!. Writers emit names in the same order as their
 * adapter's field list.
 */
package app

import java.io.IOException
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * JSON adapters for [Occasion] and its image assets.
 */
object OccasionAdapter {

    /**
     * Adapter for SmallImage. The location value goes through whatever adapter ScalarAdapters
     * holds for LocationScalar.type, not a fixed string adapter, so the custom scalar mapping
     * applies in both directions.
     */
    object ImageReaderB : ValueAdapter<Occasion.SmallImage> {

        /**
         * Position matters here: readValue treats a selectName result of 0 as "location".
         */
        @JvmField
        val locationFields = listOf("location")

        @Throws(IOException::class)
        override fun write(writer: JsonOutput, binary: ScalarAdapters, o: Occasion.SmallImage) {
            writeFields(writer, binary, o)
        }

        override fun read(reader: JsonInput, binary: ScalarAdapters): Occasion.SmallImage {
            return readValue(reader, binary)
        }

        /**
         * Writes only the name/value pair and opens or closes no object, so the caller must
         * already be inside the enclosing JSON object.
         */
        @Throws(IOException::class)
        fun writeFields(writer: JsonOutput, binary: ScalarAdapters, value: Occasion.SmallImage) {
            writer.name("location")
            binary.adapterFor<String>(LocationScalar.type).write(writer, binary, value.location)
        }

        fun readValue(reader: JsonInput, binary: ScalarAdapters): Occasion.SmallImage {
            var location: String? = null
            while (true) {
                // A repeated "location" key overwrites the earlier value. Any result other than 0
                // ends the loop.
                when (reader.selectName(locationFields)) {
                    0 -> location = binary.adapterFor<String>(LocationScalar.type).read(reader, binary)
                    else -> break
                }
            }
            // For input such as {} the loop ends with location still null, and this line throws.
            return Occasion.SmallImage(location!!)
        }
    }

    /**
     * Same logic as ImageReaderB, but it reads and writes LargeImage.
     */
    object ImageReaderA : ValueAdapter<Occasion.LargeImage> {

        @JvmField
        val locationFields = listOf("location")

        override fun write(writer: JsonOutput, binary: ScalarAdapters, o: Occasion.LargeImage) {
            writeFields(writer, binary, o)
        }

        override fun read(reader: JsonInput, binary: ScalarAdapters): Occasion.LargeImage {
            return readValue(reader, binary)
        }

        fun writeFields(writer: JsonOutput, binary: ScalarAdapters, value: Occasion.LargeImage) {
            writer.name("location")
            binary.adapterFor<String>(LocationScalar.type).write(writer, binary, value.location)
        }

        fun readValue(reader: JsonInput, binary: ScalarAdapters): Occasion.LargeImage {
            var location: String? = null
            while (true) {
                when (reader.selectName(locationFields)) {
                    0 -> location = binary.adapterFor<String>(LocationScalar.type).read(reader, binary)
                    else -> break
                }
            }
            return Occasion.LargeImage(location!!)
        }
    }

    object AssetsReader : ValueAdapter<Occasion.Assets> {

        /**
         * Indices 0 and 1 select the largeImage and smallImage branches in readValue. Reordering
         * this list without changing those branches would swap the two images.
         */
        @JvmField
        val assetFields = listOf("largeImage", "smallImage")

        override fun write(writer: JsonOutput, binary: ScalarAdapters, o: Occasion.Assets) {
            writeFields(writer, binary, o)
        }

        override fun read(reader: JsonInput, binary: ScalarAdapters): Occasion.Assets {
            return readValue(reader, binary)
        }

        /**
         * Writes largeImage before smallImage, each as a nested value through its image adapter's
         * asObjectAdapter().
         */
        fun writeFields(writer: JsonOutput, binary: ScalarAdapters, value: Occasion.Assets) {
            writer.name("largeImage")
            ImageReaderA.asObjectAdapter().write(writer, binary, value.largeImage)
            writer.name("smallImage")
            ImageReaderB.asObjectAdapter().write(writer, binary, value.smallImage)
        }

        fun readValue(reader: JsonInput, binary: ScalarAdapters): Occasion.Assets {
            var largeImage: Occasion.LargeImage? = null
            var smallImage: Occasion.SmallImage? = null
            while (true) {
                when (reader.selectName(assetFields)) {
                    0 -> largeImage = ImageReaderA.asObjectAdapter().read(reader, binary)
                    1 -> smallImage = ImageReaderB.asObjectAdapter().read(reader, binary)
                    else -> break
                }
            }
            // Both images are mandatory. If either key is absent, the !! on that variable throws.
            return Occasion.Assets(largeImage!!, smallImage!!)
        }
    }

    object ItemReader : ValueAdapter<Occasion> {

        /**
         * Indices 0 to 4 map to the branches of readValue, so this order and the when cases must
         * change together.
         */
        @JvmField
        val itemFields = listOf("fitnessDiscipline", "assets", "occasionSlug", "rank", "translatedOccasionName")

        override fun write(writer: JsonOutput, binary: ScalarAdapters, o: Occasion) {
            writeFields(writer, binary, o)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonInput, binary: ScalarAdapters): Occasion {
            return readValue(reader, binary)
        }

        fun writeFields(writer: JsonOutput, binary: ScalarAdapters, value: Occasion) {
            writer.name("fitnessDiscipline")
            StringAdapter.write(writer, binary, value.fitnessDiscipline)
            writer.name("assets")
            AssetsReader.asObjectAdapter().write(writer, binary, value.assets)
            writer.name("occasionSlug")
            StringAdapter.write(writer, binary, value.occasionSlug)
            writer.name("rank")
            IntAdapter.write(writer, binary, value.rank)
            writer.name("translatedOccasionName")
            StringAdapter.write(writer, binary, value.translatedOccasionName)
        }

        @Throws(IOException::class)
        fun readValue(reader: JsonInput, binary: ScalarAdapters): Occasion {
            var fitnessDiscipline: String? = null
            var assets: Occasion.Assets? = null
            var occasionSlug: String? = null
            var rank: Int? = null
            var translatedOccasionName: String? = null
            while (true) {
                // Here the else branch builds the result directly instead of breaking. Example: if
                // all five keys arrive, selectName yields 0 to 4 in turn, and the next non-match
                // returns the Occasion. If "rank" was never seen, rank!! throws.
                when (reader.selectName(itemFields)) {
                    0 -> fitnessDiscipline = StringAdapter.read(reader, binary)
                    1 -> assets = AssetsReader.asObjectAdapter().read(reader, binary)
                    2 -> occasionSlug = StringAdapter.read(reader, binary)
                    3 -> rank = IntAdapter.read(reader, binary)
                    4 -> translatedOccasionName = StringAdapter.read(reader, binary)
                    else -> return Occasion(fitnessDiscipline!!, assets!!, occasionSlug!!, rank!!, translatedOccasionName!!)
                }
            }
        }
    }
}
