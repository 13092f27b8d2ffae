/*
 * Converts the nested result types of the user-tags query to and from JSON, with one adapter
 * object per type; cancel writes and valueOf reads. Data flows down a tree: UserWrapper reaches
 * User, whose userTags is an AllTags holding a list of IsPrimaryTag. Each IsPrimaryTag carries a
 * UserDetails with a TotalCount and a BackgroundImage, which in turn holds a Location. Each
 * writeValue emits keys in the order of its options list, and each readValue loops over
 * reader.cancel(options), filling fields by index until an index outside the list ends the object.
 * The adapters keep no mutable state, only their fixed options lists.
 */
package o

import o.UserTagsQuery.AllTags
import o.UserTagsQuery.BackgroundImage
import o.UserTagsQuery.IsPrimaryTag
import o.UserTagsQuery.Location
import o.UserTagsQuery.TotalCount
import o.UserTagsQuery.User
import o.UserTagsQuery.UserDetails
import o.UserTagsQuery.UserWrapper
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * The adapters are nested objects, so parents can name their children directly;
 * UserDetailsAdapter, for example, hands its nested values straight to TotalCountAdapter and
 * BackgroundImageAdapter.
 */
object TagAdapters {
  object IsPrimaryTagAdapter : smoothScrollToPosition<IsPrimaryTag> {
    /**
     * Positions in this list are the indexes that reader.cancel(options) returns in readValue: 0
     * selects isPrimary and 1 selects tag. Reordering the list without reordering the when
     * branches would put values into the wrong fields.
     */
    val options: List<String> = listOf("isPrimary", "tag")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: IsPrimaryTag) {
      // Each value is written right after its key, through the same adapter expression that
      // readValue uses for that key, so the read and write paths stay paired.
      writer.cancel("isPrimary")
      shouldMeasureTwice.cancel.cancel(writer, state, value.isPrimary)
      writer.cancel("tag")
      shouldMeasureTwice.valueOf(UserDetailsAdapter, false).cancel(writer, state, value.tag)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): IsPrimaryTag {
      var isPrimary: Boolean? = null
      var tag: UserDetails? = null
      while (true) {
        // An index matching neither branch goes to else, which ends the loop; if a key appears
        // twice, the later value overwrites the earlier one.
        val index = reader.cancel(options)
        when {
          index == 0 -> isPrimary = shouldMeasureTwice.cancel.valueOf(reader, state)
          index == 1 -> tag = shouldMeasureTwice.valueOf(UserDetailsAdapter, false).valueOf(reader, state)
          else -> {
            // Both fields are required: if either key never appeared before the loop ended, its !!
            // throws a NullPointerException and no IsPrimaryTag is built.
            return IsPrimaryTag(isPrimary!!, tag!!)
          }
        }
      }
    }

