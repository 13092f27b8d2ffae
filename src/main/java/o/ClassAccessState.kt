/*
 * Holds a fixed snapshot of a class's access situation: its source, details, status, owner, items,
 * optional error toast, the active, paused, hidden, locked and ready flags, its users, gating
 * state and optional deals. Each value is exposed through its own accessor. Most accessors read
 * the field directly, while ready() and users() go through the companion's dispatch, which picks
 * readReady or readUsers from its integer arguments. The companion keeps two counters shared by
 * every instance, and accessors, equals, hashCode and toString update them modulo 128, so even
 * reads write shared state. equals, hashCode and toString cover all fourteen constructor fields.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.RaltabexUser

/**
 * All fields are private vals set once in the constructor. toast and deals are the only nullable
 * ones, and the class treats null there as an ordinary value: it hashes to 0 and is equal only to
 * another null.
 */
class ClassAccessState(private val source: ContentSource, private val classDetails: ClassDetails, private val isActive: Boolean, private val status: AccessStatus, private val owner: AccessOwner, private val items: List<AccessItem>, private val toast: ErrorToast?, private val isPaused: Boolean, private val isHidden: Boolean, private val isLocked: Boolean, private val isReady: Boolean, private val users: List<RaltabexUser>, private val gatingState: ClassGatingState, private val deals: AllDealsAndPrices?) {

    /**
     * Returns isActive unchanged; the counter arithmetic around the read moves only the shared
     * counters and has no effect on the result.
     */
    fun active(): Boolean {
        val i = 2 % 2
        val switchCounter = secondaryCounter
        val i1 = switchCounter + 47
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        val z = this.isActive
        val i3 = switchCounter + 99
        primaryCounter = i3 % 128
        val i4 = i3 % 2
        return z
    }

    /**
     * Reads isReady through dispatch, passing this as the only array element and its identity hash
     * as the child argument; the boxed result is cast back to Boolean, which holds only when
     * dispatch lands in readReady.
     */
    fun ready(): Boolean {
        return dispatch(arrayOf<Any?>(this), -1053214866, 1053214867, System.identityHashCode(this)) as Boolean
    }

    /**
     * The unchecked cast holds only when dispatch goes to readUsers, which returns the users field
     * itself, so callers share the very list this state holds.
     */
    @Suppress("UNCHECKED_CAST")
    fun users(): List<RaltabexUser> {
        return dispatch(arrayOf<Any?>(this), 566867730, -566867730, System.identityHashCode(this)) as List<RaltabexUser>
    }

    /**
     * Returns the stored items list itself rather than a copy.
     */
    fun items(): List<AccessItem> {
        val i = 2 % 2
        val i1 = primaryCounter + 37
        secondaryCounter = i1 % 128
        val i2 = secondaryCounter
        val i3 = i1 % 2
        val list = this.items
        val i4 = i2 + 33
        primaryCounter = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    fun source(): ContentSource {
        val i = 2 % 2
        var i1 = primaryCounter
        val i2 = i1 + 105
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val contentSource = this.source
        i1 += 111
        secondaryCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return contentSource
    }

    fun status(): AccessStatus {
        val i = 2 % 2
        val i1 = secondaryCounter + 57
        primaryCounter = i1 % 128
        val i2 = primaryCounter
        val i3 = i1 % 2
        val accessStatus = this.status
        val i4 = i2 + 101
        secondaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return accessStatus
    }

    fun paused(): Boolean {
        val i = 2 % 2
        val i1 = primaryCounter
        val i2 = i1 + 101
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        val z = this.isPaused
        val i4 = i1 + 125
        secondaryCounter = i4 % 128
        val i5 = i4 % 2
        return z
    }

    fun hidden(): Boolean {
        val i = 2 % 2
        var switchCounter = secondaryCounter
        val i1 = switchCounter + 89
        primaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val z = this.isHidden
        switchCounter += 53
        primaryCounter = switchCounter % 128
        if (switchCounter % 2 == 0) {
            throw NullPointerException()
        }
        return z
    }

    fun locked(): Boolean {
        val i = 2 % 2
        val i1 = primaryCounter + 49
        secondaryCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return this.isLocked
    }

    fun owner(): AccessOwner {
        val i = 2 % 2
        val switchCounter = secondaryCounter
        val i1 = switchCounter + 7
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        val accessOwner = this.owner
        val i3 = switchCounter + 53
        primaryCounter = i3 % 128
        val i4 = i3 % 2
        return accessOwner
    }

    /**
     * Returns null when no error toast was supplied, so callers must handle the nullable result.
     */
    fun toast(): ErrorToast? {
        val i = 2 % 2
        val i1 = secondaryCounter + 39
        primaryCounter = i1 % 128
        val i2 = primaryCounter
        val i3 = i1 % 2
        val errorToast = this.toast
        val i4 = i2 + 57
        secondaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 62 / 0
        }
        return errorToast
    }

