/*
 * Stores five Long values. Separate accessors return the first, third, fourth and fifth values,
 * and the second value is read only through the static dispatch path. equals, hashCode and
 * toString all work over the five fields in declaration order through LongUtils. Every accessor,
 * dispatch and the object methods also rewrite the companion counters, which all instances share.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

class LongQuintuple private constructor(
  private val first: Long,
  private val second: Long,
  private val third: Long,
  private val fourth: Long,
  private val fifth: Long
) {

  /**
   * Never reads the marker argument, so null or any other value builds the same object.
   */
  constructor(
    first: Long,
    second: Long,
    third: Long,
    fourth: Long,
    fifth: Long,
    marker: DefaultConstructorMarker?
  ) : this(first, second, third, fourth, fifth)

  companion object {
    @JvmStatic
    private var stateA = 0
    @JvmStatic
    private var stateB = 1

    // Ignores all three Int arguments and returns the second field of the LongQuintuple at index
    // 0, boxed as Any.
    @JvmStatic
    fun dispatch(arrayOfObject: Array<Any?>, i2: Int, i3: Int, i4: Int): Any = dispatchValue(arrayOfObject)

    @JvmStatic
    private fun dispatchValue(objArr: Array<Any?>): Any {
      // A first element that is not a LongQuintuple fails here with a ClassCastException.
      val objArr2 = objArr[0] as LongQuintuple
      val i2 = 2 % 2
      val i3 = stateA + 61
      var i4 = i3 % 128
      stateB = i4
      val i5 = i3 % 2
      val j = objArr2.second
      if (i5 == 0) {
        val i6 = 54 / 0
      }
      i4 += 13
      stateA = i4 % 128
      if (i4 % 2 != 0) {
        throw NullPointerException()
      }
      return j
    }
  }

  // Reads the second value through the static dispatcher
  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    java.lang.reflect.InvocationTargetException::class
  )
  /**
   * Gets the identity hash reflectively and passes it only as the last dispatch argument, which
   * dispatch never reads. The boxed result is then cast back to Long.
   */
  fun firstViaIdentity(): Long {
    return dispatch(
      arrayOf<Any?>(this), 1609333231, -1609333231,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
    ) as Long
  }

  fun fourthValue(): Long {
    val i2 = 2 % 2
    val i3 = stateB + 31
    var i4 = i3 % 128
    stateA = i4
    val i5 = i3 % 2
    val value = fourth
    if (i5 != 0) {
      val i6 = 89 / 0
    }
    i4 += 41
    stateB = i4 % 128
    val i6 = i4 % 2
    return value
  }

  fun thirdValue(): Long {
    val i2 = 2 % 2
    val i3 = stateA + 35
    var i4 = i3 % 128
    stateB = i4
    if (i3 % 2 == 0) {
      throw NullPointerException()
    }
    val value = third
    i4 += 101
    stateA = i4 % 128
    val i5 = i4 % 2
    return value
  }

  fun fifthValue(): Long {
    val i2 = 2 % 2
    val i3 = stateB + 101
    stateA = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
    return fifth
  }

  /**
   * Both counter writes go to stateA and start from the same stateB, so the second write replaces
   * the first.
   */
  fun firstValue(): Long {
    val i2 = 2 % 2
    val i3 = stateB
    val i4 = i3 + 69
    stateA = i4 % 128
    val i5 = i4 % 2
    val value = first
    val i6 = i3 + 7
    stateA = i6 % 128
    val i7 = i6 % 2
    return value
  }

  /**
   * Renders each value with LongUtils.longToString, keeping declaration order, between fixed
   * labels.
   */
  override fun toString(): String {
    val i2 = 2 % 2
    val str = "collectValueFromNonCancelledFuture(findIgnoreUnknownProperties=" + LongUtils.longToString(longValue = first) +
      ", setIconSize=" + LongUtils.longToString(longValue = second) +
      ", accessgetALLcp=" + LongUtils.longToString(longValue = third) +
      ", BuiltInFictitiousFunctionClassFactory=" + LongUtils.longToString(longValue = fourth) +
      ", ProtoBufTypeBuilder=" + LongUtils.longToString(longValue = fifth) + ")"
    val i3 = stateB + 39
    stateA = i3 % 128
    if (i3 % 2 != 0) {
      val i4 = 67 / 0
    }
    return str
  }

  /**
   * Folds the five field hashes from left to right with multiplier 31, and Int overflow wraps
   * silently. Example: if every longHash returned 1, the result would be
   * ((((1*31+1)*31+1)*31+1)*31+1) = 954305.
   */
  override fun hashCode(): Int {
    val i2 = 2 % 2
    val i3 = stateB + 111
    stateA = i3 % 128
    val i4 = i3 % 2
    val result = (((LongUtils.longHash(longValue = first) * 31 +
      LongUtils.longHash(longValue = second)) * 31 +
      LongUtils.longHash(longValue = third)) * 31 +
      LongUtils.longHash(longValue = fourth)) * 31 +
      LongUtils.longHash(longValue = fifth)
    val i5 = stateB + 37
    stateA = i5 % 128
    val i6 = i5 % 2
    return result
  }

  /**
   * Identity short-circuits to true. Otherwise other must be a LongQuintuple, and the fields are
   * compared in order, returning false at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    val i2 = 2 % 2
    val i3 = stateB + 65
    var i4 = i3 % 128
    stateA = i4
    if (i3 % 2 != 0) {
      val i5 = 11 / 0
      if (this === other) {
        i4 += 113
        stateB = i4 % 128
        val i6 = i4 % 2
        return true
      }
    } else if (this === other) {
      i4 += 113
      stateB = i4 % 128
      val i5 = i4 % 2
      return true
    }
    if (other !is LongQuintuple) {
      return false
    }
    if (!LongUtils.longEquals(longValue0 = first, longValue1 = other.first)) {
      return false
    }
    // When the second field differs, the remaining checks are skipped and the final false is
    // returned.
    if (LongUtils.longEquals(longValue0 = second, longValue1 = other.second)) {
      if (!LongUtils.longEquals(longValue0 = third, longValue1 = other.third)) {
        val i5 = stateA + 113
        stateB = i5 % 128
        val i6 = i5 % 2
        return false
      }
      if (!LongUtils.longEquals(longValue0 = fourth, longValue1 = other.fourth)) {
        return false
      }
      if (!LongUtils.longEquals(longValue0 = fifth, longValue1 = other.fifth)) {
        val i5 = stateB + 83
        val i6 = i5 % 128
        stateA = i6
        val i7 = i5 % 2
        val i8 = i6 + 43
        stateB = i8 % 128
        val i9 = i8 % 2
        return false
      }
      val i5 = stateA + 99
      stateB = i5 % 128
      val i6 = i5 % 2
      return true
    }
    return false
  }
}
