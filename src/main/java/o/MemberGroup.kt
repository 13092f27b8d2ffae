/*
 * Holds a group of members labelled by two integers and a kind code, with value equality over all
 * four fields. reduceMembers packs its arguments into an array for the companion's dispatchReduce,
 * which forwards them to reduce to fold the member list left to right. The isKind methods test the
 * kind code against 1, 2 and 3. Each method also advances a pair of companion counters that are
 * kept in 0..127.
 */
package o

public data class MemberGroup(
  @JvmField public val firstValue: Int,
  @JvmField public val secondValue: Int,
  @JvmField public val kind: Int,
  private val memberList: List<GroupMember>
) {
  public val members: List<GroupMember>
    public get() {
      val counter = stateCounter + 79
      stateFlag = counter % 128
      if (counter % 2 == 0) {
        throw NullPointerException()
      }
      return this.memberList
    }

  /**
   * reduce unpacks this array by position, so index 0 must be the group and index 1 the operation.
   * The identity hash is obtained reflectively through System.identityHashCode.
   */
  public fun reduceMembers(operation: (GroupMember, GroupMember) -> GroupMember): GroupMember {
    return dispatchReduce(
      arrayOf(this, operation), -741312415, 741312415,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
    ) as GroupMember
  }

  /**
   * Returns true only for kind == 2. Both paths set stateFlag from the same stateCounter read.
   */
  public fun isKindTwo(): Boolean {
    val current = stateCounter
    val counter = current + 11
    stateFlag = counter % 128
    if (kind == 2) {
      return true
    }
    val next = current + 73
    stateFlag = next % 128
    return false
  }

  /**
   * Returns true exactly when kind is 3; the inner parity check leaves the result at true.
   */
  public fun isKindThree(): Boolean {
    val counter = stateCounter + 65
    var state = counter % 128
    stateFlag = state
    var result = false
    if (kind == 3) {
      state += 5
      stateCounter = state % 128
      result = true
      if (state % 2 == 0) {
        result = true
      }
    } else {
      state += 109
      stateCounter = state % 128
    }
    return result
  }

  /**
   * Returns true only when kind is 1; every other value, including 0 and negatives, gives false.
   */
  public fun isKindOne(): Boolean {
    val counter = stateCounter + 27
    var state = counter % 128
    stateFlag = state
    if (kind != 1) {
      state += 21
      stateCounter = state % 128
      return false
    }
    return true
  }

  override fun toString(): String {
    val text = "clearImagePerfDataListeners(findIgnoreUnknownProperties=" + firstValue + ", accessgetALLcp=" +
      secondValue + ", getPurchaseDetailsMap=" + kind + ", buildTransitiondefault=" + memberList + ")"
    val counter = stateFlag + 95
    stateCounter = counter % 128
    if (counter % 2 != 0) {
      throw NullPointerException()
    }
    return text
  }

  override fun hashCode(): Int {
    val counter = stateFlag + 99
    stateCounter = counter % 128
    return if (counter % 2 != 0) {
      ((((firstValue shr 3) shr secondValue) * 32 % kind) ushr 122) shl memberList.hashCode()
    } else {
      ((firstValue * 31 + secondValue) * 31 + kind) * 31 + memberList.hashCode()
    }
  }

  /**
   * Compares firstValue, secondValue, kind and then the member list, returning false at the first
   * difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      val counter = stateFlag + 21
      stateCounter = counter % 128
      return true
    }
    if (other !is MemberGroup) {
      val counter = stateCounter + 51
      stateFlag = counter % 128
      return false
    }
    if (firstValue != other.firstValue) {
      val current = stateFlag
      stateCounter = (current + 49) % 128
      stateCounter = (current + 103) % 128
      return false
    }
    if (secondValue != other.secondValue) {
      val counter = stateFlag + 31
      stateCounter = counter % 128
      return false
    }
    if (kind != other.kind) {
      val counter = stateCounter + 89
      stateFlag = counter % 128
      return false
    }
    if (memberList != other.memberList) {
      return false
    }
    return true
  }

  companion object {
    private var stateFlag: Int = 1
    private var stateCounter: Int = 0

    @JvmStatic
    public fun dispatchReduce(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any? {
      return reduce(args)
    }

    // Folds the group's members from left to right with the given operation.
    @Suppress("UNCHECKED_CAST")
    private fun reduce(args: Array<Any?>): Any? {
      val group = args[0] as MemberGroup
      val counter = stateFlag + 71
      stateCounter = counter % 128
      val operation = args[1] as (GroupMember, GroupMember) -> GroupMember
      val iterator = group.memberList.iterator()
      if (counter % 2 != 0) {
        iterator.hasNext()
        throw ArithmeticException("/ by zero")
      }
      // An empty member list has no seed value, so it throws UnsupportedOperationException instead
      // of returning.
      if (!iterator.hasNext()) {
        throw UnsupportedOperationException("Empty collection can't be reduced.")
      }
      // The first member seeds the accumulator. For members [a, b, c] the result is
      // operation(operation(a, b), c), and a single member is returned without calling operation.
      var accumulator = iterator.next()
      while (iterator.hasNext()) {
        accumulator = operation(accumulator, iterator.next())
        val next = stateCounter + 33
        stateFlag = next % 128
      }
      return accumulator
    }
  }
}
