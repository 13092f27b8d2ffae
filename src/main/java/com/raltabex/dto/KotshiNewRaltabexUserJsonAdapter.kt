/*
 * Converts NewRaltabexUser objects to and from JSON, using string constants that two companion
 * routines decode at run time. toJson writes seventeen fields in a fixed order and passes the
 * list, Gender and LocalDate fields to three child adapters built in the constructor. fromJson
 * walks an object, matches each name against the options list to pick one of seventeen branches,
 * and records for each optional field whether the input supplied it. After the loop, email and
 * password are required, and every other field either takes the parsed value or falls back to the
 * defaults of a two-argument NewRaltabexUser through copy. The companion counters are shared by
 * all instances and updated on most paths, so the branches they drive depend on earlier calls.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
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
import java.lang.reflect.Type
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.setCircleColorInt
import org.joda.time.LocalDate
import com.squareup.moshi.Types

/**
 * The superclass receives one decoded string constant. Its key is 33998 minus the sign of
 * SystemClock.elapsedRealtime(), which is positive on a running device, giving 33997.
 */
class KotshiNewRaltabexUserJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
        DatesKt<NewRaltabexUser>(decodeString(33998 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                CharArray(0)).intern()) {

    // Seventeen decoded name constants, listed in the order of the when branches 0 to 16 in
    // fromJson and of the writes in toJson, so adding or moving a field means changing all three
    // places together. Each key is a literal offset by a platform call that returns a fixed small
    // value. For example, Color.alpha(0) is 0, so the first key is 29473, and getScrollFriction()
    // is positive, so the second is 63794 - 1 = 63793.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
            CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                    decodeString(Color.alpha(0) + 29473, CharArray(0)).intern(),
                    decodeString(63794 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                            CharArray(0)).intern(),
                    decodeStringWithKey((57 - TextUtils.indexOf("", '0', 0)).toByte(), MotionEvent.axisFromString("") + 16,
                            CharArray(0)).intern(),
                    decodeStringWithKey((109 - TextUtils.lastIndexOf("", '0')).toByte(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8, CharArray(0)).intern(),
                    decodeString(Process.getGidForName("") + 56394, CharArray(0)).intern(),
                    decodeStringWithKey((PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 32).toByte(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 19, CharArray(0)).intern(),
                    decodeString(CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 10627,
                            CharArray(0)).intern(),
                    decodeStringWithKey((ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 64).toByte(),
                            12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), CharArray(0)).intern(),
                    decodeString(56779 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), CharArray(0)).intern(),
                    decodeString(57839 - (ViewConfiguration.getFadingEdgeLength() shr 16), CharArray(0)).intern(),
                    decodeString(Process.getGidForName("") + 9950, CharArray(0)).intern(),
                    decodeStringWithKey((7 - KeyEvent.normalizeMetaState(0)).toByte(), AndroidCharacter.getMirror('0').code - 42,
                            CharArray(0)).intern(),
                    decodeStringWithKey((126 - TextUtils.getOffsetAfter("", 0)).toByte(), 6 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            CharArray(0)).intern(),
                    decodeString(2416 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            CharArray(0)).intern(),
                    decodeStringWithKey((TextUtils.indexOf("", '0', 0, 0) + 96).toByte(),
                            8 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            CharArray(0)).intern(),
                    decodeString(AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 48647,
                            CharArray(0)).intern(),
                    decodeStringWithKey((TextUtils.indexOf("", "") + 26).toByte(), 21 - Color.blue(0), CharArray(0)).intern()
            )

    // Types.newParameterizedType builds the List<ContractAgreement> type so the moshi lookup can
    // return an adapter for the whole list. The lookup also gets an empty set and a decoded
    // string, and the result is reused by both toJson and fromJson.
    private val contractAgreementsAdapter: WeekHeader<List<ContractAgreement>> = moshi.accessgetALLcp(
            Types.newParameterizedType(List::class.java, ContractAgreement::class.java) as Type,
            emptySet(), decodeStringWithKey((9 - KeyEvent.normalizeMetaState(0)).toByte(),
            18 - (ViewConfiguration.getScrollDefaultDelay() shr 16), CharArray(0)).intern())
    // Child adapter for the Gender field, resolved once per adapter instance in the same way as
    // the list adapter.
    private val genderAdapter: WeekHeader<Gender> = moshi.accessgetALLcp(Gender::class.java as Type,
            emptySet(), decodeStringWithKey((126 - KeyEvent.getDeadChar(0, 0)).toByte(), (Process.myTid() shr 22) + 6,
            CharArray(0)).intern())
    // Child adapter for the LocalDate birthday, so this class never parses dates itself; fromJson
    // takes whatever it returns, null included.
    private val birthdayAdapter: WeekHeader<LocalDate> = moshi.accessgetALLcp(LocalDate::class.java as Type,
            emptySet(), decodeStringWithKey((96 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
            8 - Color.argb(0, 0, 0, 0), CharArray(0)).intern())

    // Writes one user as a run of writer calls. Each field value is preceded by a call passing a
    // decoded constant whose key matches the options entry for the same field.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: NewRaltabexUser?) {
        // Only updates the shared counter; the value written is not used later in this method.
        flowCounter = (flowState + 21) % 128
        // A null value never reaches the field writes. While flowState still holds its initial 1,
        // step is 64, which is even, so the else branch makes the single writer call and the
        // method returns.
        if (value == null) {
            val step = flowState + 63
            flowCounter = step % 128
            if (step % 2 != 0) {
                writer.findIgnoreUnknownProperties()
                throw ArithmeticException("/ by zero")
            } else {
                writer.findIgnoreUnknownProperties()
            }
            flowCounter = (flowState + 67) % 128
            return
        }

        // Paired with writer.setIconSize() after the last field, so every field write must stay
        // between these two calls.
        writer.accessgetALLcp()
        // Key 29473 minus getCapsMode of an empty string with no requested modes, which is 0, so
        // it is 29473, the same key as the first options entry and the email check in fromJson.
        writer.findIgnoreUnknownProperties(decodeString(29473 - TextUtils.getCapsMode("", 0, 0), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.email)
        // ExpandableListView.getPackedPositionChild(0L) is -1 because packed position 0 is a group
        // position, so the key is 63792 + 1 = 63793, matching the second options entry.
        writer.findIgnoreUnknownProperties(decodeString(63792 - ExpandableListView.getPackedPositionChild(0L), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.password)
        writer.findIgnoreUnknownProperties(decodeStringWithKey((58 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
                MotionEvent.axisFromString("") + 16, CharArray(0)).intern())
        // The nullable Boolean is passed as it is, so a null allowMarketing goes to the writer
        // unchanged rather than being replaced by false.
        writer.ProtoBufTypeBuilder(value.allowMarketing)
        writer.findIgnoreUnknownProperties(decodeStringWithKey((110 - TextUtils.indexOf("", "")).toByte(),
                8 - KeyEvent.keyCodeFromString(""), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.username)
        writer.findIgnoreUnknownProperties(decodeString(56394 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.hasAcceptedPolicy)
        writer.findIgnoreUnknownProperties(decodeStringWithKey((32 - Drawable.resolveOpacity(0, 0)).toByte(),
                19 - TextUtils.indexOf("", "", 0), CharArray(0)).intern())
        // The list, including a null list, is written by the child adapter, so the element format
        // is defined there and not here.
        contractAgreementsAdapter.toJson(writer, value.contractAgreements)
        writer.findIgnoreUnknownProperties(decodeString(10626 - ExpandableListView.getPackedPositionChild(0L), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.createdFromSubscriptionId)
        writer.findIgnoreUnknownProperties(decodeStringWithKey(((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 65).toByte(),
                12 - TextUtils.getOffsetBefore("", 0), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.createdFrom)
        writer.findIgnoreUnknownProperties(decodeString(56779 - TextUtils.indexOf("", "", 0, 0), CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.firstName)
        writer.findIgnoreUnknownProperties(decodeString(ExpandableListView.getPackedPositionType(0L) + 57839, CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.lastName)
        writer.findIgnoreUnknownProperties(decodeString(SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 9948,
                CharArray(0)).intern())
        // height and weight are Double values and use the BuiltInFictitiousFunctionClassFactory
        // overload instead of the one used for strings and booleans.
        writer.BuiltInFictitiousFunctionClassFactory(value.height)
        writer.findIgnoreUnknownProperties(decodeStringWithKey(((Process.myPid() shr 22) + 7).toByte(),
                6 - (ViewConfiguration.getKeyRepeatDelay() shr 16), CharArray(0)).intern())
        writer.BuiltInFictitiousFunctionClassFactory(value.weight)
        writer.findIgnoreUnknownProperties(decodeStringWithKey(
                (127 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(),
                7 - Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, CharArray(0)).intern())
        // Gender goes through its child adapter, the same one fromJson uses, so both directions
        // share one format.
        genderAdapter.toJson(writer, value.gender)
        writer.findIgnoreUnknownProperties(decodeString(
                2417 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.location)
        writer.findIgnoreUnknownProperties(decodeStringWithKey((KeyEvent.getDeadChar(0, 0) + 95).toByte(),
                7 - TextUtils.indexOf("", '0', 0, 0), CharArray(0)).intern())
        // Birthday is written by the LocalDate adapter, so a change of date format belongs there.
        birthdayAdapter.toJson(writer, value.birthday)
        writer.findIgnoreUnknownProperties(decodeString(
                48647 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.facebookId)
        writer.findIgnoreUnknownProperties(decodeStringWithKey((26 - TextUtils.getTrimmedLength("")).toByte(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 21, CharArray(0)).intern())
        writer.ProtoBufTypeBuilder(value.facebookAccessToken)
        // Closes the run opened by writer.accessgetALLcp() at the top of the non-null path.
        writer.setIconSize()
    }

    // Reads one user. A NULL token at the top returns whatever reader.accessconstructMessage()
    // yields without entering the object.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): NewRaltabexUser? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            flowCounter = (flowState + 7) % 128
            return reader.accessconstructMessage()
        }
        // Paired with reader.findIgnoreUnknownProperties() after the loop; every branch in between
        // must consume exactly one value, or the following names would be misread.
        reader.accessgetALLcp()
        // Stays null until the validation step below succeeds, and that step is the only place
        // that assigns it.
        var result: NewRaltabexUser? = null

        // One nullable local per field, all starting as null. For email, password and
        // contractAgreements, null is the only sign that no value was read.
        var email: String? = null
        var password: String? = null
        var allowMarketing: Boolean? = null
        var username: String? = null
        var hasAcceptedPolicy: Boolean? = null
        var contractAgreements: List<ContractAgreement>? = null
        var createdFromSubscriptionId: String? = null
        var createdFrom: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var height: Double? = null
        var weight: Double? = null
        var gender: Gender? = null
        var location: String? = null
        var birthday: LocalDate? = null
        var facebookId: String? = null
        var facebookAccessToken: String? = null

        // The Set flags separate a field that was absent from one that was present but null. For
        // example, "firstName": null sets firstNameSet, so copy receives null, while a missing
        // firstName keeps user.firstName from the constructor defaults.
        var allowMarketingSet = false
        var usernameSet = false
        var hasAcceptedPolicySet = false
        var createdFromSubscriptionIdSet = false
        var createdFromSet = false
        var firstNameSet = false
        var lastNameSet = false
        var heightSet = false
        var weightSet = false
        var genderSet = false
        var locationSet = false
        var birthdaySet = false
        var facebookIdSet = false
        var facebookAccessTokenSet = false

        // Loops as long as reader.getPurchaseDetailsMap() returns true; each pass handles one name
        // and its value.
        while (reader.getPurchaseDetailsMap()) {
            // The branch number lines up with the position of the name in options: 0 is email, 5
            // is contractAgreements, 16 is facebookAccessToken.
            when (reader.accessgetALLcp(options)) {
                // email and password have no Set flag, because a null or missing value for either
                // ends in the validation error below.
                0 -> {
                    // On a NULL token, reader.printStackTrace() is called instead of reading a
                    // string, so the local stays null.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        email = reader.updateHead()
                    }
                }
                1 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        password = reader.updateHead()
                    }
                }
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // For a non-null token the Boolean comes from
                        // reader.OverwritingInputMerger(), and the Set flag is raised on both
                        // paths.
                        allowMarketing = reader.OverwritingInputMerger()
                    }
                    allowMarketingSet = true
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        username = reader.updateHead()
                    }
                    usernameSet = true
                }
                4 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        hasAcceptedPolicy = reader.OverwritingInputMerger()
                    }
                    hasAcceptedPolicySet = true
                }
                5 -> {
                    // No NULL check and no Set flag here: the list adapter handles the token, and
                    // a null result later falls back to user.contractAgreements through the elvis
                    // operator.
                    contractAgreements = contractAgreementsAdapter.fromJson(reader)
                }
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flowState + 115
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                        reader.printStackTrace()
                    } else {
                        createdFromSubscriptionId = reader.updateHead()
                    }
                    createdFromSubscriptionIdSet = true
                }
                7 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        createdFrom = reader.updateHead()
                    }
                    createdFromSet = true
                }
                8 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        firstName = reader.updateHead()
                    }
                    firstNameSet = true
                }
                9 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        lastName = reader.updateHead()
                    }
                    lastNameSet = true
                }
                10 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val step = flowState + 91
                        flowCounter = step % 128
                        if (step % 2 != 0) {
                            reader.printStackTrace()
                            throw ArithmeticException("/ by zero")
                        } else {
                            reader.printStackTrace()
                        }
                    } else {
                        // Both numeric fields are read with reader.buildTransitiondefault(); a
                        // NULL token leaves them null but still marks them as set, so copy will
                        // store null.
                        height = reader.buildTransitiondefault()
                    }
                    heightSet = true
                }
                11 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        weight = reader.buildTransitiondefault()
                    }
                    weightSet = true
                }
                12 -> {
                    // The child adapter reads the token even when it is NULL, and genderSet is
                    // raised whatever it returns.
                    gender = genderAdapter.fromJson(reader)
                    genderSet = true
                }
                13 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        location = reader.updateHead()
                    }
                    locationSet = true
                }
                14 -> {
                    // As with gender, the LocalDate adapter reads the value, and a null it returns
                    // still counts as supplied.
                    birthday = birthdayAdapter.fromJson(reader)
                    birthdaySet = true
                }
                15 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        facebookId = reader.updateHead()
                    }
                    facebookIdSet = true
                }
                16 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        facebookAccessToken = reader.updateHead()
                    }
                    facebookAccessTokenSet = true
                }
                -1 -> {
                    // Names not in options give -1. These two calls handle the unmatched name and
                    // its value, so the loop can go on to the next entry.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Called once after the loop, mirroring reader.accessgetALLcp() before it.
        reader.findIgnoreUnknownProperties()

        // Collects the messages for missing required fields; staying null means email and password
        // were both read.
        var validationErrors: StringBuilder? = null
        // AndroidCharacter.getMirror('0') returns '0' (code 48), since a digit has no mirror, so
        // the key is 29521 - 48 = 29473, the same as the email name in options.
        if (email == null) {
            validationErrors = validationErrors.accessgetALLcp(
                    decodeString(29521 - AndroidCharacter.getMirror('0').code, CharArray(0)).intern())
        }
        // This step also updates flowState, the counter that toJson and the later branches read.
        // On the odd branch, Process.myTid() shr 22 is 0 for thread ids below 2^22, giving key
        // 63793, the password name key.
        if (password == null) {
            val step = flowCounter + 5
            flowState = step % 128
            validationErrors = if (step % 2 == 0) {
                validationErrors.accessgetALLcp(decodeString(63793 shl (Process.myTid() / 116), CharArray(0)).intern())
            } else {
                validationErrors.accessgetALLcp(decodeString((Process.myTid() shr 22) + 63793, CharArray(0)).intern())
            }
        }
        // Building is done in two stages: a user made from the two required values supplies the
        // defaults, and copy then overrides only the fields the JSON supplied.
        if (validationErrors == null) {
            // The constructor takes only email and password; all other fields start at whatever
            // defaults NewRaltabexUser declares.
            val user = NewRaltabexUser(email!!, password!!)
            // createdFrom and lastName are resolved before copy rather than inside it, but the
            // result is the same as for the other fields: the default when absent, the parsed
            // value otherwise.
            if (!createdFromSet) {
                createdFrom = user.createdFrom
                flowCounter = (flowState + 123) % 128
            }
            if (!lastNameSet) {
                lastName = user.lastName
                flowCounter = (flowState + 27) % 128
            }
            // Each argument is chosen by its Set flag, except contractAgreements, which keys on
            // null alone. An explicit null list therefore becomes the default list, while an
            // explicit null for any flagged field is kept.
            result = user.copy(
                    allowMarketing = if (allowMarketingSet) allowMarketing else user.allowMarketing,
                    username = if (usernameSet) username else user.username,
                    hasAcceptedPolicy = if (hasAcceptedPolicySet) hasAcceptedPolicy else user.hasAcceptedPolicy,
                    contractAgreements = contractAgreements ?: user.contractAgreements,
                    createdFromSubscriptionId = if (createdFromSubscriptionIdSet) createdFromSubscriptionId else user.createdFromSubscriptionId,
                    createdFrom = createdFrom,
                    firstName = if (firstNameSet) firstName else user.firstName,
                    lastName = lastName,
                    height = if (heightSet) height else user.height,
                    weight = if (weightSet) weight else user.weight,
                    gender = if (genderSet) gender else user.gender,
                    location = if (locationSet) location else user.location,
                    birthday = if (birthdaySet) birthday else user.birthday,
                    facebookId = if (facebookIdSet) facebookId else user.facebookId,
                    facebookAccessToken = if (facebookAccessTokenSet) facebookAccessToken else user.facebookAccessToken
            )
        } else {
            // The message is the collected field errors, then a decoded constant, the result of
            // reader.ChannelKtcollect1() and a closing parenthesis.
            throw JsonDataException(validationErrors
                    .append(decodeStringWithKey((40 - TextUtils.indexOf("", '0', 0)).toByte(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 11, CharArray(0)).intern())
                    .append(reader.ChannelKtcollect1())
                    .append(')')
                    .toString())
        }
        // Non-null on every path that reaches here, because the validation failure throws before
        // this return.
        return result
    }

    // The counters and decoding data live in the companion, so every adapter instance and every
    // thread share them, and no synchronization is shown.
    companion object {
        // Opaque control-flow counters used by the string decoders.
        private var decodeCounter = 0
        private var decodeState = 1

        // Opaque control-flow counters used by the adapter methods.
        private var flowCounter = 0
        private var flowState = 1

        /**
         * Mixed into every value decodeString produces, by xor on one branch and by addition on
         * the other.
         */
        private val decodeKey = -3406121122035666623L
        /**
         * When non-null, decodeStringWithKey runs each of its characters through a reflective call
         * to build the lookup table; the initial array is empty.
         */
        private val decodeTable: CharArray? = charArrayOf()
        /**
         * Run through the same reflective char routine to give the row width charValue used for
         * all table indexes in decodeStringWithKey.
         */
        private val tableSeed = '\u4841'

        // Decodes an encoded string constant; each character is mapped through a reflectively resolved routine.
        private fun decodeString(key: Int, cs: CharArray): String {
            // One state object carries the key and the running index for the whole decode, and is
            // passed to every reflective call below.
            val instrumentation = SQLiteInstrumentation()
            // The key is stored on the state object rather than passed separately, so the
            // reflective routines can read it from there.
            instrumentation.setIconSize = key
            // One long per input character, filled in the first pass and narrowed to chars in the
            // second.
            val length = cs.size
            val ls = LongArray(length)
            // The loop body never changes this index directly; the only calls that get
            // instrumentation are the reflective ones, so advancing it is left to them.
            instrumentation.findIgnoreUnknownProperties = 0
            while (instrumentation.findIgnoreUnknownProperties < cs.size) {
                // decodeState + 83 decides the branch. For example, with decodeState at 1 the step
                // is 84, which is even, so the xor branch runs; the branch shapes the arithmetic,
                // and the same two routines are called either way.
                val step = decodeState + 83
                decodeCounter = step % 128
                val index = instrumentation.findIgnoreUnknownProperties
                val c = cs[instrumentation.findIgnoreUnknownProperties]
                if (step % 2 == 0) {
                    val longValue = try {
                        val args = arrayOf<Any>(c.code, instrumentation, instrumentation)
                        // Resolved methods are cached in getStacks.readMicros under a fixed int
                        // id. The first call looks up a class through getStacks.accessgetALLcp and
                        // takes its method with the empty name; later calls reuse the cached
                        // Method.
                        var method = getStacks.readMicros.get(-1629093975)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (getStacks.accessgetALLcp(-1 - TextUtils.lastIndexOf("", '0', 0),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                    (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the callee's exception; rethrowing the cause
                        // makes the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    // The per-character long from the first routine is combined with decodeKey and
                    // a fixed constant by xor on this branch.
                    ls[index] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                    // The second routine takes only the state object twice and returns nothing
                    // used here, so its effect is whatever it does to that state.
                    try {
                        val args = arrayOf<Any>(instrumentation, instrumentation)
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (getStacks.accessgetALLcp(View.MeasureSpec.getSize(0),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                    (58394 - Color.green(0)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        val args = arrayOf<Any>(c.code, instrumentation, instrumentation)
                        var method = getStacks.readMicros.get(-1629093975)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (getStacks.accessgetALLcp(
                                    1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    16 - TextUtils.getTrimmedLength(""),
                                    (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On this branch the same long is combined by addition instead of xor, with
                    // the same key and a different constant.
                    ls[index] = longValue + (decodeKey + 5697660600729490943L)
                    try {
                        val args = arrayOf<Any>(instrumentation, instrumentation)
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (getStacks.accessgetALLcp(ViewConfiguration.getScrollBarSize() shr 8,
                                    16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: each stored long becomes one char, using the same state index and the
            // same advancing routine as the first pass.
            val decoded = CharArray(length)
            instrumentation.findIgnoreUnknownProperties = 0
            while (instrumentation.findIgnoreUnknownProperties < cs.size) {
                // decodeState is rewritten from decodeCounter on every character, which changes
                // the branch the next decode takes in its first pass.
                decodeState = (decodeCounter + 79) % 128
                // toInt().toChar() keeps only the low 16 bits; for example, a stored 0x10041
                // becomes 0x0041.
                decoded[instrumentation.findIgnoreUnknownProperties] = ls[instrumentation.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    val args = arrayOf<Any>(instrumentation, instrumentation)
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", '0') + 17,
                                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An empty cs skips both loops, and the result has the same length as cs.
            return String(decoded)
        }

        // Decodes an encoded string constant pairwise through a lookup table, then unmasks every character.
        private fun decodeStringWithKey(key: Byte, length: Int, cs: CharArray): String {
            // The state object holds the pair cursor in setIconSize, the two current characters,
            // and the index fields read by the lookup cases below.
            val state = setCircleColorInt()
            var table = decodeTable
            // The table is decoded again on every call, not cached, so each call pays one
            // reflective call per table character.
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                // Each character of the stored table goes through the reflective char routine with
                // id 1950548726, the same routine later used for tableSeed.
                for (i in 0 until tableLength) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any>(c.code)
                        var method = getStacks.readMicros.get(1950548726)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (getStacks.accessgetALLcp(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                    ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                            + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = charValue
                }
                // Only the shared counter changes here; the decoded table is then used in place of
                // the stored one for all lookups in this call.
                decodeCounter = (decodeState + 119) % 128
                table = decodedTable
            }
            // charValue.code acts as the row width w in the flattened table index a * w + b used
            // in every lookup case below.
            val charValue = try {
                val args = arrayOf<Any>(tableSeed.code)
                var method = getStacks.readMicros.get(1950548726)
                if (method == null) {
                    method = (getStacks.accessgetALLcp(Color.red(0), 15 - TextUtils.indexOf("", '0', 0),
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output length comes from the length argument, not from cs.size.
            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one character without a partner. For length 5, pairEnd is 4,
            // index 4 is shifted down by key on its own, and pairs (0,1) and (2,3) go through the
            // loop.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (cs[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // At least two characters are needed for a pair; length 1 gives pairEnd 0, and only
            // the final xor pass runs.
            if (pairEnd > 1) {
                state.setIconSize = 0
                // setIconSize is the cursor over pairs and is raised by 2 at the bottom of each
                // pass, so it always points at the first character of a pair.
                while (state.setIconSize < pairEnd) {
                    decodeCounter = (decodeState + 101) % 128
                    state.ProtoBufTypeBuilder = cs[state.setIconSize]
                    state.accessgetALLcp = cs[state.setIconSize + 1]
                    // Equal characters skip the table. On the branch taken when decodeCounter + 73
                    // is odd, both are shifted down by key; for key 7 and two chars of code 110,
                    // both outputs become 103.
                    if (state.ProtoBufTypeBuilder == state.accessgetALLcp) {
                        val step = decodeCounter + 73
                        decodeState = step % 128
                        if (step % 2 == 0) {
                            decoded[state.setIconSize] = (state.ProtoBufTypeBuilder.code % key).toChar()
                            decoded[state.setIconSize] = (state.accessgetALLcp.code + key).toChar()
                        } else {
                            decoded[state.setIconSize] = (state.ProtoBufTypeBuilder.code - key).toChar()
                            decoded[state.setIconSize + 1] = (state.accessgetALLcp.code - key).toChar()
                        }
                    } else {
                        // Different characters call a reflective routine with the state object and
                        // charValue; its int result, compared with state.buildTransitiondefault,
                        // picks one of three index layouts.
                        val intValue = try {
                            val args = arrayOf<Any>(state, state, charValue.code, state, state, charValue.code, state, state,
                                    charValue.code, state, state, charValue.code, state)
                            var method = getStacks.readMicros.get(-748540928)
                            if (method == null) {
                                method = (getStacks.accessgetALLcp(Drawable.resolveOpacity(0, 0),
                                        (Process.myTid() shr 22) + 16,
                                        (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                getStacks.readMicros.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching case: the first index comes from another reflective call, and
                        // the second is B * w + buildTransitiondefault, where B is
                        // state.BuiltInFictitiousFunctionClassFactory.
                        if (intValue == state.buildTransitiondefault) {
                            val firstIndex = try {
                                val args = arrayOf<Any>(state, state, charValue.code, charValue.code, state, state,
                                        charValue.code, charValue.code, state, charValue.code, state)
                                var method = getStacks.readMicros.get(577339667)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (getStacks.accessgetALLcp(
                                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1,
                                            16 - View.resolveSize(0, 0),
                                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    getStacks.readMicros.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Uses the same flattened form as the other cases, with
                            // buildTransitiondefault as the column in row B.
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * charValue.code + state.buildTransitiondefault
                            decoded[state.setIconSize] = table!![firstIndex]
                            decoded[state.setIconSize + 1] = table[secondIndex]
                        } else if (state.findIgnoreUnknownProperties == state.BuiltInFictitiousFunctionClassFactory) {
                            // When the two row fields are equal, both columns first step back one
                            // place modulo w. With w = 5, column 0 becomes (0 + 4) % 5 = 4 and
                            // column 3 becomes 2, so rows of 1 give indexes 9 and 7.
                            decodeState = (decodeCounter + 25) % 128
                            state.ChannelKtcollect1 = (state.ChannelKtcollect1 + charValue.code - 1) % charValue.code
                            state.buildTransitiondefault = (state.buildTransitiondefault + charValue.code - 1) % charValue.code
                            val firstIndex = state.findIgnoreUnknownProperties * charValue.code + state.ChannelKtcollect1
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * charValue.code + state.buildTransitiondefault
                            decoded[state.setIconSize] = table!![firstIndex]
                            decoded[state.setIconSize + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two columns swap rows: with w = 5, rows 0 and 2 and
                            // columns buildTransitiondefault 3 and ChannelKtcollect1 1, the
                            // indexes are 0 * 5 + 3 = 3 and 2 * 5 + 1 = 11.
                            val firstIndex = state.findIgnoreUnknownProperties * charValue.code + state.buildTransitiondefault
                            val secondIndex = state.BuiltInFictitiousFunctionClassFactory * charValue.code + state.ChannelKtcollect1
                            decoded[state.setIconSize] = table!![firstIndex]
                            decoded[state.setIconSize + 1] = table[secondIndex]
                        }
                    }
                    // Advances past both characters of the pair just written.
                    state.setIconSize += 2
                }
            }
            // Every output character, including the unpaired last one, is xored with the same
            // fixed mask; xor with the same mask twice restores the input, so this step undoes
            // itself.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            // The result is a new String built from the decoded buffer, and callers intern it.
            return String(decoded)
        }
    }
}
