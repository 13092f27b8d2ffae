/*
 * Converts Subscription values to and from JSON. Nested values (shared users, user, activation
 * time, status and attached devices) go through five adapters obtained from the constructor's
 * moshi argument. fromJson matches each incoming name against the option list by index and keeps
 * values in locals, with "set" flags for some of them. It requires id, builds a default
 * Subscription(id), and copies it so that properties absent from the JSON keep their defaults.
 * toJson writes the properties in the same order as the option list. Names come from two companion
 * decoders that share counter state with the read and write paths.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.hasText

import org.joda.time.DateTime
import com.squareup.moshi.Types

/**
 * The superclass receives one decoded string whose key is 28151 plus the sign (-1, 0 or 1) of a
 * TypedValue fraction computed from zeros.
 */
public class KotshiSubscriptionJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Subscription>(
    decodeChars(TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 28151, charArrayOf()).intern()
) {

  // List element types are built with Types.newParameterizedType, so the looked-up adapter knows
  // the list holds BaseUser. Each adapter lookup passes an empty annotation set and a decoded
  // string.
  private val sharedUsersAdapter: WeekHeader<List<BaseUser>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, BaseUser::class.java), emptySet(), decodeChars(63576 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern())

  private val userAdapter: WeekHeader<BaseUser> = moshi.accessgetALLcp(BaseUser::class.java, emptySet(), decodeChars(14172 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf()).intern())

  // activatedOnAdapter is the only field adapter whose third argument comes from decodeScrambled
  // rather than decodeChars.
  private val activatedOnAdapter: WeekHeader<DateTime> = moshi.accessgetALLcp(DateTime::class.java, emptySet(), decodeScrambled(true, byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1), intArrayOf()).intern())

  private val statusAdapter: WeekHeader<SubscriptionStatus> = moshi.accessgetALLcp(SubscriptionStatus::class.java, emptySet(), decodeChars(TextUtils.getCapsMode("", 0, 0) + 34819, charArrayOf()).intern())

  // Same parameterized-list lookup as sharedUsersAdapter, here with AttachedDevice as the element
  // type.
  private val attachedDevicesAdapter: WeekHeader<List<AttachedDevice>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, AttachedDevice::class.java), emptySet(), decodeChars(AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 56730, charArrayOf()).intern())

  // Twenty decoded entries; an entry's position is the index that fromJson's when block receives
  // from accessgetALLcp(options). Position 0 feeds id and position 19 feeds attachedDevices.
  // Reordering entries here without reordering the when branches sends values to the wrong
  // properties.
  private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
      decodeChars(39727 - View.MeasureSpec.getSize(0), charArrayOf('\u4575', '\ude57')).intern(),
      decodeScrambled(false, byteArrayOf(), intArrayOf()).intern(),
      decodeChars(8168 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, charArrayOf()).intern(),
      decodeScrambled(false, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1), intArrayOf()).intern(),
      decodeChars(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 14172, charArrayOf()).intern(),
      decodeScrambled(true, byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0), intArrayOf()).intern(),
      decodeChars(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1888, charArrayOf()).intern(),
      decodeScrambled(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1), intArrayOf()).intern(),
      decodeScrambled(true, null, intArrayOf()).intern(),
      decodeChars(TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 34819, charArrayOf()).intern(),
      decodeScrambled(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1), intArrayOf()).intern(),
      decodeChars(-16721417 - Color.rgb(0, 0, 0), charArrayOf()).intern(),
      decodeChars(((Process.getThreadPriority(0) + 20) shr 6) + 49919, charArrayOf()).intern(),
      decodeChars(32561 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf()).intern(),
      decodeChars(60821 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern(),
      decodeScrambled(true, null, intArrayOf()).intern(),
      decodeScrambled(true, byteArrayOf(1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0), intArrayOf()).intern(),
      decodeScrambled(true, byteArrayOf(), intArrayOf()).intern(),
      decodeScrambled(true, byteArrayOf(1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0), intArrayOf()).intern(),
      decodeChars(1709 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()
  )

  @Throws(IOException::class)
  public override fun fromJson(p0: CloseableReferenceCloseableRefType): Subscription? {
    // The parity of flowCounter + 3 picks the path. With flowCounter at its initial 1 the step is
    // 4, which is even, so parsing runs. An odd step takes the else branch at the end, which
    // throws NullPointerException.
    val entryStep = flowCounter + 3
    flowSelector = entryStep % 128
    if (entryStep % 2 == 0) {
      // A NULL at the top level returns whatever accessconstructMessage yields, cast to
      // Subscription?, without entering the name loop.
      if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
        return p0.accessconstructMessage() as Subscription?
      }
      // Called once before the name loop; findIgnoreUnknownProperties after the loop is its
      // counterpart.
      p0.accessgetALLcp()

      // Nullable properties remember whether the JSON named them, even as null.
      var userIdSet = false
      // Flags exist only for properties whose default must survive when the name is absent but not
      // when the JSON gives an explicit null.
      var isActiveSet = false
      var userSet = false
      var deviceIdSet = false
      var activatedOnSet = false
      var nameSet = false
      var deviceNameSet = false
      var formalActivationCodeSet = false
      var transferredToSubscriptionIdSet = false
      var bikeDeviceNameSet = false
      var treadDeviceNameSet = false
      var caesarDeviceNameSet = false
      var maxSharedUsersSet = false

      // Properties without a flag (id, subscriptionType, sharedUsers, status, statusText,
      // createdCountry, attachedDevices) fall back to the default whenever the local is still
      // null, so an explicit JSON null and an absent name are treated alike.
      var id: String? = null
      var userId: String? = null
      var subscriptionType: String? = null
      var sharedUsers: List<BaseUser>? = null
      var user: BaseUser? = null
      // isActive is a non-null Boolean; false here is only a placeholder until isActiveSet decides
      // between it and the default.
      var isActive: Boolean = false
      var deviceId: String? = null
      var activatedOn: DateTime? = null
      var name: String? = null
      var status: SubscriptionStatus? = null
      var statusText: String? = null
      var deviceName: String? = null
      var formalActivationCode: String? = null
      var transferredToSubscriptionId: String? = null
      var bikeDeviceName: String? = null
      var treadDeviceName: String? = null
      var caesarDeviceName: String? = null
      var createdCountry: String? = null
      var maxSharedUsers: Int? = null
      var attachedDevices: List<AttachedDevice>? = null

      while (p0.getPurchaseDetailsMap()) {
        // With flowCounter still 1 the step is 80, which is even, so the throw below is skipped
        // and flowSelector becomes 80.
        val loopStep = flowCounter + 79
        flowSelector = loopStep % 128
        // Returns the matched position in options, or -1 for a name not in the list.
        val index = p0.accessgetALLcp(options)
        if (loopStep % 2 != 0) {
          throw ArithmeticException("/ by zero")
        }
        when (index) {
          -1 -> {
            p0.ClassifierNamePolicySHORT()
            p0.printStackTrace()
          }
          // id has no flag. A NULL leaves it null, which later produces the JsonDataException
          // instead of a Subscription.
          0 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              id = p0.updateHead()
            }
          }
          // userIdSet is set on both branches, so a JSON null overrides the default userId with
          // null.
          1 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              val step = flowCounter + 117
              flowSelector = step % 128
              p0.printStackTrace()
            } else {
              userId = p0.updateHead()
            }
            userIdSet = true
          }
          2 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              subscriptionType = p0.updateHead()
            }
          }
          // No flag is set, so a null from the nested adapter later falls back to
          // subscription.sharedUsers.
          3 -> sharedUsers = sharedUsersAdapter.fromJson(p0)
          // userSet is set whatever the adapter returns, so a null user replaces the default.
          4 -> {
            user = userAdapter.fromJson(p0)
            userSet = true
          }
          // isActiveSet is set only when a value is actually read. A JSON null therefore keeps the
          // default isActive, unlike userId, deviceId and name.
          5 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              isActive = p0.OverwritingInputMerger()
              isActiveSet = true
            }
          }
          6 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              deviceId = p0.updateHead()
            }
            deviceIdSet = true
          }
          // activatedOnSet is set whatever the adapter returns, so a null activatedOn also
          // replaces the default.
          7 -> {
            activatedOn = activatedOnAdapter.fromJson(p0)
            activatedOnSet = true
          }
          8 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              name = p0.updateHead()
            }
            nameSet = true
          }
          // status is taken from the nested adapter with no flag; null falls back to
          // subscription.status through ?:.
          9 -> {
            status = statusAdapter.fromJson(p0)
            val step = flowCounter + 81
            flowSelector = step % 128
          }
          10 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              statusText = p0.updateHead()
            }
          }
          11 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              deviceName = p0.updateHead()
            }
            deviceNameSet = true
          }
          12 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              formalActivationCode = p0.updateHead()
            }
            formalActivationCodeSet = true
          }
          13 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              transferredToSubscriptionId = p0.updateHead()
            }
            transferredToSubscriptionIdSet = true
          }
          14 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              bikeDeviceName = p0.updateHead()
            }
            bikeDeviceNameSet = true
          }
          15 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              treadDeviceName = p0.updateHead()
              val step = flowCounter + 91
              flowSelector = step % 128
            }
            treadDeviceNameSet = true
          }
          16 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              caesarDeviceName = p0.updateHead()
              val step = flowCounter + 39
              flowSelector = step % 128
            }
            caesarDeviceNameSet = true
          }
          17 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              createdCountry = p0.updateHead()
            }
          }
          // The value from scheduleImpl is stored in an Int?; maxSharedUsersSet is set on both
          // branches, so a JSON null clears the default.
          18 -> {
            if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
              p0.printStackTrace()
            } else {
              maxSharedUsers = p0.scheduleImpl()
            }
            maxSharedUsersSet = true
          }
          // As with sharedUsers, a null result here falls back to the default list after the loop.
          19 -> attachedDevices = attachedDevicesAdapter.fromJson(p0)
        }
      }
      // Called once after the loop ends.
      p0.findIgnoreUnknownProperties()

      // The message builder is created only when id is still null. Every other property has a
      // default or a nullable type, so id is the only one checked.
      val missingProperty: StringBuilder? = if (id == null) {
        (null as StringBuilder?).accessgetALLcp(decodeChars(TextUtils.indexOf("", '0') + 39728, charArrayOf('\u4575', '\ude57')).intern())
      } else {
        null
      }

      if (missingProperty == null) {
        // id is non-null on this path. Subscription(id) supplies the defaults that every unread
        // property falls back to.
        val subscription = Subscription(id!!)
        // With flowCounter at 1 the step is 84, which is even, so the throw is skipped.
        if (sharedUsers == null) {
          val step = flowCounter + 83
          flowSelector = step % 128
          sharedUsers = subscription.sharedUsers
          if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
          }
        }
        // activatedOn has a flag rather than ?:, so an explicit JSON null keeps null here instead
        // of taking subscription.activatedOn.
        val activatedOnValue: DateTime?
        if (activatedOnSet) {
          // This reads flowSelector and writes flowCounter. flowCounter feeds the parity checks at
          // the next fromJson entry and inside the name loop, so earlier calls change which
          // branches later calls take.
          val step = flowSelector + 111
          flowCounter = step % 128
          if (step % 2 == 0) {
            throw NullPointerException()
          }
          activatedOnValue = activatedOn
        } else {
          activatedOnValue = subscription.activatedOn
        }
        // The step writes flowCounter, as at the activatedOn check, before statusText falls back
        // to its default.
        if (statusText == null) {
          val step = flowSelector + 103
          flowCounter = step % 128
          statusText = subscription.statusText
          if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
          }
        }
        if (attachedDevices == null) {
          val step = flowCounter + 89
          flowSelector = step % 128
          attachedDevices = subscription.attachedDevices
        }
        // Each flagged property takes the JSON value when its flag is set, even if that value is
        // null. Each unflagged one uses ?: and takes the default. For example, a null at option
        // index 8 sets name to null, while a null at index 10 leaves statusText at
        // subscription.statusText.
        return subscription.copy(
            userId = if (userIdSet) userId else subscription.userId,
            subscriptionType = subscriptionType ?: subscription.subscriptionType,
            sharedUsers = sharedUsers,
            user = if (userSet) user else subscription.user,
            isActive = if (isActiveSet) isActive else subscription.isActive,
            deviceId = if (deviceIdSet) deviceId else subscription.deviceId,
            activatedOn = activatedOnValue,
            name = if (nameSet) name else subscription.name,
            status = status ?: subscription.status,
            statusText = statusText,
            deviceName = if (deviceNameSet) deviceName else subscription.deviceName,
            formalActivationCode = if (formalActivationCodeSet) formalActivationCode else subscription.formalActivationCode,
            transferredToSubscriptionId = if (transferredToSubscriptionIdSet) transferredToSubscriptionId else subscription.transferredToSubscriptionId,
            bikeDeviceName = if (bikeDeviceNameSet) bikeDeviceName else subscription.bikeDeviceName,
            treadDeviceName = if (treadDeviceNameSet) treadDeviceName else subscription.treadDeviceName,
            caesarDeviceName = if (caesarDeviceNameSet) caesarDeviceName else subscription.caesarDeviceName,
            createdCountry = createdCountry ?: subscription.createdCountry,
            maxSharedUsers = if (maxSharedUsersSet) maxSharedUsers else subscription.maxSharedUsers,
            attachedDevices = attachedDevices
        )
      }

      // Reached only when id was null. The message joins the decoded name, another decoded string,
      // the result of p0.ChannelKtcollect1() and a closing parenthesis.
      throw JsonDataException(
          missingProperty.append(decodeChars(30661 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
              .append(p0.ChannelKtcollect1())
              .append(')')
              .toString()
      )
    } else {
      // The odd-entry path calls ViewportPluginDefaultImpls once and then always throws
      // NullPointerException.
      p0.ViewportPluginDefaultImpls()
      throw NullPointerException()
    }
  }

  @Throws(IOException::class)
  public override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: Subscription?) {
    // This reads flowSelector and writes flowCounter, so serialising also changes the parity that
    // later fromJson calls see.
    val entryStep = flowSelector + 113
    flowCounter = entryStep % 128
    // A null Subscription gets only the no-argument findIgnoreUnknownProperties call. The parity
    // of flowCounter + 121 decides whether ArithmeticException is thrown before returning.
    if (p1 == null) {
      val nullStep = flowCounter + 121
      flowSelector = nullStep % 128
      p0.findIgnoreUnknownProperties()
      if (nullStep % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      return
    }
    // The accessgetALLcp() call here and setIconSize at the end bracket the output. Between them,
    // each property is a name call followed by a value call.
    p0.accessgetALLcp()
    // The names follow the options order, so output and input stay symmetric: id first and
    // attachedDevices last.
    p0.findIgnoreUnknownProperties(decodeChars(39727 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf('\u4575', '\ude57')).intern())
    p0.ProtoBufTypeBuilder(p1.id)
    p0.findIgnoreUnknownProperties(decodeScrambled(false, byteArrayOf(), intArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.userId)
    p0.findIgnoreUnknownProperties(decodeChars(8167 - TextUtils.indexOf("", ""), charArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.subscriptionType)
    p0.findIgnoreUnknownProperties(decodeScrambled(false, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1), intArrayOf()).intern())
    sharedUsersAdapter.toJson(p0, p1.sharedUsers)
    p0.findIgnoreUnknownProperties(decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14173, charArrayOf()).intern())
    userAdapter.toJson(p0, p1.user)
    p0.findIgnoreUnknownProperties(decodeScrambled(true, byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0), intArrayOf()).intern())
    // The Boolean overload of accessgetALLcp writes isActive; string properties use
    // ProtoBufTypeBuilder.
    p0.accessgetALLcp(p1.isActive)
    p0.findIgnoreUnknownProperties(decodeChars(TextUtils.getOffsetAfter("", 0) + 1889, charArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.deviceId)
    p0.findIgnoreUnknownProperties(decodeScrambled(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1), intArrayOf()).intern())
    activatedOnAdapter.toJson(p0, p1.activatedOn)
    p0.findIgnoreUnknownProperties(decodeScrambled(true, null, intArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.name)
    p0.findIgnoreUnknownProperties(decodeChars(34819 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf()).intern())
    statusAdapter.toJson(p0, p1.status)
    p0.findIgnoreUnknownProperties(decodeScrambled(false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1), intArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.statusText)
    p0.findIgnoreUnknownProperties(decodeChars((KeyEvent.getMaxKeyCode() shr 16) + 55799, charArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.deviceName)
    p0.findIgnoreUnknownProperties(decodeChars(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 49918, charArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.formalActivationCode)
    p0.findIgnoreUnknownProperties(decodeChars(TextUtils.getOffsetAfter("", 0) + 32561, charArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.transferredToSubscriptionId)
    p0.findIgnoreUnknownProperties(decodeChars(60821 - KeyEvent.normalizeMetaState(0), charArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.bikeDeviceName)
    p0.findIgnoreUnknownProperties(decodeScrambled(true, null, intArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.treadDeviceName)
    p0.findIgnoreUnknownProperties(decodeScrambled(true, byteArrayOf(1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0), intArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.caesarDeviceName)
    p0.findIgnoreUnknownProperties(decodeScrambled(true, byteArrayOf(), intArrayOf()).intern())
    p0.ProtoBufTypeBuilder(p1.createdCountry)
    p0.findIgnoreUnknownProperties(decodeScrambled(true, byteArrayOf(1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0), intArrayOf()).intern())
    // maxSharedUsers is an Int? and goes through the BuiltInFictitiousFunctionClassFactory
    // overload rather than the string writer.
    p0.BuiltInFictitiousFunctionClassFactory(p1.maxSharedUsers)
    p0.findIgnoreUnknownProperties(decodeChars(ExpandableListView.getPackedPositionGroup(0L) + 1709, charArrayOf()).intern())
    attachedDevicesAdapter.toJson(p0, p1.attachedDevices)
    // Must follow the last value; it is the counterpart of accessgetALLcp() at the start.
    p0.setIconSize()
  }

  // Companion state is shared by every adapter instance. The decoders and the read/write paths
  // both step these counters, so call order across all of them affects branch choices.
  private companion object {
    // Branch counters stepped by the string decoders.
    private var decodeSelector: Int = 0
    /**
     * decodeCounter starts at 1, which makes the first parity checks in decodeChars land on their
     * even branches.
     */
    private var decodeCounter: Int = 1

    // Branch counters stepped while reading and writing JSON.
    private var flowSelector: Int = 0
    /**
     * flowCounter starts at 1, which makes the first fromJson entry step even (1 + 3 = 4).
     */
    private var flowCounter: Int = 1

    /**
     * Combined with a second 64-bit constant, either as an AND mask or as an XOR key, depending on
     * the branch in decodeChars.
     */
    private val decodeKey: Long = -6146232102237630237L
    /**
     * Non-null, so decodeScrambled always runs its mapping loop, which does nothing for a
     * zero-length table.
     */
    private val scrambledTable: CharArray? = charArrayOf()

    // Decodes an obfuscated string literal; each character goes through reflective helpers.
    private fun decodeChars(key: Int, encoded: CharArray): String {
      // The state object carries the key in setIconSize and the loop index in
      // findIgnoreUnknownProperties.
      val state = SQLiteInstrumentation()
      state.setIconSize = key
      val length = encoded.size
      val values = LongArray(length)
      state.findIgnoreUnknownProperties = 0
      // The index is never incremented in this loop. It advances only through the reflective call
      // with state at the end of each pass, so the loop ends only if that call moves it forward.
      while (state.findIgnoreUnknownProperties < encoded.size) {
        // With decodeCounter at 1 the step is 50, which is even, so the XOR branch at 458 runs.
        // decodeScrambled also writes decodeCounter, so later calls can take the other branch.
        val step = decodeCounter + 49
        decodeSelector = step % 128
        val index = state.findIgnoreUnknownProperties
        val c = encoded[state.findIgnoreUnknownProperties]
        if (step % 2 != 0) {
          val longValue = try {
            // The Method is cached in getStacks.readMicros under a fixed int key. Only the first
            // call resolves it through getStacks.accessgetALLcp and getMethod; later calls reuse
            // it.
            var method = getStacks.readMicros.get(-1629093975)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1,
                  17 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                  (58393 - MotionEvent.axisFromString("")).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1629093975, method)
            }
            (method as Method).invoke(null, c.code, state, state) as Long
          } catch (e: Throwable) {
            // Reflective invoke wraps thrown exceptions in InvocationTargetException; rethrowing
            // the cause lets callers see the underlying exception.
            throw e.cause ?: e
          }
          // The odd branch keeps only the bits set in decodeKey OR the constant.
          values[index] = longValue and (decodeKey or 0x4f122820fd3855ffL)
          try {
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  KeyEvent.getDeadChar(0, 0),
                  KeyEvent.getModifierMetaStateMask().toByte() + 17,
                  (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        } else {
          val longValue = try {
            var method = getStacks.readMicros.get(-1629093975)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  ViewConfiguration.getTapTimeout() shr 16,
                  (ViewConfiguration.getTapTimeout() shr 16) + 16,
                  (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1629093975, method)
            }
            (method as Method).invoke(null, c.code, state, state) as Long
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // The even branch flips the bits set in decodeKey XOR the constant.
          values[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
          try {
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  Process.getGidForName("") + 1,
                  View.MeasureSpec.getMode(0) + 16,
                  (58394 - KeyEvent.normalizeMetaState(0)).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
      }

      // Second pass: each long is narrowed to Int and then to Char, so only its low 16 bits
      // survive.
      val chars = CharArray(length)
      state.findIgnoreUnknownProperties = 0
      while (state.findIgnoreUnknownProperties < encoded.size) {
        // With decodeCounter at 1 the step is 106, which is even, so the block that throws
        // NullPointerException is skipped.
        val step = decodeCounter + 105
        decodeSelector = step % 128
        chars[state.findIgnoreUnknownProperties] = values[state.findIgnoreUnknownProperties].toInt().toChar()
        if (step % 2 != 0) {
          try {
            var method = getStacks.readMicros.get(-96569409)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  TextUtils.getCapsMode("", 0, 0),
                  17 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                  (Process.getElapsedCpuTime().compareTo(0L) + 58393).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-96569409, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          throw NullPointerException()
        }
        // As in the first pass, this reflective call with state is what moves the loop index
        // forward.
        try {
          var method = getStacks.readMicros.get(-96569409)
          if (method == null) {
            method = (getStacks.accessgetALLcp(
                TextUtils.getTrimmedLength(""),
                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                (58394 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            getStacks.readMicros.put(-96569409, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(chars)
    }

    // Decodes an obfuscated string literal cut from the shared character table.
    private fun decodeScrambled(reverse: Boolean, flags: ByteArray?, layout: IntArray): String {
      // layout supplies four values: start offset into the table, result length, a code-point
      // shift, and a rotation count.
      val state = hasText()
      val offset = layout[0]
      val length = layout[1]
      val shift = layout[2]
      val rotation = layout[3]
      var table = scrambledTable
      if (table != null) {
        // Each table character is mapped through a cached reflective Char function before any
        // slice is taken.
        val mapped = CharArray(table.size)
        for (i in table.indices) {
          val c = table[i]
          val value = try {
            var method = getStacks.readMicros.get(1950906218)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  View.MeasureSpec.makeMeasureSpec(0, 0),
                  View.combineMeasuredStates(0, 0) + 16,
                  (TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58394).toChar()
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              getStacks.readMicros.put(1950906218, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = value
        }
        table = mapped
      }
      var chars = CharArray(length)
      // Copies length characters starting at offset from the mapped table, so offset + length must
      // not exceed the table size.
      System.arraycopy(table, offset, chars, 0, length)
      if (flags != null) {
        val mixed = CharArray(length)
        state.setIconSize = 0
        var previous = '\u0000'
        while (state.setIconSize < length) {
          val step = decodeSelector + 109
          decodeCounter = step % 128
          // Parity changes the meaning of a flag: on an even step a 0 selects the first function,
          // on an odd step a 1 does.
          val matches = if (step % 2 == 0) flags[state.setIconSize].toInt() == 0 else flags[state.setIconSize].toInt() == 1
          val index = state.setIconSize
          val current = chars[state.setIconSize]
          if (matches) {
            val value = try {
              var method = getStacks.readMicros.get(-939239366)
              if (method == null) {
                method = (getStacks.accessgetALLcp(
                    ViewConfiguration.getEdgeSlop() shr 16,
                    15 - ImageFormat.getBitsPerPixel(0),
                    (Color.rgb(0, 0, 0) + 16835610).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                getStacks.readMicros.put(-939239366, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[index] = value
          } else {
            val value = try {
              var method = getStacks.readMicros.get(1723271677)
              if (method == null) {
                method = (getStacks.accessgetALLcp(
                    1 - SystemClock.elapsedRealtime().compareTo(0L),
                    16 - Color.red(0),
                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                getStacks.readMicros.put(1723271677, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            mixed[index] = value
            val innerStep = decodeCounter + 57
            decodeSelector = innerStep % 128
          }
          // previous takes the output character, not the input, so each result depends on all the
          // earlier ones.
          previous = mixed[state.setIconSize]
          // The index setIconSize is not incremented in this loop; this reflective call with state
          // must advance it.
          try {
            var method = getStacks.readMicros.get(-1367509575)
            if (method == null) {
              method = (getStacks.accessgetALLcp(
                  ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1,
                  Color.argb(0, 0, 0, 0) + 16,
                  ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              getStacks.readMicros.put(-1367509575, method)
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = mixed
      }
      // The parity of decodeCounter + 33 chooses between two copy layouts when rotation is
      // positive.
      if (rotation > 0) {
        val step = decodeCounter + 33
        decodeSelector = step % 128
        if (step % 2 != 0) {
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 1, length)
          System.arraycopy(copy, 1, chars, length shr rotation, rotation)
          System.arraycopy(copy, rotation, chars, 1, length / rotation)
        } else {
          // Left rotation by rotation places: for "abcde" with rotation 2, split is 3, chars[3..4]
          // gets "ab", chars[0..2] gets "cde", giving "cdeab".
          val copy = CharArray(length)
          System.arraycopy(chars, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, chars, split, rotation)
          System.arraycopy(copy, rotation, chars, 0, split)
        }
      }
      // Reverses the whole result, so "abc" becomes "cba"; the index is incremented directly here.
      if (reverse) {
        val reversed = CharArray(length)
        state.setIconSize = 0
        while (state.setIconSize < length) {
          val step = decodeSelector + 35
          decodeCounter = step % 128
          reversed[state.setIconSize] = chars[length - state.setIconSize - 1]
          state.setIconSize++
        }
        chars = reversed
      }
      // Subtracts layout[2] from every code point, so with shift 3 a 'd' (100) becomes 'a' (97).
      if (shift > 0) {
        val step = decodeCounter + 93
        decodeSelector = step % 128
        state.setIconSize = 0
        while (state.setIconSize < length) {
          val innerStep = decodeSelector + 77
          decodeCounter = innerStep % 128
          chars[state.setIconSize] = (chars[state.setIconSize].code - layout[2]).toChar()
          state.setIconSize++
        }
      }
      return String(chars)
    }
  }
}
