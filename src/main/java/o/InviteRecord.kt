/*
 * Holds one invite's eight values (name, accepted flag, optional message and user id, details,
 * users, code and id) and gives them value-style equality, hashing and a text form. Name, details
 * and invite id sit in private fields read through getters, while the other five are public JVM
 * fields. Most members also rewrite two counters shared by every instance, each kept in 0..127 by
 * taking a sum modulo 128.
 */
package o


import com.calmevan.schedule.core.common.dto.invites.InviteDetails
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers

class InviteRecord(name: String, @JvmField val accepted: Boolean, @JvmField val message: String?, @JvmField val userId: InviteUserId?,
  calibration: InviteDetails, @JvmField val users: InviteUsers, @JvmField val code: String, inviteId: InviteId) {
    private val _name = name
    private val _calibration = calibration
    private val _inviteId = inviteId

    /**
     * Shared by all instances and starting at 1 and 0; members set one from the other plus a
     * constant, modulo 128, so sequenceF 0 plus 51 in toString stores 51 in sequenceE.
     */
    companion object {
        private var sequenceE = 1
        private var sequenceF = 0
    }

    override fun toString(): String {
        var i = 2 % 2
        // Kotlin concatenation writes a null message or userId as the text null, and every other
        // value through its own toString.
        var s = "registerOnSharedPreferenceChangeListener(accessgetALLcp=" + _name + ", buildTransitiondefault=" + accepted + ", getPurchaseDetailsMap=" + message + ", ChannelKtcollect1=" + userId + ", BuiltInFictitiousFunctionClassFactory=" + _calibration + ", findIgnoreUnknownProperties=" + users + ", setIconSize=" + code + ", ProtoBufTypeBuilder=" + _inviteId + ")"
        var i1 = sequenceF + 51
        sequenceE = i1 % 128
        var i2 = i1 % 2
        return s
    }

    override fun hashCode(): Int {
        var i = 2 % 2
        var hashCode = _name.hashCode()
        var hashCode1 = accepted.hashCode()
        var s = message
        var i1 = 0
        var i2: Int
        // A null message adds 0 to the hash, which agrees with equals treating two null messages
        // as equal.
        if (s == null) {
            var i3 = sequenceF + 21
            sequenceE = i3 % 128
            var i4 = i3 % 2
            i2 = 0
        } else {
            i2 = s.hashCode()
            var i3 = sequenceE + 51
            sequenceF = i3 % 128
            var i4 = i3 % 2
        }
        var id = userId
        // A null userId leaves i1 at 0, so it also adds 0 to the hash.
        if (id == null) {
            var i3 = sequenceF + 69
            sequenceE = i3 % 128
            var i4 = i3 % 2
        } else {
            i1 = id.hashCode()
        }
        // Folds the field hashes with multiplier 31 in constructor order, so order matters; with
        // every hash 0 except the invite id at 5, the result is 5.
        return ((((((hashCode * 31 + hashCode1) * 31 + i2) * 31 + i1) * 31 + _calibration.hashCode()) * 31 +
            users.hashCode()) * 31 + code.hashCode()) * 31 + _inviteId.hashCode()
    }

    /**
     * Returns the constructor's details object itself; the getter only adds counter updates.
     */
    val calibration: InviteDetails
        get() {
            var i = 2 % 2
            var i1 = sequenceF + 41
            sequenceE = i1 % 128
            var i2 = sequenceE
            var i3 = i1 % 2
            var result = _calibration
            var i4 = i2 + 27
            sequenceF = i4 % 128
            var i5 = i4 % 2
            return result
        }

    val inviteId: InviteId
        get() {
            var i = 2 % 2
            var i1 = sequenceF
            var i2 = i1 + 47
            sequenceE = i2 % 128
            var i3 = i2 % 2
            var result = _inviteId
            var i4 = i1 + 21
            sequenceE = i4 % 128
            if (i4 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return result
        }

    val name: String
        get() {
            var i = 2 % 2
            var i1 = sequenceF
            var i2 = i1 + 121
            sequenceE = i2 % 128
            var result: String
            if (i2 % 2 == 0) {
                result = _name
                var i4 = 37 / 0
            } else {
                result = _name
            }
            i1 += 111
            sequenceE = i1 % 128
            var i3 = i1 % 2
            return result
        }

    override fun equals(other: Any?): Boolean {
        var i = 2 % 2
        var z = true
        // The same reference is equal at once; otherwise other must be an InviteRecord, then
        // fields compare in constructor order and the first mismatch ends the check.
        if (this === other) {
            return true
        }
        if (other !is InviteRecord) {
            return false
        }
        if (_name != other._name) {
            var i7 = sequenceE + 61
            sequenceF = i7 % 128
            var i8 = i7 % 2
            return false
        }
        if (accepted != other.accepted) {
            var i6 = sequenceF + 65
            sequenceE = i6 % 128
            return if (i6 % 2 != 0) false else z
        }
        if (message != other.message) {
            var i1 = sequenceE
            var i2 = i1 + 13
            sequenceF = i2 % 128
            var i3 = i2 % 2
            var i4 = i1 + 1
            sequenceF = i4 % 128
            var i5 = i4 % 2
            return false
        }
        // Nullable userId compares with Kotlin ==, so two nulls are equal and null versus a value
        // is not.
        if (userId != other.userId) return false
        else if (_calibration != other._calibration) return false
        else if (users != other.users) return false
        else if (code != other.code) return false
        else return _inviteId == other._inviteId
    }
}