    fun gatingState(): ClassGatingState {
        val i = 2 % 2
        val i1 = secondaryCounter + 81
        primaryCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return this.gatingState
    }

    fun classDetails(): ClassDetails {
        val i = 2 % 2
        val i1 = primaryCounter
        val i2 = i1 + 39
        secondaryCounter = i2 % 128
        val i3 = i2 % 2
        val details = this.classDetails
        val i4 = i1 + 31
        secondaryCounter = i4 % 128
        val i5 = i4 % 2
        return details
    }

    /**
     * Null means no deals and prices were supplied; hashCode maps that to 0 and equals treats two
     * nulls as equal.
     */
    fun deals(): AllDealsAndPrices? {
        val i = 2 % 2
        val switchCounter = secondaryCounter
        val i1 = switchCounter + 107
        primaryCounter = i1 % 128
        val i2 = i1 % 2
        val allDealsAndPrices = this.deals
        val i3 = switchCounter + 31
        primaryCounter = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 75 / 0
        }
        return allDealsAndPrices
    }

    /**
     * Concatenates every field in constructor order, each after a fixed label and separated by
     * commas. The labels are literal text unrelated to the field names, so anything reading this
     * output must match them exactly as written. A null toast or null deals prints as the text
     * null.
     */
    override fun toString(): String {
        val i = 2 % 2
        val str = "getLogoutText(ViewportPluginDefaultImpls=" + this.source + ", setIconSize=" + this.classDetails + ", getPurchaseDetailsMap=" + this.isActive + ", updateHead=" + this.status + ", buildTransitiondefault=" + this.owner + ", findIgnoreUnknownProperties=" + this.items + ", ProtoBufTypeBuilder=" + this.toast + ", scheduleImpl=" + this.isPaused + ", registerStringToReplace=" + this.isHidden + ", getCertificatePinner=" + this.isLocked + ", OverwritingInputMerger=" + this.isReady + ", ChannelKtcollect1=" + this.users + ", BuiltInFictitiousFunctionClassFactory=" + this.gatingState + ", accessgetALLcp=" + this.deals + ")"
        val i2 = secondaryCounter + 55
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    /**
     * Folds the fourteen field hashes in constructor order with the multiply-by-31-then-add
     * scheme, where a null toast or null deals adds 0. Int arithmetic wraps silently on overflow,
     * which does not matter for a hash.
     */
    override fun hashCode(): Int {
        val hashCode: Int
        val i = 2 % 2
        val hashCode3 = this.source.hashCode()
        val hashCode4 = this.classDetails.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping any flag
        // changes its term.
        val hashCode5 = this.isActive.hashCode()
        val hashCode6 = this.status.hashCode()
        val hashCode7 = this.owner.hashCode()
        val hashCode8 = this.items.hashCode()
        // A null toast contributes 0, matching the elvis handling of deals below, so equal states
        // without a toast hash alike.
        val errorToast = this.toast
        if (errorToast == null) {
            val i2 = primaryCounter + 87
            secondaryCounter = i2 % 128
            val i3 = i2 % 2
            hashCode = 0
        } else {
            hashCode = errorToast.hashCode()
            val i4 = secondaryCounter + 95
            primaryCounter = i4 % 128
            val i5 = i4 % 2
        }
        val hashCode9 = this.isPaused.hashCode()
        val hashCode10 = this.isHidden.hashCode()
        val hashCode11 = this.isLocked.hashCode()
        val hashCode12 = this.isReady.hashCode()
        val hashCode13 = this.users.hashCode()
        val hashCode14 = this.gatingState.hashCode()
        val allDealsAndPrices = this.deals
        val hashCode2 = allDealsAndPrices?.hashCode() ?: 0
        // For two fields with hashes 1 and 2 the same fold gives 1 * 31 + 2 = 33. Here each later
        // field is added after one more multiply by 31, so swapping two fields generally changes
        // the result.
        return (((((((((((((((((((((((((hashCode3 * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + hashCode14) * 31) + hashCode2
    }

    /**
     * Checks fields in constructor order and returns false at the first mismatch; two states are
     * equal only when all fourteen fields match.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        // The same reference short-circuits to true without comparing any field.
        if (this === other) {
            val i2 = secondaryCounter + 105
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            return true
        }
        // Any object that is not a ClassAccessState, null included, is unequal.
        if (other !is ClassAccessState) {
            return false
        }
        val classAccessState = other
        if (this.source != classAccessState.source) {
            return false
        }
        if (this.classDetails != classAccessState.classDetails) {
            return false
        }
        if (this.isActive != classAccessState.isActive) {
            return false
        }
        // status alone is compared by reference identity with !==, so two distinct objects that
        // are equal by equals still make the states unequal.
        if (this.status !== classAccessState.status) {
            return false
        }
        if (this.owner != classAccessState.owner) {
            val i8 = secondaryCounter + 97
            primaryCounter = i8 % 128
            val i9 = primaryCounter
            val i10 = i8 % 2
            val i11 = i9 + 63
            secondaryCounter = i11 % 128
            if (i11 % 2 != 0) {
                val i12 = 64 / 0
            }
            return false
        }
        if (this.items != classAccessState.items) {
            return false
        }
        // != handles null on either side: two null toasts compare equal, while null against a
        // value does not.
        if (this.toast != classAccessState.toast) {
            val i11 = secondaryCounter + 109
            primaryCounter = i11 % 128
            val i12 = i11 % 2
            return false
        }
        if (this.isPaused != classAccessState.isPaused) {
            return false
        }
        if (this.isHidden != classAccessState.isHidden) {
            val i13 = secondaryCounter + 1
            primaryCounter = i13 % 128
            val i14 = i13 % 2
            return false
        }
        if (this.isLocked != classAccessState.isLocked) {
            val i15 = secondaryCounter + 61
            primaryCounter = i15 % 128
            if (i15 % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (this.isReady != classAccessState.isReady) {
            return false
        }
        if (this.users != classAccessState.users) {
            return false
        }
        // The last two fields are checked together. True comes back only when both gatingState and
        // deals match, and deals may be null on either side.
        if (this.gatingState == classAccessState.gatingState) {
            if (this.deals == classAccessState.deals) {
                return true
            }
            val i18 = primaryCounter + 89
            secondaryCounter = i18 % 128
            val i19 = i18 % 2
        }
        return false
    }

    /**
     * Both counters are shared by every ClassAccessState in the process. Each stored value stays
     * within 0..127 because every assignment takes a non-negative sum modulo 128.
     */
    companion object {
        private var primaryCounter = 1
        private var secondaryCounter = 0

        // Routes to the users reader or the ready-flag reader depending on the arguments.
        @JvmStatic
        fun dispatch(argArray: Array<Any?>, selector: Int, size: Int, child: Int): Any {
            // The bitwise expression mixes selector, size and child. Only a result of exactly 1
            // selects readReady; any other value selects readUsers, so a caller passing unexpected
            // arguments gets the users list back.
            val inverted = size.inv()
            return if (selector * -300 + size * 302 + (selector or size or child).inv() * -301 + ((inverted or child).inv() or (child.inv() or selector).inv()) * -301 + ((selector.inv() or child).inv() or inverted) * 301 != 1) readUsers(argArray) else readReady(argArray)
        }

        private fun readReady(argArray: Array<Any?>): Any {
            // argArray must hold a ClassAccessState at index 0, or the cast throws
            // ClassCastException; any further elements are ignored.
            val state = argArray[0] as ClassAccessState
            val i = 2 % 2
            val i1 = secondaryCounter + 37
            primaryCounter = i1 % 128
            val i2 = primaryCounter
            val i3 = i1 % 2
            val z = state.isReady
            val i4 = i2 + 89
            secondaryCounter = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 32 / 0
                return z
            }
            return z
        }

        private fun readUsers(argArray: Array<Any?>): Any {
            // Same precondition as readReady: index 0 must be a ClassAccessState, and the users
            // list is returned as Any without copying.
            val state = argArray[0] as ClassAccessState
            val i = 2 % 2
            val i1 = secondaryCounter + 83
            primaryCounter = i1 % 128
            val i2 = primaryCounter
            val i3 = i1 % 2
            val list = state.users
            val i4 = i2 + 93
            secondaryCounter = i4 % 128
            val i5 = i4 % 2
            return list
        }
    }
}
