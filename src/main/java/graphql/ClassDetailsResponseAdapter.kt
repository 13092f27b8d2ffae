/*
 * Converts a class-details GraphQL response between a streaming reader and writer and the
 * ClassDetails model, with one nested adapter object per model type. Each ProtoBufTypeBuilder
 * loops over reader.BuiltInFictitiousFunctionClassFactory(NAMES), stores each recognised field in
 * a local var, and builds the model once the result matches no branch. Each accessgetALLcp writes
 * its named fields back, name before value, in NAMES order. ClassDetailsAdapter sits at the top
 * and delegates to the others: SlugDisplayNameAdapter and AssetsAdapter (which uses
 * LocationAdapter) handle nested objects, while DescriptionAdapter, DetailsAdapter and
 * ScenicDetailsAdapter handle parts chosen from __typename. Those parts, like the instructor
 * fragment in the three __typename-only adapters, are read from and written into the same object
 * as their parent's fields, not under a key of their own.
 */
package graphql

import o.BuiltinMethodsWithSpecialGenericSignature
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

/**
 * Holds no state of its own; the nested objects carry only their NAMES lists, so any of them can
 * be called directly without setup.
 */
object ClassDetailsResponseAdapter {
    /**
     * Reads and writes a FitnessDiscipline with two required fields: slug goes through
     * FitnessDisciplineSlugAdapter and displayName is a plain string.
     */
    object SlugDisplayNameAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.FitnessDiscipline> {
        /**
         * The when branches in ProtoBufTypeBuilder are keyed by position in this list, so 0 is
         * slug and 1 is displayName. Reordering the list without also changing the branches would
         * swap the fields.
         */
        val NAMES: List<String> = listOf("slug", "displayName")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.FitnessDiscipline {
            var slug: FitnessDisciplineSlug? = null
            var displayName: String? = null

            while (true) {
                 // The loop runs until the reader returns an index with no branch. Fields may
                 // arrive in any order, and a name that comes twice is read twice, with the later
                 // value winning.
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> slug = (FitnessDisciplineSlugAdapter.read(reader, options))

                    1 -> displayName = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    else -> {
                        // Both fields are required: if either name never appeared, the !! throws
                        // NullPointerException instead of building a partial object.
                        return ClassDetails.FitnessDiscipline(slug!!, displayName!!)
                    }
                }
            }
        }

        /**
         * Writes each field name before its value, in the same order as NAMES, so the output can
         * be read back by ProtoBufTypeBuilder above.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.FitnessDiscipline) {
            writer.ProtoBufTypeBuilder("slug")
            FitnessDisciplineSlugAdapter.write(writer, options, value.slug)
            writer.ProtoBufTypeBuilder("displayName")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.displayName)
        }
    }

    /**
     * Builds a LiveInstructor from its __typename plus the fields of the instructor fragment,
     * which share the same object rather than sitting under a nested key.
     */
    object TypenameAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.LiveInstructor> {
        val NAMES: List<String> = listOf("__typename")

