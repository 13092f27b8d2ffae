/*
 * Holds a name, value and label string and gives them value-style equality, hashing and a text
 * form, with each field read through its own getter. Every member also rewrites two counters
 * shared by all instances, each kept in 0..127 by taking a sum modulo 128.
 */
package o

class SettingsThreadKey(name: String, value: String, label: String) {
    private val _name = name
    private val _value = value
    private val _label = label

    /**
     * Start at 0 and 1, so toString with sequenceD at 1 stores (1 + 9) % 128 = 10 in sequenceC.
     */
    companion object {
        private var sequenceC = 0
        private var sequenceD = 1
    }

    override fun toString(): String {
        var i = 2 % 2
        // The text lists the three values in name, value, label order through plain concatenation.
        var s = "registerObserverAtSettingsThread(setIconSize=" + _name + ", accessgetALLcp=" + _value + ", findIgnoreUnknownProperties=" + _label + ")"
        var i1 = sequenceD + 9
        sequenceC = i1 % 128
        if (i1 % 2 == 0) {
            return s as String
        } else {
            throw NullPointerException()
        }
    }

    override fun hashCode(): Int {
        var i = 2 % 2
        var i1 = sequenceD + 33
        sequenceC = i1 % 128
        if (i1 % 2 != 0) {
            var i2 = (((_name.hashCode() ushr 2) * _value.hashCode()) + 30) * _label.hashCode()
            return i2
        }
        // Folds the three string hashes with multiplier 31; for hashes 1, 2 and 3 it gives
        // (1*31+2)*31+3 = 1026.
        var i3 = ((_name.hashCode() * 31) + _value.hashCode()) * 31 + _label.hashCode()
        return i3
    }

    val name: String
        get() {
            var i = 2 % 2
            var i1 = sequenceD + 17
            sequenceC = i1 % 128
            var i2 = sequenceC
            var i3 = i1 % 2
            // Returns the constructor's name string itself.
            var result = _name
            var i4 = i2 + 73
            sequenceD = i4 % 128
            if (i4 % 2 == 0) {
                var i5 = 77 / 0
            }
            return result
        }

    val value: String
        get() {
            var i = 2 % 2
            var i1 = sequenceC
            var i2 = i1 + 35
            sequenceD = i2 % 128
            var i3 = i2 % 2
            var result = _value
            var i4 = i1 + 43
            sequenceD = i4 % 128
            var i5 = i4 % 2
            return result
        }

    val label: String
        get() {
            var i = 2 % 2
            var counter = sequenceD
            var i1 = counter + 5
            sequenceC = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            var result = _label
            counter += 115
            sequenceC = counter % 128
            var i2 = counter % 2
            return result
        }

    override fun equals(other: Any?): Boolean {
        var i = 2 % 2
        var i1 = sequenceD + 109
        sequenceC = i1 % 128
        if (i1 % 2 != 0) {
            var i2 = 26 / 0
        }
        // Identity short-circuits to true, and any object of another type, including null, returns
        // false.
        if (this === other) {
            var i3 = sequenceC + 121
            sequenceD = i3 % 128
            var i4 = i3 % 2
            var i5 = sequenceC + 117
            sequenceD = i5 % 128
            var i6 = i5 % 2
            return true
        } else if (other !is SettingsThreadKey) {
            return false
        } else {
            // Name is checked first, so a differing name returns false without comparing value or
            // label.
            if (_name != other._name) return false
            else if (_value != other._value) return (sequenceD + 93).let {
                sequenceC = it % 128
                it % 2 != 0
            }
            else return if (_label == other._label) true else {
                var i7 = sequenceD + 115
                sequenceC = i7 % 128
                var i8 = i7 % 2
                var i9 = sequenceD + 25
                sequenceC = i9 % 128
                if (i9 % 2 == 0) {
                    false
                } else {
                    (null as Any).hashCode()
                    throw NullPointerException()
                }
            }
        }
    }
}
