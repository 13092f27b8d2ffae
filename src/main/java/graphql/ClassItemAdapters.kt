/*
 * Converts a ClassItem and its nested Assets, ThumbnailImage, DescriptionInstructor and Instructor
 * values to and from a keyed reader and writer, with one adapter object per type. Each read loops
 * over the reader. The index that p0.BuiltInFictitiousFunctionClassFactory(names) returns picks
 * which local to fill, and any other value ends the loop. The value is then built, and `!!` fails
 * if a required field never arrived. Each write emits keys in its names order, passing child
 * adapters through KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory. The
 * JoinToken and ImageLocation fields get their adapter from p1 by type.
 */
package graphql

import o.BuiltinMethodsWithSpecialGenericSignature
import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object ClassItemAdapters {

  object ClassItemAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassItem> {

    /**
     * Positions in this list are the branch numbers in read, so reordering or inserting a name
     * shifts every field after it; the when branches and write order must stay in step with it.
     */
    @JvmField
    val names = listOf(
        "__typename",
        "id",
        "classId",
        "title",
        "joinToken",
        "assets",
        "playableOnPlatform",
        "description",
        "freeForLimitedTime",
        "contentAvailability"
    )

    /**
     * Interface entry point; all of the work happens in read.
     */
    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ClassItem {
      return read(upright, binary)
    }

    fun read(p0: textKeepUpright, p1: isBinary): ClassItem {
      // Every local starts null so that a key that never arrives can be told apart after the loop;
      // a key seen twice keeps its last value.
      var typename: String? = null
      var id: String? = null
      var classId: String? = null
      var title: String? = null
      var joinToken: String? = null
      var assets: ClassItem.Assets? = null
      var playableOnPlatform: Boolean? = null
      var description: String? = null
      var freeForLimitedTime: Boolean? = null
      var contentAvailability: String? = null

      // Ends the first time the returned index falls outside 0..9.
      loop@ while (true) {
        when (p0.BuiltInFictitiousFunctionClassFactory(names)) {
            0 -> typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
            1 -> id = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
            2 -> classId = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
            3 -> title = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
            // joinToken's adapter is looked up from p1 by JoinToken.type, the same lookup write
            // uses, so both directions handle the value alike.
            4 -> joinToken = p1.setIconSize<String>(JoinToken.type).ProtoBufTypeBuilder(p0, p1)
            // assets is a nested object read through ThumbnailImageAdapter, which in turn uses
            // LocationAdapter for its thumbnail.
            5 -> assets = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ThumbnailImageAdapter).ProtoBufTypeBuilder(p0, p1)
            6 -> playableOnPlatform = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(p0, p1)
            7 -> description = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
            8 -> freeForLimitedTime = KotshiFeatureModuleJsonAdapter.getPurchaseDetailsMap.ProtoBufTypeBuilder(p0, p1)
            9 -> contentAvailability = KotshiFeatureModuleJsonAdapter.updateHead.ProtoBufTypeBuilder(p0, p1)
          else -> break@loop
        }
      }

      // __typename must be known before the fragment check below, so it is checked first; if it is
      // missing, this throws IllegalStateException with that message.
      val __typename = checkNotNull(typename) {
        "__typename was not found"
      }

      // The inline fragment is read again from the start of the object when the typename matches
      val descriptionInstructor = if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(
              BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("OnDemandInstructorClass"),
              p1.setIconSize().accessgetALLcp(), __typename, p1.setIconSize(), null)) {
        // Runs only in the matching branch and comes before DescriptionInstructorAdapter.read,
        // which then takes its description and instructor fields from the same reader p0.
        p0.printStackTrace()
        DescriptionInstructorAdapter.read(p0, p1)
      } else {
        // Any other __typename gives a ClassItem with no descriptionInstructor, and write then
        // emits nothing for it.
        null
      }

      // Fields with `!!` are required, so a missing id, classId, title, joinToken, assets,
      // playableOnPlatform or description throws NullPointerException here; freeForLimitedTime and
      // contentAvailability may stay null.
      return ClassItem(
          __typename = __typename,
          id = id!!,
          classId = classId!!,
          title = title!!,
          joinToken = joinToken!!,
          assets = assets!!,
          playableOnPlatform = playableOnPlatform!!,
          description = description!!,
          freeForLimitedTime = freeForLimitedTime,
          contentAvailability = contentAvailability,
          descriptionInstructor = descriptionInstructor
      )
    }

    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ClassItem) {
      write(adapter, binary, o1)
    }

    /**
     * Writes the ten keys in names order, including the two nullable ones. Each key uses the same
     * adapter that read uses for that index.
     */
    fun write(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: ClassItem) {
      p0.ProtoBufTypeBuilder("__typename")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.__typename)

      p0.ProtoBufTypeBuilder("id")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.id)

      p0.ProtoBufTypeBuilder("classId")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.classId)

      p0.ProtoBufTypeBuilder("title")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.title)

      p0.ProtoBufTypeBuilder("joinToken")
      p1.setIconSize<String>(JoinToken.type).accessgetALLcp(p0, p1, p2.joinToken)

      p0.ProtoBufTypeBuilder("assets")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(ThumbnailImageAdapter).accessgetALLcp(p0, p1, p2.assets)

      p0.ProtoBufTypeBuilder("playableOnPlatform")
      KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(p0, p1, p2.playableOnPlatform)

      p0.ProtoBufTypeBuilder("description")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.description)

      p0.ProtoBufTypeBuilder("freeForLimitedTime")
      KotshiFeatureModuleJsonAdapter.getPurchaseDetailsMap.accessgetALLcp(p0, p1, p2.freeForLimitedTime)

      p0.ProtoBufTypeBuilder("contentAvailability")
      KotshiFeatureModuleJsonAdapter.updateHead.accessgetALLcp(p0, p1, p2.contentAvailability)

      // The fragment has no key of its own. Its description and instructor keys are written into
      // the same object right after contentAvailability, and only when the value is present.
      if (p2.descriptionInstructor != null) {
        DescriptionInstructorAdapter.write(p0, p1, p2.descriptionInstructor)
      }
    }
  }

  /**
   * Handles the fragment fields that ClassItemAdapter reads and writes inline when its typename
   * check passes.
   */
  object DescriptionInstructorAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassItem.DescriptionInstructor> {

    @JvmField
    val names = listOf(
        "description",
        "instructor"
    )

    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ClassItem.DescriptionInstructor {
      return read(upright, binary)
    }

    /**
     * Both fields are required, so a missing description or instructor throws NullPointerException
     * at the constructor call.
     */
    fun read(p0: textKeepUpright, p1: isBinary): ClassItem.DescriptionInstructor {
      var description: String? = null
      var instructor: ClassItem.Instructor? = null

      loop@ while (true) {
        when (p0.BuiltInFictitiousFunctionClassFactory(names)) {
            0 -> description = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
            // The instructor wrapper is built with an extra true argument, and write builds it the
            // same way, so both directions treat the value alike.
            1 -> instructor = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameAdapter, true).ProtoBufTypeBuilder(p0, p1)
          else -> break@loop
        }
      }

      return ClassItem.DescriptionInstructor(
          description = description!!,
          instructor = instructor!!
      )
    }

    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ClassItem.DescriptionInstructor) {
      write(adapter, binary, o1)
    }

    fun write(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: ClassItem.DescriptionInstructor) {
      p0.ProtoBufTypeBuilder("description")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.description)

      p0.ProtoBufTypeBuilder("instructor")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(TypenameAdapter, true).accessgetALLcp(p0, p1, p2.instructor)
    }
  }

  /**
   * Maps an instructor whose __typename is read as a key and whose details are read inline from
   * the same object.
   */
  object TypenameAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassItem.Instructor> {

    @JvmField
    val names = listOf(
        "__typename"
    )

    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ClassItem.Instructor {
      return read(upright, binary)
    }

    fun read(p0: textKeepUpright, p1: isBinary): ClassItem.Instructor {
      var __typename: String? = null
      // Unlike the other loops this one has no when. It keeps reading while the index is 0 and
      // stops at the first other value, so it consumes only __typename keys.
      while (p0.BuiltInFictitiousFunctionClassFactory(names) == 0) {
        __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(p0, p1)
      }

      p0.printStackTrace()
      // The details come from the same reader after the p0 call rather than from a nested key;
      // write mirrors this by emitting them inline after __typename.
      val value = InstructorDetailsAdapters.InstructorDetailsAdapter.read(p0, p1)

      // A missing __typename throws NullPointerException here.
      return ClassItem.Instructor(
          __typename = __typename!!,
          instructorDetails = value
      )
    }

    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ClassItem.Instructor) {
      write(adapter, binary, o1)
    }

    fun write(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: ClassItem.Instructor) {
      p0.ProtoBufTypeBuilder("__typename")
      KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(p0, p1, p2.__typename)

      // Details are written into the current object with no key of their own, matching how read
      // takes them.
      InstructorDetailsAdapters.InstructorDetailsAdapter.write(p0, p1, p2.instructorDetails)
    }
  }

  /**
   * Maps the assets object, whose only key thumbnailImage is required and is nested through
   * LocationAdapter.
   */
  object ThumbnailImageAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassItem.Assets> {

    @JvmField
    val names = listOf(
        "thumbnailImage"
    )

    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ClassItem.Assets {
      return read(upright, binary)
    }

    fun read(p0: textKeepUpright, p1: isBinary): ClassItem.Assets {
      var thumbnailImage: ClassItem.ThumbnailImage? = null

      loop@ while (true) {
        when (p0.BuiltInFictitiousFunctionClassFactory(names)) {
            // A missing thumbnailImage ends the loop with the local still null and throws
            // NullPointerException at the constructor.
            0 -> thumbnailImage = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(LocationAdapter).ProtoBufTypeBuilder(p0, p1)
          else -> break@loop
        }
      }

      return ClassItem.Assets(
          thumbnailImage = thumbnailImage!!
      )
    }

    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ClassItem.Assets) {
      write(adapter, binary, o1)
    }

    fun write(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: ClassItem.Assets) {
      p0.ProtoBufTypeBuilder("thumbnailImage")
      KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(LocationAdapter).accessgetALLcp(p0, p1, p2.thumbnailImage)
    }
  }

  /**
   * location uses the adapter p1 gives for ImageLocation.type in both read and write.
   */
  object LocationAdapter : DeserializedPackageFragmentImplclassDataFinder1<ClassItem.ThumbnailImage> {

    @JvmField
    val names = listOf(
        "location"
    )

    override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): ClassItem.ThumbnailImage {
      return read(upright, binary)
    }

    fun read(p0: textKeepUpright, p1: isBinary): ClassItem.ThumbnailImage {
      var location: String? = null

      loop@ while (true) {
        when (p0.BuiltInFictitiousFunctionClassFactory(names)) {
            0 -> location = p1.setIconSize<String>(ImageLocation.type).ProtoBufTypeBuilder(p0, p1)
          else -> break@loop
        }
      }

      // A missing location throws NullPointerException here.
      return ClassItem.ThumbnailImage(
          location = location!!
      )
    }

    override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o1: ClassItem.ThumbnailImage) {
      write(adapter, binary, o1)
    }

    fun write(p0: KotshiFilterDto_GroupJsonAdapter, p1: isBinary, p2: ClassItem.ThumbnailImage) {
      p0.ProtoBufTypeBuilder("location")
      p1.setIconSize<String>(ImageLocation.type).accessgetALLcp(p0, p1, p2.location)
    }
  }
}
