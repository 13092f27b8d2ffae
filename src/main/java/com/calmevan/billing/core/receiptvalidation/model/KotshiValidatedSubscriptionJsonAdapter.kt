/*
 * Converts ValidatedSubscription objects to and from JSON through Moshi's streaming reader and
 * writer. The JSON property names are not literals; the companion's decodeText and decodeChars
 * helpers build them when the adapter is constructed and while it runs. Nested values such as the
 * owner, the shared users, the dates and the enums go through adapters fetched once from the Moshi
 * instance in the constructor. fromJson gathers each field into a local, checks the required ones,
 * and then either builds the object or throws a JsonDataException that lists what was absent. The
 * helpers call their character transforms by reflection and cache each Method in
 * ReflectionCache.methods under a fixed integer key.
 */
package com.calmevan.billing.core.receiptvalidation.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.BillingPlatform
import com.calmevan.subscriptions.dto.BillingType
import com.calmevan.subscriptions.dto.SubscriptionUser
import com.raltabex.protecteddto.membership.tiers.TierType
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharCursor
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as NamedValueAdapter
import o.MissingFieldHelper as PropertyErrors
import o.CharCursor as TextCursor
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

import org.joda.time.DateTime

/**
 * The adapter keeps no per-call state. Each field is assigned once at construction, and toJson and
 * fromJson only read those fields, so one instance can serve many calls in turn. The name passed
 * to the superclass is built by decodeText in the same way as the JSON keys.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION", "MemberVisibilityCanBePrivate")
class KotshiValidatedSubscriptionJsonAdapter(
    moshi: AdapterRegistry
) : NamedValueAdapter<ValidatedSubscription>(decodeText(byteArrayOf(), true, intArrayOf())) {

  /**
   * Each nested adapter is fetched once here with no qualifier annotations. Later calls reuse it,
   * so Moshi's adapter lookup is not repeated for every object read or written.
   */
  private val ownerAdapter: ValueAdapter<SubscriptionUser> =
      moshi.adapter<SubscriptionUser>(SubscriptionUser::class.java, emptySet(), decodeText(null, true, intArrayOf()))

  /**
   * The element type is given as a parameterized List<SubscriptionUser> type, so Moshi returns a
   * list adapter that delegates each element to the SubscriptionUser adapter.
   */
  private val sharedUserSetAdapter: ValueAdapter<kotlin.collections.List<SubscriptionUser>> =
      moshi.adapter<kotlin.collections.List<SubscriptionUser>>(
          TypeFactory.parameterizedType(kotlin.collections.List::class.java,
              SubscriptionUser::class.java), emptySet(), decodeChars(TextUtils.getCapsMode("", 0, 0), charArrayOf()))

  /**
   * The two DateTime fields each get their own adapter instance, even though both are requested
   * for the same class with no qualifiers.
   */
  private val originalPurchaseDateAdapter: ValueAdapter<org.joda.time.DateTime> =
      moshi.adapter<org.joda.time.DateTime>(DateTime::class.java, emptySet(), decodeText(byteArrayOf(1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1), true, intArrayOf()))

  /**
   * This is the same DateTime class as originalPurchaseDateAdapter, requested a second time.
   */
  private val expirationDateAdapter: ValueAdapter<org.joda.time.DateTime> =
      moshi.adapter<org.joda.time.DateTime>(DateTime::class.java, emptySet(), decodeChars(AndroidCharacter.getMirror('0').code - 48, charArrayOf()))

  /**
   * The adapters for BillingType, BillingFrequency, TierType and BillingPlatform below feed fields
   * that the constructor accepts as null. Their results are not checked in fromJson.
   */
  private val billingTypeAdapter: ValueAdapter<com.calmevan.subscriptions.dto.BillingType> =
      moshi.adapter<com.calmevan.subscriptions.dto.BillingType>(BillingType::class.java, emptySet(), decodeChars(ViewConfiguration.getTouchSlop() shr 8, charArrayOf()))

  private val billingFrequencyAdapter: ValueAdapter<com.calmevan.subscriptions.dto.BillingFrequency> =
      moshi.adapter<com.calmevan.subscriptions.dto.BillingFrequency>(BillingFrequency::class.java, emptySet(), decodeText(byteArrayOf(0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1), false, intArrayOf()))

  private val tierTypeAdapter: ValueAdapter<TierType> =
      moshi.adapter<TierType>(TierType::class.java, emptySet(), decodeText(byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1), true, intArrayOf()))

  private val platformAdapter: ValueAdapter<com.calmevan.subscriptions.dto.BillingPlatform> =
      moshi.adapter<com.calmevan.subscriptions.dto.BillingPlatform>(BillingPlatform::class.java, emptySet(), decodeText(byteArrayOf(0, 0, 1, 1, 0, 1, 1, 1), false, intArrayOf()))

  /**
   * Options holds 17 candidate names. The position of each name is the integer that
   * reader.selectName returns, and the when branches 0 to 16 in fromJson rely on this order.
   * Inserting or moving an entry here shifts every branch after it.
   */
  private val options: JsonTokenReader.Options =
      JsonTokenReader.Options.of(
          decodeChars(TextUtils.getOffsetBefore("", 0), charArrayOf()),
          decodeText(byteArrayOf(), false, intArrayOf()),
          decodeText(null, true, intArrayOf()),
          decodeChars(ViewConfiguration.getTapTimeout() shr 16, charArrayOf()),
          decodeText(byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf()),
          decodeChars(View.combineMeasuredStates(0, 0), charArrayOf()),
          decodeText(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf()),
          decodeChars(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1, charArrayOf()),
          decodeText(byteArrayOf(), false, intArrayOf()),
          decodeChars(View.resolveSizeAndState(0, 0, 0), charArrayOf()),
          decodeChars(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf()),
          decodeText(byteArrayOf(), true, intArrayOf()),
          decodeText(byteArrayOf(0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1), true, intArrayOf()),
          decodeText(byteArrayOf(0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1), false, intArrayOf()),
          decodeText(byteArrayOf(), false, intArrayOf()),
          decodeText(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf()),
          decodeText(byteArrayOf(0, 0, 1, 1, 0, 1, 1, 1), false, intArrayOf())
      )

  /**
   * Writes one JSON object with 17 members, in the fixed order of the calls below. Each writeName
   * is followed by exactly one value write, so reordering a pair changes only the output order.
   * Dropping one half of a pair leaves the writer in a name or value state it rejects.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonTokenWriter, value: ValidatedSubscription?) {
    // A null subscription becomes a JSON null rather than an empty object, which mirrors the
    // null-token check at the start of fromJson.
    if (value == null) {
      writer.writeNull()
      return
    }
    writer.beginObject()
    writer.writeName(decodeChars(-1 - (KeyEvent.getModifierMetaStateMask().toByte().toInt()), charArrayOf()))
    writer.writeString(value.subscriptionId)
    writer.writeName(decodeText(byteArrayOf(), false, intArrayOf()))
    writer.writeString(value.name)
    writer.writeName(decodeText(null, true, intArrayOf()))
    this.ownerAdapter.toJson(writer, value.owner)
    writer.writeName(decodeChars(View.combineMeasuredStates(0, 0), charArrayOf()))
    writer.writeString(value.userId)
    writer.writeName(decodeText(byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf()))
    writer.writeBoolean(value.isActive)
    writer.writeName(decodeChars(View.getDefaultSize(0, 0), charArrayOf()))
    this.sharedUserSetAdapter.toJson(writer, value.sharedUserSet)
    writer.writeName(decodeText(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf()))
    this.originalPurchaseDateAdapter.toJson(writer, value.originalPurchaseDate)
    writer.writeName(decodeChars(1 - (SystemClock.elapsedRealtimeNanos().compareTo(0L)), charArrayOf()))
    writer.writeBoolean(value.isTrial)
    writer.writeName(decodeText(byteArrayOf(), false, intArrayOf()))
    this.expirationDateAdapter.toJson(writer, value.expirationDate)
    writer.writeName(decodeChars(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf()))
    writer.writeString(value.currencyCode)
    writer.writeName(decodeChars(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf()))
    // costInCents is boxed as a Number for writeNumber. For example, 499 is written as the bare
    // JSON number 499.
    writer.writeNumber(value.costInCents as Number)
    writer.writeName(decodeText(byteArrayOf(), true, intArrayOf()))
    writer.writeString(value.countryCode)
    writer.writeName(decodeText(byteArrayOf(0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1), true, intArrayOf()))
    writer.writeString(value.statusText)
    writer.writeName(decodeText(byteArrayOf(0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1), false, intArrayOf()))
    this.billingTypeAdapter.toJson(writer, value.billingType)
    writer.writeName(decodeText(byteArrayOf(), false, intArrayOf()))
    this.billingFrequencyAdapter.toJson(writer, value.billingFrequency)
    writer.writeName(decodeText(byteArrayOf(0, 1, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf()))
    this.tierTypeAdapter.toJson(writer, value.tierType)
    writer.writeName(decodeText(byteArrayOf(0, 0, 1, 1, 0, 1, 1, 1), false, intArrayOf()))
    this.platformAdapter.toJson(writer, value.platform)
    writer.endObject()
  }

  /**
   * Reads one JSON object back into a ValidatedSubscription. A leading JSON null returns null.
   * Otherwise each member is routed by its options index, unknown members are skipped, and the
   * required fields are checked only after endObject. If a name appears twice, the later value
   * overwrites the earlier one in its local.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonTokenReader): ValidatedSubscription? {
    var tmpSubscriptionId: String? = null
    var tmpName: String? = null
    var tmpOwner: SubscriptionUser? = null
    var tmpUserId: String? = null
    var tmpIsActive: Boolean? = null
    // For the Boolean and Int fields, a separate flag records that a value was actually read. The
    // required check tests the flag rather than the nullable local.
    var tmpIsActive_isSet = false
    var tmpSharedUserSet: kotlin.collections.List<SubscriptionUser>? = null
    var tmpOriginalPurchaseDate: org.joda.time.DateTime? = null
    var tmpIsTrial: Boolean? = null
    var tmpIsTrial_isSet = false
    var tmpExpirationDate: org.joda.time.DateTime? = null
    var tmpCurrencyCode: String? = null
    var tmpCostInCents: Int? = null
    var tmpCostInCents_isSet = false
    var tmpCountryCode: String? = null
    var tmpStatusText: String? = null
    var tmpBillingType: com.calmevan.subscriptions.dto.BillingType? = null
    var tmpBillingFrequency: com.calmevan.subscriptions.dto.BillingFrequency? = null
    var tmpTierType: TierType? = null
    var tmpPlatform: com.calmevan.subscriptions.dto.BillingPlatform? = null
    // At the top level, null is accepted and returned as a null subscription, not reported as a
    // missing object.
    if (reader.peekToken() === JsonTokenReader.Token.NULL) {
      return reader.readNull() as ValidatedSubscription?
    }
    reader.beginObject()
    // Loops until the current object has no more members. Any member order in the input is
    // accepted.
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the table.
      when (reader.selectName(this.options)) {
        0 -> {
          // Reading a string, boolean or int from a JSON null token would fail. For these fields
          // the null is consumed and the local is left untouched, so an explicit null counts the
          // same as an absent key in the required check.
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpSubscriptionId = reader.readString()
        }
        1 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpName = reader.readString()
        }
        2 -> {
          // Fields read through nested adapters are not null-checked here. Whatever the adapter
          // returns is stored, and for owner, sharedUserSet and the two dates a null is reported
          // later as missing.
          tmpOwner = this.ownerAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpUserId = reader.readString()
        }
        4 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // The flag is set only after readBoolean succeeds. A value of the wrong type throws from
          // the reader before the flag changes.
          tmpIsActive = reader.readBoolean()
          tmpIsActive_isSet = true
        }
        5 -> {
          tmpSharedUserSet = this.sharedUserSetAdapter.fromJson(reader)
        }
        6 -> {
          tmpOriginalPurchaseDate = this.originalPurchaseDateAdapter.fromJson(reader)
        }
        7 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpIsTrial = reader.readBoolean()
          tmpIsTrial_isSet = true
        }
        8 -> {
          tmpExpirationDate = this.expirationDateAdapter.fromJson(reader)
        }
        9 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpCurrencyCode = reader.readString()
        }
        10 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // readInt fails on a number that is not an integer or does not fit in an Int. For
          // example, 4.5 fails here instead of being rounded.
          tmpCostInCents = reader.readInt()
          tmpCostInCents_isSet = true
        }
        11 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpCountryCode = reader.readString()
        }
        12 -> {
          if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          tmpStatusText = reader.readString()
        }
        13 -> {
          tmpBillingType = this.billingTypeAdapter.fromJson(reader)
        }
        14 -> {
          tmpBillingFrequency = this.billingFrequencyAdapter.fromJson(reader)
        }
        15 -> {
          tmpTierType = this.tierTypeAdapter.fromJson(reader)
        }
        16 -> {
          tmpPlatform = this.platformAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, are consumed,
          // so the loop stays aligned on the next member.
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop has consumed every member. It also runs before
    // validation, so the path appended to an error message points past the object.
    reader.endObject()
    var result: ValidatedSubscription? = null
    run {
      // Created lazily. It stays null while every required field is present, and that null is what
      // selects the success branch below.
      var _missingProps: StringBuilder? = null
      // Each absent required field appends its entry to the same builder. For example, input that
      // lacks both the subscription id and the cost gets two appends in this order, and only the
      // first append creates the builder. currencyCode, billingType, billingFrequency, tierType
      // and platform are not checked and may stay null.
      if (tmpSubscriptionId == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeText(null, true, intArrayOf()), decodeChars(Color.blue(0), charArrayOf()))
      }
      if (tmpName == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeText(byteArrayOf(), false, intArrayOf()))
      }
      if (tmpOwner == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeText(null, true, intArrayOf()))
      }
      if (tmpUserId == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeText(byteArrayOf(0, 1, 1, 1, 0, 0), false, intArrayOf()), decodeChars(Color.alpha(0), charArrayOf()))
      }
      // The Boolean and Int fields are judged by their isSet flags, so an explicit false or 0
      // still counts as present.
      if (!tmpIsActive_isSet) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeText(byteArrayOf(1, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf()), decodeText(byteArrayOf(1, 0, 0, 0, 0, 1, 1, 1, 1), false, intArrayOf()))
      }
      if (tmpSharedUserSet == null) {
        val propertyName: String = decodeChars(ExpandableListView.getPackedPositionGroup(0L), charArrayOf())
        val length: Float = PointF.length(0.0F, 0.0F)
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, propertyName, decodeChars(if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1,
            charArrayOf()))
      }
      if (tmpOriginalPurchaseDate == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeText(byteArrayOf(1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1), true, intArrayOf()), decodeText(byteArrayOf(1, 0, 1, 1, 1, 1, 1,
            1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf()))
      }
      if (!tmpIsTrial_isSet) {
        val propertyName: String = decodeText(null, true, intArrayOf())
        val length: Float = PointF.length(0.0F, 0.0F)
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, propertyName, decodeChars(if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1,
            charArrayOf()))
      }
      if (tmpExpirationDate == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeChars(48 - AndroidCharacter.getMirror('0').code, charArrayOf()), decodeText(byteArrayOf(), false, intArrayOf()))
      }
      if (!tmpCostInCents_isSet) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeChars(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()), decodeChars(Color.alpha(0), charArrayOf()))
      }
      if (tmpCountryCode == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeChars(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf()), decodeText(byteArrayOf(),
            true, intArrayOf()))
      }
      if (tmpStatusText == null) {
        _missingProps = PropertyErrors.appendMissingProperty(_missingProps, decodeChars(KeyEvent.keyCodeFromString(""), charArrayOf()), decodeText(byteArrayOf(0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1),
            true, intArrayOf()))
      }
      // Every non-null assertion below is covered by a check above. The check is either the null
      // test or the isSet flag, which is only set in the same branch that assigns the value.
      if (_missingProps == null) {
        result = ValidatedSubscription(
            subscriptionId = tmpSubscriptionId!!,
            name = tmpName!!,
            owner = tmpOwner!!,
            userId = tmpUserId!!,
            isActive = tmpIsActive!!,
            sharedUserSet = tmpSharedUserSet!!,
            originalPurchaseDate = tmpOriginalPurchaseDate!!,
            isTrial = tmpIsTrial!!,
            expirationDate = tmpExpirationDate!!,
            currencyCode = tmpCurrencyCode,
            costInCents = tmpCostInCents!!,
            countryCode = tmpCountryCode!!,
            statusText = tmpStatusText!!,
            billingType = tmpBillingType,
            billingFrequency = tmpBillingFrequency,
            tierType = tmpTierType,
            platform = tmpPlatform
        )
      } else {
        // Only reached when at least one property was reported, so the builder is non-null here.
        _missingProps!!.append(decodeText(byteArrayOf(), true, intArrayOf()))
        // The reader's path locates the object in the document. For example, a subscription that
        // is element 2 of a top-level array gives a path ending in [2].
        _missingProps.append(reader.currentPath())
        _missingProps.append(')')
        // All missing properties are reported together in one exception, rather than stopping at
        // the first one.
        throw JsonDataException(_missingProps.toString())
      }
    }
    // Only reached on the success branch, because the other branch throws.
    return result
  }

  companion object {
    /**
     * The seed is used in two places. It is XORed with a second constant before CharCursor.decode,
     * and it is passed unchanged as the key argument of the per-character reflective call.
     */
    private const val KEY_SEED: Long = 4101578101979326968L

    /**
     * decodeText reads the source characters from this shared array. It is initialized to an empty
     * array, so the null branch in decodeText is not taken.
     */
    private val alphabet: CharArray? = charArrayOf()

    /**
     * Returns the string through a one-slot array filled by the overload below. intern() makes
     * repeated decodes of the same name share one String instance.
     */
    private fun decodeChars(r: Int, buffers: CharArray): String {
      val os: Array<Any?> = arrayOfNulls(1)
      decodeChars(r, buffers, os)
      return (os[0] as String).intern()
    }

    // Unscrambles key-mixed characters; the first four decoded chars only serve as the mixing key.
    private fun decodeChars(r: Int, buffers: CharArray, os: Array<Any?>) {
      // The cursor holds the position and offset that the reflective advance call reads and
      // updates on each pass of the loop.
      val cursor = CharCursor()
      // The whole working buffer comes from CharCursor.decode, using the combined key, the
      // supplied buffer and r. Its first four characters are the mixing key, and the decoded text
      // starts at index 4.
      val chars: CharArray = CharCursor.decode(KEY_SEED xor 0x8b80e35646639674uL.toLong(), buffers, r)
      // The loop starts at 4, so positions 0 to 3 keep their key characters. Each later character
      // is XORed with the key character at position modulo 4. For example, position 9 uses key
      // character 1.
      cursor.position = 4
      while (cursor.position < chars.size) {
        cursor.offset = cursor.position - 4
        val index: Int = cursor.position
        // offset is the position relative to the start of the text, which is 0 for position 4. It
        // is passed to the transform together with the XORed code and KEY_SEED.
        val mixed: Long = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
        val offset: Long = cursor.offset.toLong()
        val key: Long = KEY_SEED
        val charValue: Char = try {
          // The Method is resolved once through ReflectionCache.loadClass and then kept under the
          // fixed key. Later characters and later decodes skip the class loading and getMethod
          // lookup.
          var method: Any? = ReflectionCache.methods.get(1395207140)
          if (method == null) {
            method = (ReflectionCache.loadClass(android.os.Process.myTid() shr 22,
                16 - (ViewConfiguration.getTouchSlop() shr 8),
                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
            ReflectionCache.methods.put(1395207140, method)
          }
          (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions in InvocationTargetException, so the underlying cause
          // is rethrown when there is one.
          throw e.cause ?: e
        }
        // The result overwrites the character in place. Positions 0 to 3 are never written, so
        // every later position XORs against unchanged key characters.
        chars[index] = charValue
        // The advance call receives the cursor twice and is solely responsible for moving
        // cursor.position. The while condition relies on it to end the loop.
        try {
          var method: Any? = ReflectionCache.methods.get(1839090878)
          if (method == null) {
            method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methods.put(1839090878, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Drops the four key characters. For example, a buffer of 10 characters yields a string of
      // length 6.
      os[0] = String(chars, 4, chars.size - 4)
    }

    /**
     * Same one-slot return and interning as decodeChars, but the string is built from a slice of
     * the shared alphabet.
     */
    private fun decodeText(bytes: ByteArray?, reverse: Boolean, layout: IntArray): String {
      val os: Array<Any?> = arrayOfNulls(1)
      decodeText(bytes, reverse, layout, os)
      return (os[0] as String).intern()
    }

    // Rebuilds a string from a slice of the shared alphabet: mixes the chars, then rotates, reverses and shifts them as requested.
    private fun decodeText(bytes: ByteArray?, reverse: Boolean, layout: IntArray, os: Array<Any?>) {
      // TextCursor.index drives the mixing, reversing and shifting loops. Within the mixing loop
      // it is advanced only by the reflective call.
      val cursor = TextCursor()
      // layout must hold at least four entries, in this order: start, length, shift and rotation.
      val start: Int = layout[0]
      val length: Int = layout[1]
      val shift: Int = layout[2]
      val rotation: Int = layout[3]
      var source: CharArray? = alphabet
      // When the alphabet is present, every character is first passed through a reflective
      // single-argument transform. This produces a new array, so the shared alphabet itself is not
      // modified.
      if (source != null) {
        val size: Int = source.size
        val mapped = CharArray(size)
        for (i in 0 until size) {
          val c: Char = source[i]
          val charValue: Char = try {
            var method: Any? = ReflectionCache.methods.get(1950906218)
            if (method == null) {
              val first: Int = ViewConfiguration.getDoubleTapTimeout() shr 16
              val second: Int = 16 - View.resolveSizeAndState(0, 0, 0)
              val fraction: Float = TypedValue.complexToFraction(0, 0.0F, 0.0F)
              method = (ReflectionCache.loadClass(first, second,
                  (58394 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar()) as Class<*>)
                  .getMethod("", Int::class.java)
              ReflectionCache.methods.put(1950906218, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = charValue
        }
        source = mapped
      }
      // Copies length characters from start. start plus length must fit inside the source array,
      // or arraycopy throws.
      var chars = CharArray(length)
      System.arraycopy(source, start, chars, 0, length)
      // A null bytes array skips the mixing step entirely. Otherwise bytes needs one flag per
      // character, and a flag of 1 selects the first transform while any other value selects the
      // second.
      if (bytes != null) {
        val mixed = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (cursor.index < length) {
          // Both transforms take the current character and the previous output character, so each
          // result depends on the one before it. previous starts at the zero character.
          if (bytes[cursor.index].toInt() == 1) {
            val index: Int = cursor.index
            val current: Char = chars[cursor.index]
            val charValue: Char = try {
              var method: Any? = ReflectionCache.methods.get(-939239366)
              if (method == null) {
                val first: Int = ExpandableListView.getPackedPositionChild(0L) + 1
                val fraction: Float = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val elapsedRealtimeNanos: Long = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(first,
                    16 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1),
                    (58395 - elapsedRealtimeNanos.compareTo(0L)).toChar()) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java)
                ReflectionCache.methods.put(-939239366, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[index] = charValue
          } else {
            val index: Int = cursor.index
            val current: Char = chars[cursor.index]
            val charValue: Char = try {
              var method: Any? = ReflectionCache.methods.get(1723271677)
              if (method == null) {
                val first: Int = ViewConfiguration.getScrollDefaultDelay() shr 16
                val value: Float = TypedValue.complexToFloat(0)
                method = (ReflectionCache.loadClass(first,
                    16 - (if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1),
                    (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                    .getMethod("", Int::class.java, Int::class.java)
                ReflectionCache.methods.put(1723271677, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[index] = charValue
          }
          // The chain uses the output just produced, not the input character. This is why the
          // characters must be processed in index order.
          previous = mixed[cursor.index]
          // This call advances cursor.index. Without it, the while loop would not move past the
          // current index.
          try {
            var method: Any? = ReflectionCache.methods.get(-1367509575)
            if (method == null) {
              val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
              method = (ReflectionCache.loadClass(elapsedCpuTime.compareTo(0L) - 1,
                  15 - KeyEvent.getModifierMetaStateMask().toByte().toInt(),
                  ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(-1367509575, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The mixed array replaces the slice, so the later steps work on the mixed characters.
        chars = mixed
      }
      // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde" gives
      // split 3: the first two characters go to index 3 and the last three move to index 0, so the
      // result is "cdeab".
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // rotation must not exceed length. Otherwise split is negative and arraycopy throws.
        val split: Int = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reversing happens after rotation, so "cdeab" from the example above becomes "baedc".
      if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
          reversed[cursor.index] = chars[length - cursor.index - 1]
          cursor.index++
        }
        chars = reversed
      }
      // Subtracts shift from every character code after reversal. For example, with shift 3, 'd'
      // becomes 'a'. A shift of 0 or less leaves the characters unchanged.
      if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
          chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
          cursor.index++
        }
      }
      // The final characters fill the caller's single slot, which the overload above reads and
      // interns.
      os[0] = String(chars)
    }
  }
}
