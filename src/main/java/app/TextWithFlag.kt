package app

class TextWithFlag(private val text: String, private val flag: Boolean) {

    override fun equals(other: Any?): Boolean {
        val ignored = 2 % 2
        if (this === other) {
            val step = branchCounter + 83
            branchToggle = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // A null argument fails this is-check, so equals(null) returns false.
        if (other !is TextWithFlag) {
            val step = branchToggle + 73
            branchCounter = step % 128
            val next = branchCounter + 115
            branchToggle = next % 128
            return false
        }
        // Text is compared before flag. Both must match for equality.
        if (text != other.text) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        val step = branchToggle + 67
        branchCounter = step % 128
        return true
    }

    override fun hashCode(): Int {
        val ignored = 2 % 2
        val step = branchCounter + 7
        branchToggle = step % 128
        val hash = if (step % 2 != 0) {
            text.hashCode() / 17 - flag.hashCode()
        } else {
            // Int arithmetic wraps on overflow. With text hash 2 and flag true (Boolean hash
            // 1231), this gives 2*31+1231 = 1293.
            text.hashCode() * 31 + flag.hashCode()
        }
        val next = branchCounter + 43
        branchToggle = next % 128
        if (next % 2 != 0) {
            val trap = 9 / 0
        }
        return hash
    }

    override fun toString(): String {
        val ignored = 2 % 2
        val string = "PostClassSummaryFragmentModule_ContributesPostClassHeaderViewinclass_platform_digital_post_class_core_release(setIconSize=" +
            text + ", BuiltInFictitiousFunctionClassFactory=" + flag + ")"
        val step = branchToggle + 69
        branchCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return string
    }

    fun text(): String {
        val ignored = 2 % 2
        val step = branchCounter + 13
        branchToggle = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    fun flag(): Boolean {
        val ignored = 2 % 2
        val step = branchToggle + 67
        branchCounter = step % 128
        val value = flag
        val next = branchCounter + 5
        branchToggle = next % 128
        return value
    }

    companion object {
        // Parity state; odd or even values decide which branch runs
        private var branchCounter = 1
        private var branchToggle = 0
    }
}
