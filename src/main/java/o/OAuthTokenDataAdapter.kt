/*
 * Converts OAuthTokenData to and from a JSON object with six snake_case keys, handing the scope
 * list to a nested adapter obtained from the injected moshi object. fromJson and toJson only
 * forward to readTokenData and writeTokenData, which share the options name list and scopeAdapter.
 * Reading fills one nullable local per recognised key, then gathers every missing required field
 * into a single JsonDataException before building the result. Writing always emits all six keys in
 * a fixed order.
 */
package o

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import com.squareup.moshi.JsonDataException
import java.io.IOException

class OAuthTokenDataAdapter(moshi: StdKeySerializers.StringKeySerializer) : MissingKotlinParameterException("KotshiJsonAdapter(OAuthTokenData)") {

  /**
   * The order of these names sets the indices matched in readTokenData: access_token is 0 and
   * scope is 5, so reordering or inserting names changes which branch decodes which key.
   */
  private val options: StdArraySerializers.TypedPrimitiveArraySerializer.cancel = StdArraySerializers.TypedPrimitiveArraySerializer.cancel.INotificationSideChannel("access_token", "refresh_token", "user_id", "expires_at", "token_type", "scope")

  /**
   * Adapter for the List<Scope> field, used both when reading index 5 and when writing the "scope"
   * key.
   */
  private val scopeAdapter: StdArraySerializers.IntArraySerializer<List<Scope>> = moshi.values(StdKeySerializers.Dynamic.valueOf(MutableList::class.java, Scope::class.java), emptySet<Annotation>(), "scope")

  @Throws(IOException::class)
  override fun fromJson(reader: StdArraySerializers.TypedPrimitiveArraySerializer): OAuthTokenData? {
    return readTokenData(reader)
  }

  override fun toJson(writer: getFallbackKeySerializer, value: Any?) {
    writeTokenData(writer, value as OAuthTokenData?)
  }

  @Throws(IOException::class)
  public fun writeTokenData(writer: getFallbackKeySerializer, `value`: OAuthTokenData?) {
    // A null token writes a JSON null instead of an object and returns before any key is written.
    if(`value` == null) {
      writer.INotificationSideChannel()
      return
    }
    writer.valueOf()
    writer.values("access_token")
    writer.valueOf(`value`.accessToken)
    writer.values("refresh_token")
    writer.valueOf(`value`.refreshToken)
    writer.values("user_id")
    writer.valueOf(`value`.userId)
    writer.values("expires_at")
    writer.cancel(`value`.expiresAt)
    writer.values("token_type")
    writer.valueOf(`value`.tokenType)
    writer.values("scope")
    // Unlike the other fields, scope is written through the nested adapter, so its JSON shape
    // follows that adapter.
    this.scopeAdapter.toJson(writer, `value`.scope)
    writer.values()
  }

  @Throws(IOException::class)
  public fun readTokenData(reader: StdArraySerializers.TypedPrimitiveArraySerializer): OAuthTokenData? {
    // A JSON null in place of the object returns the reader's result here without reading any
    // keys.
    if(reader.writeTypedObject() == StdArraySerializers.TypedPrimitiveArraySerializer.INotificationSideChannel.NULL) {
      return reader.getInterfaceDescriptor()
    }
    var accessToken: String? = null
    var refreshToken: String? = null
    var userId: String? = null
    var expiresAt: Long? = null
    var tokenType: String? = null
    var scope: List<Scope>? = null
    // Set to 1 only when expires_at carries a non-null value; the required-field check below tests
    // this flag.
    var expiresAtSet = 0
    reader.cancelAll()
    while(reader.`INotificationSideChannel$Stub`()) {
      when(reader.cancelAll(options)) {
        -1 -> {
          reader.read()
          reader.RemoteActionCompatParcelizer()
        }
        0 -> {
          // An explicit null is skipped and leaves the local null; for access_token that later
          // counts as missing, while refresh_token, user_id and token_type may stay null.
          if(reader.writeTypedObject() == StdArraySerializers.TypedPrimitiveArraySerializer.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
            continue
          }
          accessToken = reader.`INotificationSideChannel$Stub$Proxy`()
        }
        1 -> {
          if(reader.writeTypedObject() == StdArraySerializers.TypedPrimitiveArraySerializer.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
            continue
          }
          refreshToken = reader.`INotificationSideChannel$Stub$Proxy`()
        }
        2 -> {
          if(reader.writeTypedObject() == StdArraySerializers.TypedPrimitiveArraySerializer.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
            continue
          }
          userId = reader.`INotificationSideChannel$Stub$Proxy`()
        }
        3 -> {
          if(reader.writeTypedObject() == StdArraySerializers.TypedPrimitiveArraySerializer.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
            continue
          }
          // An explicit null for expires_at leaves expiresAtSet at 0, so the field is reported as
          // missing.
          expiresAt = reader.`INotificationSideChannel$_Parcel`()
          expiresAtSet = 1
        }
        4 -> {
          if(reader.writeTypedObject() == StdArraySerializers.TypedPrimitiveArraySerializer.INotificationSideChannel.NULL) {
            reader.RemoteActionCompatParcelizer()
            continue
          }
          tokenType = reader.`INotificationSideChannel$Stub$Proxy`()
        }
        5 -> {
          // This branch has no null check of its own; whatever the nested adapter returns is
          // stored and then checked below.
          scope = this.scopeAdapter.fromJson(reader)
        }
      }
    }
    reader.values()
    // Collects every missing required property before failing
    var errorBuilder: StringBuilder? = null
    if(accessToken == null) {
      errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "accessToken", "access_token")
    }
    if(expiresAtSet == 0) {
      errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "expiresAt", "expires_at")
    }
    if(scope == null) {
      errorBuilder = ReflectionCache.INotificationSideChannel(errorBuilder, "scope")
    }
    if(errorBuilder != null) {
      // The path is appended once after all names; for example, input without access_token and
      // scope yields one exception naming both.
      errorBuilder.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The !! operators run only after the checks above, so accessToken, expiresAt and scope are
    // non-null here.
    return OAuthTokenData(accessToken!!, refreshToken, userId, expiresAt!!.toLong(), tokenType, scope!!)
  }
}