    /**
     * cancel is the write entry point declared by smoothScrollToPosition and only forwards to
     * writeValue; valueOf does the same for readValue, and every adapter below follows this
     * pattern.
     */
    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: IsPrimaryTag) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): IsPrimaryTag {
      return readValue(reader, state)
    }
  }

  object BackgroundImageAdapter : smoothScrollToPosition<BackgroundImage> {
    val options: List<String> = listOf("backgroundImage")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: BackgroundImage) {
      // The backgroundImage key carries a whole Location object, so its value is delegated to
      // LocationAdapter rather than written as a plain string.
      writer.cancel("backgroundImage")
      shouldMeasureTwice.valueOf(LocationAdapter, false).cancel(writer, state, value.backgroundImage)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): BackgroundImage {
      var backgroundImage: Location? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          index == 0 -> backgroundImage = shouldMeasureTwice.valueOf(LocationAdapter, false).valueOf(reader, state)
          else -> {
            // A missing backgroundImage key makes the !! throw.
            return BackgroundImage(backgroundImage!!)
          }
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: BackgroundImage) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): BackgroundImage {
      return readValue(reader, state)
    }
  }

  object LocationAdapter : smoothScrollToPosition<Location> {
    val options: List<String> = listOf("location")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: Location) {
      writer.cancel("location")
      // The location string goes through whatever adapter state returns for LocationScalar.type,
      // so its JSON form depends on the CustomScalarAdapters passed in; readValue looks up the
      // same one.
      state.values<String>(LocationScalar.type).cancel(writer, state, value.location)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): Location {
      var location: String? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          index == 0 -> location = state.values<String>(LocationScalar.type).valueOf(reader, state)
          else -> {
            return Location(location!!)
          }
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: Location) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): Location {
      return readValue(reader, state)
    }
  }

  object UserWrapperAdapter : smoothScrollToPosition<UserWrapper> {
    val options: List<String> = listOf("user")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: UserWrapper) {
      writer.cancel("user")
      // Here UserAdapter is wrapped twice in shouldMeasureTwice.valueOf, unlike the single
      // wrapping used elsewhere, and readValue applies the identical double wrapping.
      shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(UserAdapter, false)).cancel(writer, state, value.user)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): UserWrapper {
      var user: User? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          // Unlike every other adapter here, the else branch passes user without !!, so a
          // UserWrapper is built with a null user when the user key is absent.
          index == 0 -> user = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(UserAdapter, false)).valueOf(reader, state)
          else -> return UserWrapper(user)
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: UserWrapper) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): UserWrapper {
      return readValue(reader, state)
    }
  }

  object UserAdapter : smoothScrollToPosition<User> {
    /**
     * Indexes 0 and 1 hold strings, 2 an Int and 3 the nested AllTags. For example, a
     * remainingTagSlotCount key yields index 2 and is read through shouldMeasureTwice.valueOf into
     * the Int field.
     */
    val options: List<String> = listOf("id", "username", "remainingTagSlotCount", "userTags")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: User) {
      writer.cancel("id")
      // id and username share the `access$000` adapter expression, while the Int field uses the
      // valueOf property; the read branches mirror this exact pairing.
      shouldMeasureTwice.`access$000`.cancel(writer, state, value.id)
      writer.cancel("username")
      shouldMeasureTwice.`access$000`.cancel(writer, state, value.username)
      writer.cancel("remainingTagSlotCount")
      shouldMeasureTwice.valueOf.cancel(writer, state, value.remainingTagSlotCount)
      writer.cancel("userTags")
      shouldMeasureTwice.valueOf(AllTagsAdapter, false).cancel(writer, state, value.userTags)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): User {
      var id: String? = null
      var username: String? = null
      var remainingTagSlotCount: Int? = null
      var userTags: AllTags? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          index == 0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, state)
          index == 1 -> username = shouldMeasureTwice.`access$000`.valueOf(reader, state)
          index == 2 -> remainingTagSlotCount = shouldMeasureTwice.valueOf.valueOf(reader, state)
          index == 3 -> userTags = shouldMeasureTwice.valueOf(AllTagsAdapter, false).valueOf(reader, state)
          else -> {
            // All four keys must have appeared before the loop ends, otherwise the first null
            // field's !! throws.
            return User(id!!, username!!, remainingTagSlotCount!!, userTags!!)
          }
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: User) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): User {
      return readValue(reader, state)
    }
  }

  object UserDetailsAdapter : smoothScrollToPosition<UserDetails> {
    /**
     * Only name and followingCount are scalars; users and assets are nested objects.
     */
    val options: List<String> = listOf("name", "followingCount", "users", "assets")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: UserDetails) {
      writer.cancel("name")
      shouldMeasureTwice.`access$000`.cancel(writer, state, value.name)
      writer.cancel("followingCount")
      shouldMeasureTwice.valueOf.cancel(writer, state, value.followingCount)
      writer.cancel("users")
      // users goes to TotalCountAdapter and assets to BackgroundImageAdapter, so the count and the
      // image location are written as nested objects under these keys.
      shouldMeasureTwice.valueOf(TotalCountAdapter, false).cancel(writer, state, value.users)
      writer.cancel("assets")
      shouldMeasureTwice.valueOf(BackgroundImageAdapter, false).cancel(writer, state, value.assets)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): UserDetails {
      var name: String? = null
      var followingCount: Int? = null
      var users: TotalCount? = null
      var assets: BackgroundImage? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          index == 0 -> name = shouldMeasureTwice.`access$000`.valueOf(reader, state)
          index == 1 -> followingCount = shouldMeasureTwice.valueOf.valueOf(reader, state)
          index == 2 -> users = shouldMeasureTwice.valueOf(TotalCountAdapter, false).valueOf(reader, state)
          index == 3 -> assets = shouldMeasureTwice.valueOf(BackgroundImageAdapter, false).valueOf(reader, state)
          else -> {
            // All four fields are required, and a missing key makes its !! throw.
            return UserDetails(name!!, followingCount!!, users!!, assets!!)
          }
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: UserDetails) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): UserDetails {
      return readValue(reader, state)
    }
  }

  object AllTagsAdapter : smoothScrollToPosition<AllTags> {
    val options: List<String> = listOf("allTags")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: AllTags) {
      writer.cancel("allTags")
      // The value is a List<IsPrimaryTag> passed through shouldMeasureTwice.cancelAll wrapped
      // around IsPrimaryTagAdapter; readValue builds the identical wrapper, so the list reads back
      // as written.
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(IsPrimaryTagAdapter, false)).cancel(writer, state, value.`list`)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): AllTags {
      var `list`: List<IsPrimaryTag>? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          index == 0 -> list = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(IsPrimaryTagAdapter, false)).valueOf(reader, state)
          else -> {
            // A missing allTags key makes the !! throw, so AllTags is never built with a null
            // list.
            return AllTags(`list`!!)
          }
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: AllTags) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): AllTags {
      return readValue(reader, state)
    }
  }

  object TotalCountAdapter : smoothScrollToPosition<TotalCount> {
    val options: List<String> = listOf("totalCount")

    fun writeValue(writer: JsonWriter, state: CustomScalarAdapters, value: TotalCount) {
      writer.cancel("totalCount")
      // totalCount uses the same Int adapter expression as followingCount and
      // remainingTagSlotCount.
      shouldMeasureTwice.valueOf.cancel(writer, state, value.totalCount)
    }

    fun readValue(reader: JsonReader, state: CustomScalarAdapters): TotalCount {
      var totalCount: Int? = null
      while (true) {
        val index = reader.cancel(options)
        when {
          index == 0 -> totalCount = shouldMeasureTwice.valueOf.valueOf(reader, state)
          else -> {
            // A missing totalCount key makes the !! throw, so TotalCount never holds a null count.
            return TotalCount(totalCount!!)
          }
        }
      }
    }

    override fun cancel(writer: JsonWriter, state: CustomScalarAdapters, value: TotalCount) {
      writeValue(writer, state, value)
    }

    override fun valueOf(reader: JsonReader, state: CustomScalarAdapters): TotalCount {
      return readValue(reader, state)
    }
  }
}
