/*
 * Converts Playlist values to and from JSON through a streaming reader and writer, and hands the
 * three list properties to element adapters obtained from the moshi argument. Every JSON key and
 * message string is built at run time by decodeChars or decodeBlocks, and each writes its result
 * into slot 0 of a one-element array. The init block decodes the key names once into a
 * select-options table and resolves the list adapters. Reading fills locals plus "is set" flags,
 * checks the required rideId and songs, and builds a Playlist that keeps its defaults for absent
 * optional keys; writing emits all eight properties in a fixed order.
 */
package com.raltabex.dto.music

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o._withBase
import o.accessgetALLcp
import o.getStacks
import o.updateBasicInfoOfView
import com.squareup.moshi.Types

/**
 * This runs before the superclass is constructed, so only companion-object functions such as
 * decodeChars can be called here.
 */
class KotshiPlaylistJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Playlist>(run {
  val complexToFloat = TypedValue.complexToFloat(0)
  val out = arrayOfNulls<Any>(1)
  decodeChars(26 - ExpandableListView.getPackedPositionChild(0L),
    114 - TextUtils.indexOf("", "", 0),
    charArrayOf(),
    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 26,
    true, out)
  (out[0] as String).intern()
}) {
  // Name table passed to the reader's select call in fromJson; its entries must stay in the order
  // names[0] to names[7], because each returned index is matched against a fixed branch.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
  // Resolved once in init and reused by every fromJson and toJson call.
  private val topArtistsAdapter: WeekHeader<List<PlaylistArtist>>
  private val topAlbumsAdapter: WeekHeader<List<PlaylistAlbum>>
  private val songsAdapter: WeekHeader<List<PlaylistSong>>

  init {
    val t1 = Types.newParameterizedType(List::class.java, PlaylistArtist::class.java) as Type
    val set1 = emptySet<Annotation>()
    val topArtistsName = arrayOfNulls<Any>(1)
    decodeChars(View.getDefaultSize(0, 0) + 10,
      124 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
      charArrayOf(),
      (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2,
      true, topArtistsName)
    // Each adapter lookup takes the parameterized List type, an empty annotation set and a decoded
    // string as its third argument.
    this.topArtistsAdapter = moshi.accessgetALLcp(t1, set1, (topArtistsName[0] as String).intern())

    val t2 = Types.newParameterizedType(List::class.java, PlaylistSong::class.java) as Type
    val set2 = emptySet<Annotation>()
    val songsName = arrayOfNulls<Any>(1)
    decodeChars(Drawable.resolveOpacity(0, 0) + 5,
      (ViewConfiguration.getEdgeSlop() shr 16) + 126,
      charArrayOf(),
      Color.blue(0) + 2,
      false, songsName)
    this.songsAdapter = moshi.accessgetALLcp(t2, set2, (songsName[0] as String).intern())

    val t3 = Types.newParameterizedType(List::class.java, PlaylistAlbum::class.java) as Type
    val set3 = emptySet<Annotation>()
    val topAlbumsName = arrayOfNulls<Any>(1)
    decodeBlocks(9 - (ViewConfiguration.getKeyRepeatDelay() shr 16), intArrayOf(), topAlbumsName)
    this.topAlbumsAdapter = moshi.accessgetALLcp(t3, set3, (topAlbumsName[0] as String).intern())

    // Slot order fixes the index the reader returns for each key: 0 id, 1 rideId, 2 topArtists, 3
    // isPlaylistShown, 4 isTopArtistsShown, 5 isInClassMusicShown, 6 songs, 7 topAlbums, matching
    // the when branches in fromJson. Reordering these entries without reordering the branches
    // would assign values to the wrong properties.
    val names = arrayOfNulls<String>(8)
    val out0 = arrayOfNulls<Any>(1)
    // names[0] is decoded from the same two-int data array that toJson uses for the key written
    // before value.id.
    decodeBlocks(2 - TextUtils.getCapsMode("", 0, 0), intArrayOf(1363424042, 921329784), out0)
    names[0] = (out0[0] as String).intern()

    val out1 = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 7,
      118 - KeyEvent.normalizeMetaState(0),
      charArrayOf(),
      3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
      false, out1)
    names[1] = (out1[0] as String).intern()

    val out2 = arrayOfNulls<Any>(1)
    decodeChars(TextUtils.getOffsetBefore("", 0) + 11,
      (ViewConfiguration.getJumpTapTimeout() shr 16) + 126,
      charArrayOf(),
      10 - View.combineMeasuredStates(0, 0),
      true, out2)
    names[2] = (out2[0] as String).intern()

    val out3 = arrayOfNulls<Any>(1)
    decodeBlocks(View.resolveSize(0, 0) + 17, intArrayOf(), out3)
    names[3] = (out3[0] as String).intern()

    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
    val out4 = arrayOfNulls<Any>(1)
    decodeChars((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 20,
      125 - View.resolveSizeAndState(0, 0, 0),
      charArrayOf(),
      (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
      true, out4)
    names[4] = (out4[0] as String).intern()

    val scrollFriction = ViewConfiguration.getScrollFriction()
    val out5 = arrayOfNulls<Any>(1)
    decodeBlocks((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 22, intArrayOf(), out5)
    names[5] = (out5[0] as String).intern()

    val length = PointF.length(0.0f, 0.0f)
    val out6 = arrayOfNulls<Any>(1)
    decodeChars(ExpandableListView.getPackedPositionGroup(0L) + 5,
      (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 126,
      charArrayOf(),
      2 - View.resolveSizeAndState(0, 0, 0),
      false, out6)
    names[6] = (out6[0] as String).intern()

    val minVolume = AudioTrack.getMinVolume()
    val out7 = arrayOfNulls<Any>(1)
    decodeChars(10 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
      123 - TextUtils.getOffsetBefore("", 0),
      charArrayOf(),
      8 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
      true, out7)
    names[7] = (out7[0] as String).intern()

    // All eight decoded names are spread into the options factory, so an exception from any
    // decoder above stops construction of the adapter.
    this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
  }

  // A JSON null yields the result of the reader call made for it; otherwise an object is parsed
  // key by key and then validated. Keys may come in any order, and a repeated key overwrites the
  // earlier value because each branch simply reassigns its local.
  @Throws(IOException::class)
  override fun fromJson(reader: CloseableReferenceCloseableRefType): Playlist? {
    // For a top-level null, the reader's accessconstructMessage result is cast to Playlist? and
    // returned without reading any object.
    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as Playlist?
    }
    // Opens the object before the key loop; findIgnoreUnknownProperties after the loop pairs with
    // this call.
    reader.accessgetALLcp()
    var id: String? = null
    var topArtists: List<PlaylistArtist>? = null
    var songs: List<PlaylistSong>? = null
    var topAlbums: List<PlaylistAlbum>? = null
    var rideId: String? = null

    // A boolean local holding false cannot show whether the key was present with false or absent,
    // so each optional value gets a separate IsSet flag.
    var idIsSet = false
    var isPlaylistShown = false
    var isPlaylistShownIsSet = false
    var isTopArtistsShown = false
    var isTopArtistsShownIsSet = false
    var isInClassMusicShown = false
    var isInClassMusicShownIsSet = false

    // Loops while the reader reports another entry in the current object.
    while (reader.getPurchaseDetailsMap()) {
      // The select call returns the position of the key in options, or -1 when the key matches
      // none of the eight names.
      when (reader.accessgetALLcp(this.options)) {
        0 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
            reader.printStackTrace()
          else {
            id = reader.updateHead()
          }
          // idIsSet is set even when the value was a JSON null, so an explicit null replaces the
          // Playlist default for id, while an absent key keeps that default.
          idIsSet = true
        }
        1 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
            // rideId has no flag: a JSON null leaves it null, and the check after the loop reports
            // that as missing, the same as an absent key.
            reader.printStackTrace()
          else {
            rideId = reader.updateHead()
          }
        }
        // A null from a list adapter counts as absent: topArtists and topAlbums then fall back to
        // the Playlist default, while songs is reported missing.
        2 -> topArtists = topArtistsAdapter.fromJson(reader)
        3 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
            reader.printStackTrace()
          else {
            isPlaylistShown = reader.OverwritingInputMerger()
            // The flag is raised only when a boolean was actually read, so a JSON null for any of
            // the three booleans keeps the Playlist default.
            isPlaylistShownIsSet = true
          }
        }
        4 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
            reader.printStackTrace()
          else {
            isTopArtistsShown = reader.OverwritingInputMerger()
            isTopArtistsShownIsSet = true
          }
        }
        5 -> {
          if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
            reader.printStackTrace()
          else {
            isInClassMusicShown = reader.OverwritingInputMerger()
            isInClassMusicShownIsSet = true
          }
        }
        6 -> songs = songsAdapter.fromJson(reader)
        7 -> topAlbums = topAlbumsAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is handled by two reader calls; the second is the same call used above
          // when a value is JSON null.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
      }
    }
    reader.findIgnoreUnknownProperties()

    // The code below treats a null builder as meaning no required property was missing; each
    // report call receives the current builder and its result is stored back.
    var missingPropertiesBuilder: StringBuilder? = null
    if (rideId == null) {
      val propertyName = arrayOfNulls<Any>(1)
      decodeBlocks(6 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), propertyName)
      val property = (propertyName[0] as String).intern()
      val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
      val jsonName = arrayOfNulls<Any>(1)
      decodeChars(7 - Color.blue(0),
        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 117,
        charArrayOf(),
        TextUtils.indexOf("", "", 0, 0) + 3,
        false, jsonName)
      // The rideId report passes two decoded strings, while the songs report below passes one.
      missingPropertiesBuilder = missingPropertiesBuilder.accessgetALLcp(property, (jsonName[0] as String).intern())
    }

    if (songs == null) {
      val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      val propertyName = arrayOfNulls<Any>(1)
      decodeChars((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 5,
        125 - TextUtils.lastIndexOf("", '0'),
        charArrayOf(),
        2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
        false, propertyName)
      missingPropertiesBuilder = missingPropertiesBuilder.accessgetALLcp((propertyName[0] as String).intern())
    }

    // A null builder means neither check above recorded a missing property.
    if (missingPropertiesBuilder == null) {
      // Builds with only the required fields so that the constructor's defaults fill the rest,
      // then copy swaps in each optional value that was read. Example: input holding only the keys
      // for rideId and songs yields a Playlist whose id, topArtists, topAlbums and three booleans
      // are all the defaults.
      val playlist = Playlist(rideId = rideId!!, songs = songs!!)
      return playlist.copy(
        id = if (idIsSet) id else playlist.id,
        topArtists = topArtists ?: playlist.topArtists,
        isPlaylistShown = if (isPlaylistShownIsSet) isPlaylistShown else playlist.isPlaylistShown,
        isTopArtistsShown = if (isTopArtistsShownIsSet) isTopArtistsShown else playlist.isTopArtistsShown,
        isInClassMusicShown = if (isInClassMusicShownIsSet) isInClassMusicShown else playlist.isInClassMusicShown,
        topAlbums = topAlbums ?: playlist.topAlbums)
    }

    val scrollFriction = ViewConfiguration.getScrollFriction()
    val message = arrayOfNulls<Any>(1)
    decodeChars(View.resolveSizeAndState(0, 0, 0) + 10,
      Color.alpha(0) + 93,
      charArrayOf(),
      (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4,
      true, message)
    // The error text is the accumulated missing-property report, then a decoded string, then the
    // reader's ChannelKtcollect1 result and a closing parenthesis; throwing it replaces any
    // Playlist result.
    throw JsonDataException(missingPropertiesBuilder.append((message[0] as String).intern())
      .append(reader.ChannelKtcollect1()).append(')').toString())
  }

  // A null value goes to the no-argument findIgnoreUnknownProperties call. Otherwise one object is
  // written with all eight properties in a fixed order: id, rideId, topArtists, isPlaylistShown,
  // isTopArtistsShown, isInClassMusicShown, songs, topAlbums. Optional properties are written even
  // when they hold their defaults.
  @Throws(IOException::class)
  override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Playlist?) {
    if (value == null) {
      writer.findIgnoreUnknownProperties()
    } else {
      // Each property after this opening call is a pair of calls: findIgnoreUnknownProperties with
      // a decoded name, then a value write.
      writer.accessgetALLcp()
      val idName = arrayOfNulls<Any>(1)
      // Decoded from the same data array as names[0] in init, so the key written here and the key
      // fromJson selects on come from one source.
      decodeBlocks(1 - android.os.Process.getGidForName(""), intArrayOf(1363424042, 921329784), idName)
      writer.findIgnoreUnknownProperties((idName[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.id)

      val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val rideIdName = arrayOfNulls<Any>(1)
      decodeChars(7 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
        Color.green(0) + 118,
        charArrayOf(),
        (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
        false, rideIdName)
      writer.findIgnoreUnknownProperties((rideIdName[0] as String).intern())
      writer.ProtoBufTypeBuilder(value.rideId)

      val topArtistsName = arrayOfNulls<Any>(1)
      decodeChars(TextUtils.lastIndexOf("", '0') + 12,
        126 - View.MeasureSpec.getSize(0),
        charArrayOf(),
        10 - View.combineMeasuredStates(0, 0),
        true, topArtistsName)
      writer.findIgnoreUnknownProperties((topArtistsName[0] as String).intern())
      // Nested values go through the same list adapters that fromJson uses, with this writer
      // passed in so their output lands inside the current object.
      topArtistsAdapter.toJson(writer, value.topArtists)

      val isPlaylistShownName = arrayOfNulls<Any>(1)
      decodeBlocks(-16777199 - Color.rgb(0, 0, 0), intArrayOf(), isPlaylistShownName)
      writer.findIgnoreUnknownProperties((isPlaylistShownName[0] as String).intern())
      // Booleans are written directly through the writer's accessgetALLcp overload, with no
      // adapter.
      writer.accessgetALLcp(value.isPlaylistShown)

      val scrollFriction = ViewConfiguration.getScrollFriction()
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      val isTopArtistsShownName = arrayOfNulls<Any>(1)
      decodeChars(21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
        125 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
        charArrayOf(),
        (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
        true, isTopArtistsShownName)
      writer.findIgnoreUnknownProperties((isTopArtistsShownName[0] as String).intern())
      writer.accessgetALLcp(value.isTopArtistsShown)

      val isInClassMusicShownName = arrayOfNulls<Any>(1)
      decodeBlocks(23 - TextUtils.getOffsetBefore("", 0), intArrayOf(), isInClassMusicShownName)
      writer.findIgnoreUnknownProperties((isInClassMusicShownName[0] as String).intern())
      writer.accessgetALLcp(value.isInClassMusicShown)

      val songsName = arrayOfNulls<Any>(1)
      decodeChars(5 - (KeyEvent.getMaxKeyCode() shr 16),
        126 - TextUtils.getOffsetBefore("", 0),
        charArrayOf(),
        Color.rgb(0, 0, 0) + 16777218,
        false, songsName)
      writer.findIgnoreUnknownProperties((songsName[0] as String).intern())
      songsAdapter.toJson(writer, value.songs)

      val maxVolume = AudioTrack.getMaxVolume()
      val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
      val topAlbumsName = arrayOfNulls<Any>(1)
      decodeChars((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 9,
        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 122,
        charArrayOf(),
        8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
        true, topAlbumsName)
      writer.findIgnoreUnknownProperties((topAlbumsName[0] as String).intern())
      topAlbumsAdapter.toJson(writer, value.topAlbums)
      // Called after the last pair; together with the opening accessgetALLcp it brackets the
      // object.
      writer.setIconSize()
    }
  }

  companion object {
    /**
     * Integer passed with each character code to the reflective per-character transform in
     * decodeChars.
     */
    private var keyValue: Int = 1037747942
    /**
     * decodeBlocks passes this array element by element through a reflective int transform, twice,
     * to derive its round subkeys.
     */
    private var keyArray: IntArray = intArrayOf()

    // Decodes an obfuscated character string into out[0].
    private fun decodeChars(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
      // setIconSize serves as the loop index and accessgetALLcp holds the rotation; the same
      // object is also handed to a reflective method on every pass.
      val state = updateBasicInfoOfView()
      var decoded = CharArray(length)
      state.setIconSize = 0
      // The loop body never increments setIconSize itself; the index advances only through the
      // reflective call below that receives state, so that call cannot be dropped.
      while (state.setIconSize < length) {
        state.ProtoBufTypeBuilder = chars[state.setIconSize]
        // The first stage adds offset to the source character code; the reflective call below then
        // replaces that value using keyValue.
        decoded[state.setIconSize] = (offset + state.ProtoBufTypeBuilder.code).toChar()
        val index = state.setIconSize
        val current = decoded[index]
        val key = keyValue
        val charValue: Char
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = key
          args[0] = current.code
          // Reflected methods are cached in getStacks.readMicros under a fixed integer key, so the
          // class lookup and getMethod run only on the first miss, and later calls reuse the
          // cached Method.
          var method: Any? = getStacks.readMicros.get(-1366892693)
          if (method == null) {
            method = (getStacks.accessgetALLcp(KeyEvent.keyCodeFromString(""),
              16 - View.MeasureSpec.getSize(0),
              ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            getStacks.readMicros.put(-1366892693, method)
          }
          // invoke is given a null receiver, so the looked-up method is called as a static one.
          charValue = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflection wraps exceptions thrown by the invoked method. Rethrowing the cause
          // surfaces the original exception, and the throwable itself is rethrown when it has no
          // cause.
          throw e.cause ?: e
        }
        decoded[index] = charValue
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = getStacks.readMicros.get(-1973729620)
          if (method == null) {
            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            method = (getStacks.accessgetALLcp(resolveSizeAndState,
              (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
              (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-1973729620, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation positions, so the first rotation characters move to the end.
      // Example: length 5 and rotation 2 turn abcde into cdeab. The rotation must lie between 1
      // and length, because length minus rotation is used as a copy count.
      if (rotation > 0) {
        state.accessgetALLcp = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        // Both copies read from the snapshot in copy while they overwrite decoded, so the original
        // order is kept.
        System.arraycopy(copy, 0, decoded, length - state.accessgetALLcp, state.accessgetALLcp)
        System.arraycopy(copy, state.accessgetALLcp, decoded, 0, length - state.accessgetALLcp)
      }
      // Reversal writes into a fresh array, because reading and writing the same array would
      // overwrite characters not yet read; cdeab becomes baedc. As above, the index advances only
      // through the reflective call.
      if (reverse) {
        val reversed = CharArray(length)
        state.setIconSize = 0
        while (state.setIconSize < length) {
          reversed[state.setIconSize] = decoded[length - state.setIconSize - 1]
          try {
            val args = arrayOf<Any?>(state, state)
            var method: Any? = getStacks.readMicros.get(-1973729620)
            if (method == null) {
              method = (getStacks.accessgetALLcp(MotionEvent.axisFromString("") + 1,
                16 - TextUtils.indexOf("", "", 0),
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1973729620, method)
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        decoded = reversed
      }
      // The result is stored in out[0] rather than returned; every caller casts it to String and
      // interns it.
      out[0] = String(decoded)
    }

    // Decodes an obfuscated block-encoded string of the given length into out[0].
    private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
      // Reads each pair of ints as one block and runs it through a sixteen-round Feistel structure
      // with eighteen subkeys, then keeps the first length characters. findIgnoreUnknownProperties
      // in state is the data index, and accessgetALLcp and ProtoBufTypeBuilder are the left and
      // right 32-bit halves.
      val state = _withBase()
      val block = CharArray(4)
      val decoded = CharArray(data.size * 2)

      // keyArray passes element by element through a cached reflective int-to-int method; only the
      // size of this first result is used later, as keyLength.
      var key = keyArray
      val transformedKey = IntArray(key.size)
      var i = 0
      while (i < key.size) {
        val value = key[i]
        val intValue: Int
        try {
          val args = arrayOf<Any?>(value)
          var method: Any? = getStacks.readMicros.get(1950667890)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val first = 1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            val second = 15 - ExpandableListView.getPackedPositionChild(0L)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            method = (getStacks.accessgetALLcp(first, second,
              (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
            getStacks.readMicros.put(1950667890, method)
          }
          intValue = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        transformedKey[i] = intValue
        i++
      }
      key = transformedKey

      val keyLength = key.size
      val subkeys = IntArray(keyLength)
      // The same transform runs again on keyArray and its values become the subkeys. Both passes
      // share one cache slot, so only the first to run performs the lookup.
      var sourceKey = keyArray
      val transformedSource = IntArray(sourceKey.size)
      var j = 0
      while (j < sourceKey.size) {
        val value = sourceKey[j]
        val intValue: Int
        try {
          val args = arrayOf<Any?>(value)
          var method: Any? = getStacks.readMicros.get(1950667890)
          if (method == null) {
            val normalizeMetaState = KeyEvent.normalizeMetaState(0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            method = (getStacks.accessgetALLcp(normalizeMetaState,
              (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
              (58393 - TextUtils.lastIndexOf("", '0')).toChar()) as Class<*>)
              .getMethod("", Int::class.javaPrimitiveType)
            getStacks.readMicros.put(1950667890, method)
          }
          intValue = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        transformedSource[j] = intValue
        j++
      }
      sourceKey = transformedSource
      // keyLength equals keyArray's size, so subkeys holds one value per key element and needs at
      // least 18 entries for the rounds and final XORs below.
      System.arraycopy(sourceKey, 0, subkeys, 0, keyLength)

      state.findIgnoreUnknownProperties = 0
      while (state.findIgnoreUnknownProperties < data.size) {
        // Each int splits into a high and a low 16-bit char, and reassembling them gives back the
        // int. Example: 0x00010002 gives chars 0x0001 and 0x0002, which shl 16 plus addition turns
        // back into 0x00010002.
        block[0] = (data[state.findIgnoreUnknownProperties] shr 16).toChar()
        block[1] = data[state.findIgnoreUnknownProperties].toChar()
        block[2] = (data[state.findIgnoreUnknownProperties + 1] shr 16).toChar()
        block[3] = data[state.findIgnoreUnknownProperties + 1].toChar()
        state.accessgetALLcp = (block[0].code shl 16) + block[1].code
        state.ProtoBufTypeBuilder = (block[2].code shl 16) + block[3].code
        // This static call on subkeys runs before the rounds of each block and again after them.
        _withBase.ProtoBufTypeBuilder(subkeys)
        var round = 0
        // Each round XORs the left half with subkeys[round] and feeds it to the round function;
        // the reflective call takes that output and state and returns the new right half, while
        // the old right half becomes the new left.
        while (round < 16) {
          state.accessgetALLcp = state.accessgetALLcp xor subkeys[round]
          val mixed = _withBase.ProtoBufTypeBuilder(state.accessgetALLcp)
          val intValue: Int
          try {
            val args = arrayOfNulls<Any>(4)
            args[3] = state
            args[2] = state
            args[1] = mixed
            args[0] = state
            var method: Any? = getStacks.readMicros.get(-1236057948)
            if (method == null) {
              method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                ExpandableListView.getPackedPositionGroup(0L) + 16,
                (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1236057948, method)
            }
            intValue = (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          state.accessgetALLcp = state.ProtoBufTypeBuilder
          state.ProtoBufTypeBuilder = intValue
          round++
        }
        // Undoes the swap from the last round, then XORs the halves with subkeys[16] and
        // subkeys[17], the two entries past the sixteen used in the rounds.
        val left = state.accessgetALLcp
        state.accessgetALLcp = state.ProtoBufTypeBuilder
        state.ProtoBufTypeBuilder = left
        state.ProtoBufTypeBuilder = state.ProtoBufTypeBuilder xor subkeys[16]
        state.accessgetALLcp = state.accessgetALLcp xor subkeys[17]
        // Splits the output halves back into four chars, high part before low, in the same order
        // used when reading.
        block[0] = (state.accessgetALLcp ushr 16).toChar()
        block[1] = state.accessgetALLcp.toChar()
        block[2] = (state.ProtoBufTypeBuilder ushr 16).toChar()
        block[3] = state.ProtoBufTypeBuilder.toChar()
        _withBase.ProtoBufTypeBuilder(subkeys)
        // A block read from data[k] and data[k+1] is stored at positions 2k to 2k+3 of the buffer,
        // which holds data.size * 2 chars.
        decoded[state.findIgnoreUnknownProperties * 2] = block[0]
        decoded[state.findIgnoreUnknownProperties * 2 + 1] = block[1]
        decoded[state.findIgnoreUnknownProperties * 2 + 2] = block[2]
        decoded[state.findIgnoreUnknownProperties * 2 + 3] = block[3]
        // As in decodeChars, the data index in state advances only through this reflective call.
        try {
          val args = arrayOf<Any?>(state, state)
          var method: Any? = getStacks.readMicros.get(-279142732)
          if (method == null) {
            val first = android.os.Process.getGidForName("") + 1
            val second = 16 - KeyEvent.keyCodeFromString("")
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (getStacks.accessgetALLcp(first, second,
              (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
              .getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-279142732, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Each block yields four chars, so the output is cut to length to drop trailing characters;
      // length must not exceed data.size * 2. Example: two ints give four chars, and a length of 3
      // keeps the first three.
      out[0] = String(decoded, 0, length)
    }
  }
}