        /**
         * The loop only collects __typename; once the reader yields an index other than 0, control
         * leaves the loop and the fragment is read.
         */
        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.LiveInstructor {
            var result: String? = null
            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> result = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String

                    else -> {
                        // reader.printStackTrace() is called before
                        // InstructorFragmentAdapter.read. The same order appears in every adapter
                        // here that reads a fragment from a reader it has already used, so keep
                        // the two calls together and in this order.
                        reader.printStackTrace()
                        val fragment = InstructorFragmentResponseAdapter.InstructorFragmentAdapter.read(reader, options)
                        // __typename is required; a missing one throws NullPointerException here,
                        // after the fragment has already been read.
                        return ClassDetails.LiveInstructor(result!!, fragment)
                    }
                }
            }
        }

        /**
         * No key is written before the fragment, so its fields land directly after __typename in
         * the same object, matching how ProtoBufTypeBuilder reads them.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.LiveInstructor) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.__typename)
            InstructorFragmentResponseAdapter.InstructorFragmentAdapter.write(writer, options, value.instructorFragment)
        }
    }
    /**
     * Same shape as TypenameAdapter but builds an OnDemandInstructor; DetailsAdapter uses it for
     * its instructor field.
     */
    object TypenameOnlyAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.OnDemandInstructor> {
        val NAMES: List<String> = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.OnDemandInstructor {
            var result: String? = null
            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> result = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String

                    else -> {
                        reader.printStackTrace()
                        val fragment = InstructorFragmentResponseAdapter.InstructorFragmentAdapter.read(reader, options)
                        return ClassDetails.OnDemandInstructor(result!!, fragment)
                    }
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.OnDemandInstructor) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.__typename)
            InstructorFragmentResponseAdapter.InstructorFragmentAdapter.write(writer, options, value.instructorFragment)
        }
    }

    /**
     * Reads the LiveClass-specific part of a class: description, isBookmarked and a required
     * instructor. ClassDetailsAdapter calls it after its own loop, on the same reader.
     */
    object DescriptionAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.OnLiveClass> {
        val NAMES: List<String> = listOf("description", "isBookmarked", "instructor")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.OnLiveClass {
            var description: String? = null
            var isBookmarked: Boolean? = null
            var instructor: ClassDetails.LiveInstructor? = null

            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> description = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    1 -> isBookmarked = (KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, options) as Boolean)

                    // The instructor object is read by TypenameAdapter wrapped by
                    // KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory with
                    // true. The write side uses the same wrapper, so both directions stay
                    // symmetric.
                    2 -> instructor = ((KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameAdapter, true).ProtoBufTypeBuilder(reader, options)) as ClassDetails.LiveInstructor)

                    else -> {
                        // All three fields are required; any one that never appeared makes its !!
                        // throw.
                        return ClassDetails.OnLiveClass(description!!, isBookmarked!!, instructor!!)
                    }
                }
            }
        }

        /**
         * These writes carry no enclosing key. ClassDetailsAdapter calls this in the middle of its
         * own object, so description, isBookmarked and instructor appear as siblings of __typename
         * and id.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.OnLiveClass) {
            writer.ProtoBufTypeBuilder("description")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.description)
            writer.ProtoBufTypeBuilder("isBookmarked")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, options, value.isBookmarked)
            writer.ProtoBufTypeBuilder("instructor")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory<ClassDetails.LiveInstructor>(TypenameAdapter, true).accessgetALLcp(writer, options, value.instructor)
        }
    }

    /**
     * Mirror of DescriptionAdapter for the OnDemandInstructorClass part; its instructor goes
     * through TypenameOnlyAdapter and becomes an OnDemandInstructor.
     */
    object DetailsAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.OnOnDemandInstructorClass> {
        val NAMES: List<String> = listOf("description", "isBookmarked", "instructor")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.OnOnDemandInstructorClass {
            var description: String? = null
            var isBookmarked: Boolean? = null
            var instructor: ClassDetails.OnDemandInstructor? = null

            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> description = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    1 -> isBookmarked = (KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, options) as Boolean)

                    2 -> instructor = ((KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
                        TypenameOnlyAdapter, true).ProtoBufTypeBuilder(reader, options)) as ClassDetails.OnDemandInstructor)

                    else -> {
                        return ClassDetails.OnOnDemandInstructorClass(description!!, isBookmarked!!, instructor!!)
                    }
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.OnOnDemandInstructorClass) {
            writer.ProtoBufTypeBuilder("description")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.description)
            writer.ProtoBufTypeBuilder("isBookmarked")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, options, value.isBookmarked)
            writer.ProtoBufTypeBuilder("instructor")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory<ClassDetails.OnDemandInstructor>(TypenameOnlyAdapter, true).accessgetALLcp(writer, options, value.instructor)
        }
    }

    /**
     * Reads the ScenicClass part. Unlike the other two type-specific adapters, its instructor
     * field is named scenicInstructor and may be null.
     */
    object ScenicDetailsAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.OnScenicClass> {
        val NAMES: List<String> = listOf("description", "isBookmarked", "scenicInstructor")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.OnScenicClass {
            var description: String? = null
            var isBookmarked: Boolean? = null
            var scenicInstructor: ClassDetails.ScenicInstructor? = null

            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> description = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    1 -> isBookmarked = (KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, options) as Boolean)

                    // The ClassRefAdapter wrapper is wrapped again by
                    // KotshiFeatureModuleJsonAdapter.setIconSize, and the result is cast to a
                    // nullable type, so a null value in the input is accepted here.
                    2 -> scenicInstructor = ((KotshiFeatureModuleJsonAdapter.setIconSize(
                        KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(
                            ClassRefAdapter, true)).ProtoBufTypeBuilder(reader, options)) as ClassDetails.ScenicInstructor?)

                    else -> {
                        // scenicInstructor is passed without !!, so a missing or null
                        // scenicInstructor yields an OnScenicClass with a null instructor. A
                        // missing description or isBookmarked still throws.
                        return ClassDetails.OnScenicClass(description!!, isBookmarked!!, scenicInstructor)
                    }
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.OnScenicClass) {
            writer.ProtoBufTypeBuilder("description")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.description)
            writer.ProtoBufTypeBuilder("isBookmarked")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, options, value.isBookmarked)
            writer.ProtoBufTypeBuilder("scenicInstructor")
            // Uses the same setIconSize-wrapped adapter as the read side, which is what lets a
            // null scenicInstructor be written.
            KotshiFeatureModuleJsonAdapter.setIconSize<ClassDetails.ScenicInstructor>(KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ClassRefAdapter, true)).accessgetALLcp(writer, options, value.scenicInstructor)
        }
    }

    /**
     * Top-level adapter. It reads the common fields in a loop, then, on the same reader, reads
     * each type-specific part whose __typename check passes; on output it writes the common fields
     * and then only the non-null parts.
     */
    object ClassDetailsAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails> {
        /**
         * Index 2 ("title") fills liveMeetingTitle and index 3 ("classId") fills liveMeetingId.
         * The local names differ from the wire names, so match fields by position.
         */
        val NAMES: List<String> = listOf("__typename", "id", "title", "classId", "fitnessDiscipline", "joinToken", "assets")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails {
            var __typename: String? = null
            var id: String? = null
            var liveMeetingTitle: String? = null
            var liveMeetingId: String? = null
            var fitnessDiscipline: ClassDetails.FitnessDiscipline? = null
            var joinToken: String? = null
            var assets: ClassDetails.Assets? = null

            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> __typename = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    1 -> id = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    2 -> liveMeetingTitle = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    3 -> liveMeetingId = (KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String)

                    // fitnessDiscipline and assets are nested objects, each read through
                    // findIgnoreUnknownProperties around its own adapter; the identical wrapper is
                    // used when writing.
                    4 -> fitnessDiscipline = ((KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties<ClassDetails.FitnessDiscipline>(
                        SlugDisplayNameAdapter, false, 1, null).ProtoBufTypeBuilder(reader, options)) as ClassDetails.FitnessDiscipline)

                    // joinToken uses the adapter that options.setIconSize returns for
                    // JoinTokenScalarType.Companion.type, so how it is read depends on what the
                    // options hold for that type.
                    5 -> joinToken = (options.setIconSize<String>(JoinTokenScalarType.Companion.type).ProtoBufTypeBuilder(reader, options) as String)

                    6 -> assets = (KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties<ClassDetails.Assets>(AssetsAdapter, false, 1, null).ProtoBufTypeBuilder(reader, options) as ClassDetails.Assets)

                    else -> {
                        // Unlike the other fields, a missing __typename raises
                        // IllegalStateException with a message, and it does so before any
                        // type-specific part is read.
                        val typename = __typename
                            ?: throw IllegalStateException("__typename was not found")
                        // The type-specific parts are read only when __typename matches.
                        val onLiveClass = if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                                BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder(
                                    "LiveClass"
                                ), options.setIconSize().accessgetALLcp(), typename, options.setIconSize(), null
                            )
                        ) {
                            reader.printStackTrace()
                            DescriptionAdapter.ProtoBufTypeBuilder(reader, options)
                        } else {
                            null
                        }

                        // The three checks are independent and all of them run, each with its own
                        // type string. If the "ScenicClass" check passes and the other two fail,
                        // onLiveClass and onDemandInstructorClass stay null and only
                        // ScenicDetailsAdapter reads. If more than one check passes, each matching
                        // adapter reads in turn from the same reader, each preceded by
                        // reader.printStackTrace().
                        val onDemandInstructorClass = if (!BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                                BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder(
                                    "OnDemandInstructorClass"
                                ), options.setIconSize().accessgetALLcp(), typename, options.setIconSize(), null
                            )
                        ) {
                            null
                        } else {
                            reader.printStackTrace()
                            DetailsAdapter.ProtoBufTypeBuilder(reader, options)
                        }

                        val onScenicClass = if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
                                BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ScenicClass"), options.setIconSize().accessgetALLcp(), typename, options.setIconSize(), null
                            )
                        ) {
                            reader.printStackTrace()
                            ScenicDetailsAdapter.ProtoBufTypeBuilder(reader, options)
                        } else {
                            null
                        }

                        // The common fields other than __typename are required and checked here
                        // with !!, only after the type-specific parts have been read. A missing
                        // id, for example, throws NullPointerException at this point.
                        return ClassDetails(
                            typename, id!!, liveMeetingTitle!!, liveMeetingId!!, fitnessDiscipline!!, joinToken!!, assets!!, onLiveClass, onDemandInstructorClass, onScenicClass
                        )
                    }
                }
            }
        }

        /**
         * Writes the common fields in NAMES order, then each non-null type-specific part without a
         * key of its own, so those parts' fields follow assets inside the same object.
         */
        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.__typename)
            writer.ProtoBufTypeBuilder("id")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.id)
            writer.ProtoBufTypeBuilder("title")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.title)
            writer.ProtoBufTypeBuilder("classId")
            // classId and the live-class part are fetched through ClassDetails.invokeMember, keyed by the value's identity hash.
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options,
                ClassDetails.invokeMember(arrayOf<Any>(value), -1386759259, 1386759259,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int) as String)
            writer.ProtoBufTypeBuilder("fitnessDiscipline")
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties<ClassDetails.FitnessDiscipline>(SlugDisplayNameAdapter, false, 1, null).accessgetALLcp(writer, options, value.fitnessDiscipline)
            writer.ProtoBufTypeBuilder("joinToken")
            options.setIconSize<String>(JoinTokenScalarType.Companion.type).accessgetALLcp(writer, options, value.joinToken)
            writer.ProtoBufTypeBuilder("assets")
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties<ClassDetails.Assets>(AssetsAdapter, false, 1, null).accessgetALLcp(writer, options, value.assets)
            // The live-class part is written only when this ClassDetails.invokeMember call returns
            // non-null. The same call is made a second time to get the value passed to
            // DescriptionAdapter.
            if (ClassDetails.invokeMember(arrayOf<Any>(value), 706169304, -706169303,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int) as ClassDetails.OnLiveClass? != null) {
                DescriptionAdapter.accessgetALLcp(writer, options,
                    ClassDetails.invokeMember(arrayOf<Any>(value), 706169304, -706169303,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, value) as Int) as ClassDetails.OnLiveClass)
            }
            // The other two parts are read straight from their properties; when none of the three
            // is set, the object ends after assets.
            if (value.onOnDemandInstructorClass != null) {
                DetailsAdapter.accessgetALLcp(writer, options, value.onOnDemandInstructorClass!!)
            }
            if (value.onScenicClass != null) {
                ScenicDetailsAdapter.accessgetALLcp(writer, options, value.onScenicClass!!)
            }
        }
    }
    /**
     * Reads and writes a ThumbnailImage whose single required location uses the adapter that
     * options gives for LocationScalarType.Companion.type.
     */
    object LocationAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.ThumbnailImage> {
        val NAMES = listOf("location")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.ThumbnailImage {
            var location: String? = null

            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> location = (options.setIconSize<String>(LocationScalarType.Companion.type).ProtoBufTypeBuilder(reader, options) as String)

                    else -> {
                        return ClassDetails.ThumbnailImage(location!!)
                    }
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.ThumbnailImage) {
            writer.ProtoBufTypeBuilder("location")
            options.setIconSize<String>(LocationScalarType.Companion.type).accessgetALLcp(writer, options, value.location)
        }
    }
    /**
     * Same shape as TypenameAdapter but builds a ScenicInstructor; ScenicDetailsAdapter uses it
     * only through the nullable setIconSize wrapper.
     */
    object ClassRefAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.ScenicInstructor> {
        val NAMES: List<String> = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.ScenicInstructor {
            var result: String? = null
            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> result = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, options) as String

                    else -> {
                        reader.printStackTrace()
                        val fragment = InstructorFragmentResponseAdapter.InstructorFragmentAdapter.read(reader, options)
                        return ClassDetails.ScenicInstructor(result!!, fragment)
                    }
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.ScenicInstructor) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, options, value.__typename)
            InstructorFragmentResponseAdapter.InstructorFragmentAdapter.write(writer, options, value.instructorFragment)
        }
    }
    /**
     * Reads and writes Assets with one required thumbnailImage object, which is delegated to
     * LocationAdapter through findIgnoreUnknownProperties.
     */
    object AssetsAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassDetails.Assets> {
        val NAMES = listOf("thumbnailImage")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): ClassDetails.Assets {
            var thumbnailImage: ClassDetails.ThumbnailImage? = null

            while (true) {
                 when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> thumbnailImage = (KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties<ClassDetails.ThumbnailImage>(LocationAdapter, false, 1, null).ProtoBufTypeBuilder(reader, options) as
                        ClassDetails.ThumbnailImage)

                    else -> {
                        // A missing thumbnailImage throws NullPointerException here rather than
                        // producing Assets without an image.
                        return ClassDetails.Assets(thumbnailImage!!)
                    }
                }
            }
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: ClassDetails.Assets) {
            writer.ProtoBufTypeBuilder("thumbnailImage")
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties<ClassDetails.ThumbnailImage>(LocationAdapter, false, 1, null).accessgetALLcp(writer, options, value.thumbnailImage)
        }
    }
}
