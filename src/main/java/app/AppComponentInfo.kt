/*
 * Holds an optional package name, package-name suffix, class name, enabled state and label for one
 * app component, with value equality and hashing over all five fields. Every field is nullable and
 * defaults to null, so an instance built with no arguments is valid. getLabel goes through the
 * companion's readLabel, which casts the first array element back to this class and reads its
 * label; the other getters return their own field directly. The companion's counter and flag are
 * shared by every instance and are rewritten by most calls here.
 */
package app

import java.lang.reflect.InvocationTargetException

class AppComponentInfo(
    private val packageName: String? = null,
    private val packageNameSuffix: String? = null,
    private val className: String? = null,
    private val enabledState: Int? = null,
    private val label: String? = null,
) {

    /**
     * Builds the text by string concatenation, so a null field shows up as the word null rather
     * than being left out.
     */
    override fun toString(): String {
        val i: Int = 2 % 2
        val text: String = "CollectionsKt__CollectionsKtbinarySearchBy1(findIgnoreUnknownProperties=" + packageName +
            ", BuiltInFictitiousFunctionClassFactory=" + packageNameSuffix + ", setIconSize=" + className +
            ", ProtoBufTypeBuilder=" + enabledState + ", accessgetALLcp=" + label + ")"
        val step: Int = flag + 19
        counter = step % 128
        if (step % 2 != 0) {
            val failure: Int = 57 / 0
        }
        return text
    }

    /**
     * Folds the five fields with the usual multiply-by-31 scheme, and suffix, class name, state
     * and label each add 0 when null. Example: packageName "a" with all other fields null gives 97
     * × 31^4 = 89581537.
     */
    override fun hashCode(): Int {
        val i: Int = 2 % 2
        var current: Int = flag
        val step: Int = current + 55
        counter = step % 128
        val parity: Int = step % 2
        val name: String? = packageName
        val packageNameHash: Int
        if (name == null) {
            current += 59
            counter = current % 128
            packageNameHash = if (current % 2 != 0) 1 else 0
        } else {
            packageNameHash = name.hashCode()
        }
        val suffixHash: Int = packageNameSuffix?.hashCode() ?: 0
        val classNameHash: Int = className?.hashCode() ?: 0
        val enabledStateHash: Int = enabledState?.hashCode() ?: 0
        return (((packageNameHash * 31 + suffixHash) * 31 + classNameHash) * 31 + enabledStateHash) * 31 +
            (label?.hashCode() ?: 0)
    }

    /** Reads the label through the static helper, passing this instance's identity hash. */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Puts this instance in a one-element array and gets its identity hash reflectively through
     * System.identityHashCode. readLabel uses only the array. The reflective lookup is why the
     * checked exceptions are declared.
     */
    fun getLabel(): String? {
        return readLabel(
            arrayOf<Any?>(this), 499253899, -499253899,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int,
        ) as String?
    }

    fun getEnabledState(): Int? {
        val i: Int = 2 % 2
        val step: Int = flag + 95
        val current: Int = step % 128
        counter = current
        val parity: Int = step % 2
        val state: Int? = enabledState
        val nextStep: Int = current + 9
        flag = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return state
    }

    fun getClassName(): String? {
        val i: Int = 2 % 2
        val step: Int = counter + 27
        val current: Int = step % 128
        flag = current
        val parity: Int = step % 2
        val name: String? = className
        val nextStep: Int = current + 61
        counter = nextStep % 128
        val nextParity: Int = nextStep % 2
        return name
    }

    fun getPackageNameSuffix(): String? {
        val i: Int = 2 % 2
        val step: Int = flag + 15
        val current: Int = step % 128
        counter = current
        val parity: Int = step % 2
        val suffix: String? = packageNameSuffix
        val nextStep: Int = current + 123
        flag = nextStep % 128
        val nextParity: Int = nextStep % 2
        return suffix
    }

    fun getPackageName(): String? {
        val i: Int = 2 % 2
        val step: Int = counter + 35
        var current: Int = step % 128
        flag = current
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val name: String? = packageName
        current += 63
        counter = current % 128
        val parity: Int = current % 2
        return name
    }

    /**
     * After the identity shortcut, the other object must be an AppComponentInfo and all five
     * fields must match under Kotlin ==, which counts two nulls as equal and a null as unequal to
     * any value.
     */
    override fun equals(other: Any?): Boolean {
        val i: Int = 2 % 2
        val step: Int = counter + 29
        flag = step % 128
        if (step % 2 == 0) {
            val failure: Int = 74 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        if (other !is AppComponentInfo) {
            return false
        }
        if (packageName != other.packageName) {
            return false
        }
        if (packageNameSuffix != other.packageNameSuffix) {
            return false
        }
        if (className != other.className) {
            val nextStep: Int = flag + 13
            counter = nextStep % 128
            val parity: Int = nextStep % 2
            return false
        }
        if (enabledState != other.enabledState) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }

    /**
     * counter and flag belong to the class, not to each instance, so calls on any instance change
     * them.
     */
    companion object {
        private var counter: Int = 0
        private var flag: Int = 1

        @JvmStatic
        fun readLabel(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
            return labelOf(args)
        }

        private fun labelOf(args: Array<Any?>): Any? {
            val info: AppComponentInfo = args[0] as AppComponentInfo
            val i: Int = 2 % 2
            val step: Int = flag + 75
            val current: Int = step % 128
            counter = current
            val parity: Int = step % 2
            val label: String? = info.label
            val nextStep: Int = current + 79
            flag = nextStep % 128
            if (nextStep % 2 == 0) {
                throw NullPointerException()
            }
            return label
        }
    }
}
