/*
 * Converts between JSON and the UserData result classes through four nested adapters: a user
 * object holds fields, fields hold an edges object, and edges hold a list of id objects. Each
 * adapter's untyped fromJson and toJson only cast and delegate to its typed read and write
 * functions. Each reader loops over selectName with its own keys list, keeps the latest value per
 * key, and stops at the first result that is not a listed index. UserFieldsReader then rewinds and
 * parses the same object again for the user fragment.
 */
package o

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object UserJsonReaders {
  /**
   * Handles the one-field object holding an id; EdgesReader uses it for each element of the edges
   * list.
   */
  object IdReader : JsonAdapter {
    override fun fromJson(reader: JsonReader, context: JsonContext): Any {
      return IdReader.readId(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Any?,
    ) {
      IdReader.writeId(writer, context, value as UserData.IdResult)
    }

    val keys: List<String> = listOf("id")

    /**
     * If the id key never appears, the variable stays null and the assertion below throws.
     */
    fun readId(reader: JsonReader, context: JsonContext): UserData.IdResult {
      var id: String? = null
      while(true) {
        when (reader.selectName(keys)) {
          0 -> id = StringAdapter.fromJson(reader, context) as String
          else -> break
        }
      }
      return UserData.IdResult(
        id = id!!
      )
    }

    fun writeId(
      writer: JsonWriter,
      context: JsonContext,
      `value`: UserData.IdResult,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, context, value.id)
    }
  }

  object UserReader : JsonAdapter {
    override fun fromJson(reader: JsonReader, context: JsonContext): Any {
      return UserReader.readUser(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Any?,
    ) {
      UserReader.writeUser(writer, context, value as UserData.UserResult)
    }

    val keys: List<String> = listOf("user")

    /**
     * A JSON null for user, or no user key at all, yields a UserResult whose fields are null.
     */
    fun readUser(reader: JsonReader, context: JsonContext): UserData.UserResult {
      var user: UserData.UserFieldsResult? = null
      while(true) {
        when (reader.selectName(keys)) {
          // obj(true) buffers the user object in memory, which is what lets readUserFields call
          // rewind on the same reader.
          0 -> user = UserFieldsReader.obj(true).nullable().fromJson(reader, context) as UserData.UserFieldsResult?
          else -> break
        }
      }
      return UserData.UserResult(
        fields = user
      )
    }

    fun writeUser(
      writer: JsonWriter,
      context: JsonContext,
      `value`: UserData.UserResult,
    ) {
      writer.name("user")
      UserFieldsReader.obj(true).nullable().toJson(writer, context, value.fields)
    }
  }

  object UserFieldsReader : JsonAdapter {
    override fun fromJson(reader: JsonReader, context: JsonContext): Any {
      return UserFieldsReader.readUserFields(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Any?,
    ) {
      UserFieldsReader.writeUserFields(writer, context, value as UserData.UserFieldsResult)
    }

    val keys: List<String> = listOf("__typename", "followingList")

    /**
     * __typename is required by the assertion below, while followingList may be null or absent.
     */
    fun readUserFields(reader: JsonReader, context: JsonContext): UserData.UserFieldsResult {
      var __typename: String? = null
      var followingList: UserData.EdgesResult? = null
      while(true) {
        when (reader.selectName(keys)) {
          0 -> __typename = StringAdapter.fromJson(reader, context) as String
          1 -> followingList = EdgesReader.obj().nullable().fromJson(reader, context) as UserData.EdgesResult?
          else -> break
        }
      }
      // The fragment is read again from the start of the same object
      reader.rewind()
      // The fragment reader gets its own pass over the whole object, so it can pick up keys that
      // the loop above did not select.
      val userFragment = UserFragmentJsonReaders.UserFragmentReader.readUserFragment(reader, context)
      return UserData.UserFieldsResult(
        typename = __typename!!,
        followingList = followingList,
        userFragment = userFragment
      )
    }

    fun writeUserFields(
      writer: JsonWriter,
      context: JsonContext,
      `value`: UserData.UserFieldsResult,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, context, value.typename)
      writer.name("followingList")
      EdgesReader.obj().nullable().toJson(writer, context, value.followingList)
      // No new object is opened here, so whatever the fragment writer emits lands in the same
      // object as __typename and followingList.
      UserFragmentJsonReaders.UserFragmentReader.writeUserFragment(writer, context, value.userFragment)
    }
  }

  object EdgesReader : JsonAdapter {
    override fun fromJson(reader: JsonReader, context: JsonContext): Any {
      return EdgesReader.readEdges(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: Any?,
    ) {
      EdgesReader.writeEdges(writer, context, value as UserData.EdgesResult)
    }

    val keys: List<String> = listOf("edges")

    /**
     * A missing edges key makes the assertion below throw, while an empty array gives an empty
     * list.
     */
    fun readEdges(reader: JsonReader, context: JsonContext): UserData.EdgesResult {
      var edges: List<UserData.IdResult>? = null
      while(true) {
        when (reader.selectName(keys)) {
          // Every element is parsed by IdReader, so each edge must carry its own id.
          0 -> edges = IdReader.obj().list().fromJson(reader, context) as List<UserData.IdResult>
          else -> break
        }
      }
      return UserData.EdgesResult(
        edges = edges!!
      )
    }

    fun writeEdges(
      writer: JsonWriter,
      context: JsonContext,
      `value`: UserData.EdgesResult,
    ) {
      writer.name("edges")
      // Each IdResult is written back as an object with a single id field, matching what readEdges
      // expects.
      IdReader.obj().list().toJson(writer, context, value.edges)
    }
  }
}
