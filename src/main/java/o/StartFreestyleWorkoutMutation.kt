/*
 * Describes one GraphQL mutation that starts a freestyle workout. It keeps the caller's input and
 * hands out the operation text, name, id, a variable serializer and a response adapter, as an
 * Operation<Data> needs. The response is read into Data, which wraps one StartFreestyleWorkout.
 * That object carries __typename plus three nullable branches: Success with id, startTime and
 * userId, and two error types that each hold a code and a message. Every class keeps a pair of
 * static counters in its companion, shared by all its instances and stepped on most calls, and the
 * parity traces below show that the throws guarded by them are not reached.
 */
package o

import org.joda.time.DateTime
import com.apollographql.apollo3.api.Adapter

/**
 * Holds one input value; equals, hashCode and toString all go through input alone, so two
 * mutations with equal inputs compare equal and hash alike.
 */
class StartFreestyleWorkoutMutation(private val input: StartFreestyleWorkoutInput) :
  Operation<StartFreestyleWorkoutMutation.Data> {
  companion object {
    // Counters stepped on every call; for some parities a call throws.
    private var counterA: Int = 0
    /**
     * counterB starts at 1 and the init block sets it to 13. Every later write adds an odd
     * constant to counterA, and counterA is always written as counterB plus an odd constant, so
     * counterB stays odd and counterA even. Since 128 is even, % 128 keeps that parity.
     */
    private var counterB: Int = 1
    /**
     * Written only by the OPERATION_DOCUMENT getter; the returned text does not depend on them.
     */
    private var documentCounterA: Int = 0
    private var documentCounterB: Int = 1

    init {
      counterB = (counterA + 13) % 128
    }

    val OPERATION_DOCUMENT: String
      get() {
        documentCounterA = (documentCounterB + 11) % 128
        documentCounterB = (documentCounterA + 101) % 128
        // ${'$'} yields a literal dollar sign, so the text declares a variable input of non-null
        // type StartFreestyleWorkoutInput. It selects __typename plus the fields of the three
        // result types, which match the properties of Success and the two error classes.
        return "mutation startFreestyleWorkout(${'$'}input: StartFreestyleWorkoutInput!) { startFreestyleWorkout(input: ${'$'}input) { __typename ... on StartFreestyleWorkoutResponseSuccess { id startTime userId } ... on SubscriptionIdNotFoundError { code message } ... on UserNotAuthorizedError { code message } } }"
      }
  }

  override fun document(): String {
    // counterB is odd, so step is even: from 13 it is 30, the throw is skipped and the text is
    // returned.
    val step = counterB + 17
    counterA = step % 128
    val document = OPERATION_DOCUMENT
    if (step % 2 != 0) throw NullPointerException()
    return document
  }

  /**
   * Returns the fixed name; from counterB 13, counterA becomes 46 and counterB becomes 157 % 128 =
   * 29, still odd.
   */
  override fun name(): String {
    counterA = (counterB + 33) % 128
    counterB = (counterA + 111) % 128
    return "startFreestyleWorkout"
  }

  override fun id(): String {
    // counterB odd plus 85 is even (13 gives 98), so the constant string is returned.
    val step = counterB + 85
    counterA = step % 128
    if (step % 2 != 0) throw ArithmeticException("/ by zero")
    return "ca3967d32a2be352e8e3f3862582410f939299712aa8a94f6cc7f2f970e9d260"
  }

  /**
   * Passes the writer, the scalar adapters and this mutation to VariablesSerializer; the counter
   * writes around the call do not change what is written.
   */
  override fun serializeVariables(writer: Writer, customScalarAdapters: CustomScalarAdapters) {
    counterA = (counterB + 41) % 128
    VariablesSerializer.serialize(writer, customScalarAdapters, this)
    counterA = (counterB + 81) % 128
  }

  override fun adapter(): Adapter<Data> {
    counterA = (counterB + 5) % 128
    // Wraps the Data adapter for reading the response; the writes on either side leave counterA
    // even and counterB odd.
    val adapter = ObjectAdapters.objectAdapter(StartFreestyleWorkoutResponseAdapter.DataAdapter)
    counterB = (counterA + 85) % 128
    return adapter
  }

  fun input(): StartFreestyleWorkoutInput {
    // step is odd counterB plus 19, so even, and input is returned; counterB then becomes even
    // counterA plus 47, odd again.
    val step = counterB + 19
    counterA = step % 128
    val value = input
    if (step % 2 != 0) throw NullPointerException()
    counterB = (counterA + 47) % 128
    return value
  }

  /**
   * The same instance falls through to the bottom, where step is odd plus 3, so even, and true is
   * returned. Another type gives false; otherwise the inputs decide.
   */
  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is StartFreestyleWorkoutMutation) {
        counterA = (counterB + 73) % 128
        return false
      }
      return input == other.input
    }
    val step = counterB + 3
    counterA = step % 128
    return step % 2 == 0
  }

  /**
   * step is odd plus 11, even, so the throw is skipped and the hash equals input's hash,
   * consistent with equals.
   */
  override fun hashCode(): Int {
    val step = counterB + 11
    counterA = step % 128
    val hash = input.hashCode()
    if (step % 2 != 0) throw ArithmeticException("/ by zero")
    return hash
  }

  override fun toString(): String {
    // Only input appears in the text; step is odd counterB plus 119, even, so the text is
    // returned.
    val text = "ExternalSyntheticLambda0(values=$input)"
    val step = counterB + 119
    counterA = step % 128
    if (step % 2 != 0) throw ArithmeticException("/ by zero")
    return text
  }

  /**
   * Error branch with a code and a message. From A=0 and B=1, each counter write adds an odd
   * constant to the other counter, so counterA stays even and counterB odd.
   */
  class SubscriptionIdNotFoundError(
    private val code: String,
    private val message: String
  ) {
    companion object {
      private var counterA: Int = 0
      private var counterB: Int = 1
    }

    /**
     * counterB becomes odd and step = counterB + 1 is even; for example A=0 gives B=65 and step
     * 66, so code is returned.
     */
    fun code(): String {
      counterB = (counterA + 65) % 128
      val value = code
      val step = counterB + 1
      counterA = step % 128
      if (step % 2 != 0) throw NullPointerException()
      return value
    }

    /**
     * counterA becomes even and step = counterA + 95 is odd, so the even-only throw is skipped.
     */
    fun message(): String {
      counterA = (counterB + 101) % 128
      val value = message
      val step = counterA + 95
      counterB = step % 128
      if (step % 2 == 0) throw NullPointerException()
      return value
    }

    /**
     * The same instance gives true. Another type gives false, since odd counterB plus 49 is even.
     * Otherwise code and message must both match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        counterB = (counterA + 13) % 128
        return true
      }
      if (other !is SubscriptionIdNotFoundError) {
        val step = counterB + 49
        counterA = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return false
      }
      if (code != other.code) {
        counterA = (counterB + 75) % 128
        return false
      }
      return message == other.message
    }

    /**
     * Even counterA makes step odd, so the else branch runs; code and message hashes 2 and 5 give
     * 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
      val step = counterA + 61
      counterB = step % 128
      return if (step % 2 == 0) {
        code.hashCode() * 60 ushr message.hashCode()
      } else {
        code.hashCode() * 31 + message.hashCode()
      }
    }

    /**
     * step is odd counterB plus 37, even, so the text is returned.
     */
    override fun toString(): String {
      val text = "valueOf(INotificationSideChannel=$code, valueOf=$message)"
      val step = counterB + 37
      counterA = step % 128
      if (step % 2 != 0) throw NullPointerException()
      return text
    }
  }

  /**
   * Success branch with id, start time and user id. It follows the same even counterA, odd
   * counterB pattern, so none of its throws run.
   */
  class Success(
    private val id: String,
    private val startTime: DateTime,
    private val userId: String
  ) {
    companion object {
      private var counterA: Int = 0
      private var counterB: Int = 1
    }

    /**
     * Odd counterB plus 71 gives an even step, so id is returned.
     */
    fun id(): String {
      val step = counterB + 71
      counterA = step % 128
      val value = id
      if (step % 2 != 0) throw ArithmeticException("/ by zero")
      return value
    }

    /**
     * In both startTime and userId, step is even counterA plus an odd constant, so it is odd and
     * the even-only throw is skipped.
     */
    fun startTime(): DateTime {
      counterB = (counterA + 53) % 128
      val value = startTime
      val step = counterA + 71
      counterB = step % 128
      if (step % 2 == 0) throw NullPointerException()
      return value
    }

    fun userId(): String {
      counterB = (counterA + 105) % 128
      val value = userId
      val step = counterA + 13
      counterB = step % 128
      if (step % 2 == 0) throw ArithmeticException("/ by zero")
      return value
    }

    /**
     * Compares id, startTime and userId in that order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      counterB = (counterA + 53) % 128
      if (this === other) {
        return true
      }
      if (other !is Success) {
        counterA = (counterB + 71) % 128
        return false
      }
      if (id != other.id) {
        return false
      }
      if (startTime != other.startTime) {
        return false
      }
      return userId == other.userId
    }

    /**
     * step is odd counterB plus 67, even, so the second branch runs; hashes 1, 2 and 3 give (1 *
     * 31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
      val step = counterB + 67
      counterA = step % 128
      val result = if (step % 2 != 0) {
        id.hashCode() shl 70 shr startTime.hashCode() shr 74 ushr userId.hashCode()
      } else {
        (id.hashCode() * 31 + startTime.hashCode()) * 31 + userId.hashCode()
      }
      counterB = (counterA + 63) % 128
      return result
    }

    /**
     * step is even counterA plus 25, odd, so the text is returned.
     */
    override fun toString(): String {
      val text = "values(cancelAll=$id, values=$startTime, cancel=$userId)"
      val step = counterA + 25
      counterB = step % 128
      if (step % 2 == 0) throw NullPointerException()
      return text
    }
  }

  /**
   * Mutation result: __typename plus one nullable field for each type selected in
   * OPERATION_DOCUMENT.
   */
  class StartFreestyleWorkout(
    private val __typename: String,
    private val success: Success?,
    private val subscriptionIdNotFoundError: SubscriptionIdNotFoundError?,
    private val userNotAuthorizedError: UserNotAuthorizedError?
  ) {
    companion object {
      private var counterA: Int = 0
      private var counterB: Int = 1
    }

    fun __typename(): String {
      counterA = (counterB + 53) % 128
      val value = __typename
      counterA = (counterB + 49) % 128
      return value
    }

    fun success(): Success? {
      counterA = (counterB + 125) % 128
      val value = success
      counterB = (counterA + 69) % 128
      return value
    }

    fun subscriptionIdNotFoundError(): SubscriptionIdNotFoundError? {
      counterB = (counterA + 121) % 128
      val value = subscriptionIdNotFoundError
      counterB = (counterA + 59) % 128
      return value
    }

    /**
     * step is odd counterB plus 3, even, so the throw is skipped and the field is returned like
     * the other accessors.
     */
    fun userNotAuthorizedError(): UserNotAuthorizedError? {
      val step = counterB + 3
      counterA = step % 128
      val value = userNotAuthorizedError
      if (step % 2 != 0) throw NullPointerException()
      counterB = (counterA + 37) % 128
      return value
    }

    /**
     * Every mismatch branch yields false under the parity rule. __typename gives an even step, so
     * step % 2 != 0 is false; success gives an odd step, so step % 2 == 0 is false;
     * userNotAuthorizedError gives an even step and returns before the throw. True needs all four
     * fields equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StartFreestyleWorkout) {
        return false
      }
      if (__typename != other.__typename) {
        val step = counterB + 51
        counterA = step % 128
        return step % 2 != 0
      }
      if (success != other.success) {
        val step = counterA + 123
        counterB = step % 128
        val result = step % 2 == 0
        counterB = (counterA + 55) % 128
        return result
      }
      if (subscriptionIdNotFoundError != other.subscriptionIdNotFoundError) {
        return false
      }
      if (userNotAuthorizedError != other.userNotAuthorizedError) {
        val step = counterB + 89
        counterA = step % 128
        if (step % 2 == 0) {
          return false
        }
        throw NullPointerException()
      }
      return true
    }

    /**
     * Null branches count as 0 in a 31-based combination; with all three branches null and a
     * __typename hash h, the result is h * 29791, which is 31 cubed.
     */
    override fun hashCode(): Int {
      val hash = __typename.hashCode()
      val successHash: Int
      if (success != null) {
        successHash = success.hashCode()
      } else {
        counterA = (counterB + 89) % 128
        successHash = 0
      }
      val subscriptionErrorHash: Int
      if (subscriptionIdNotFoundError != null) {
        subscriptionErrorHash = subscriptionIdNotFoundError.hashCode()
      } else {
        counterA = (counterB + 57) % 128
        subscriptionErrorHash = 0
      }
      return ((hash * 31 + successHash) * 31 + subscriptionErrorHash) * 31 +
        (userNotAuthorizedError?.hashCode() ?: 0)
    }

    override fun toString(): String {
      val text = "notify(cancelAll=${__typename}, cancel=$success, valueOf=$subscriptionIdNotFoundError, values=$userNotAuthorizedError)"
      // Even counterA plus 13 is odd, so the text is returned.
      val step = counterA + 13
      counterB = step % 128
      if (step % 2 == 0) throw ArithmeticException("/ by zero")
      return text
    }
  }

  /**
   * Error branch shaped like SubscriptionIdNotFoundError, with the same even counterA and odd
   * counterB from A=0 and B=1.
   */
  class UserNotAuthorizedError(
    private val code: String,
    private val message: String
  ) {
    companion object {
      private var counterA: Int = 0
      private var counterB: Int = 1
    }

    /**
     * counterA becomes even and step = counterA + 15 is odd, so code is returned.
     */
    fun code(): String {
      counterA = (counterB + 91) % 128
      val value = code
      val step = counterA + 15
      counterB = step % 128
      if (step % 2 == 0) throw NullPointerException()
      return value
    }

    /**
     * counterB becomes odd and step = counterB + 121 is even, so message is returned.
     */
    fun message(): String {
      counterB = (counterA + 37) % 128
      val value = message
      val step = counterB + 121
      counterA = step % 128
      if (step % 2 != 0) throw NullPointerException()
      return value
    }

    /**
     * True for the same instance or for matching code and message. A message mismatch gives an odd
     * step, so it returns false before the throw; another type also gives false.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is UserNotAuthorizedError) {
        if (code != other.code) {
          counterA = (counterB + 29) % 128
          return false
        }
        if (message == other.message) {
          return true
        }
        val step = counterA + 13
        counterB = step % 128
        if (step % 2 != 0) {
          return false
        }
        throw NullPointerException()
      }
      counterB = (counterA + 33) % 128
      return false
    }

    /**
     * Even counterA plus 43 is odd, so the else branch gives the code hash times 31 plus the
     * message hash.
     */
    override fun hashCode(): Int {
      val step = counterA + 43
      counterB = step % 128
      return if (step % 2 == 0) {
        code.hashCode() * 111 - message.hashCode()
      } else {
        code.hashCode() * 31 + message.hashCode()
      }
    }

    override fun toString(): String {
      val text = "cancel(INotificationSideChannel=$code, values=$message)"
      // Even counterA plus 29 is odd, so the text is returned.
      val step = counterA + 29
      counterB = step % 128
      if (step % 2 == 0) throw NullPointerException()
      return text
    }
  }

  /**
   * Top-level response data, holding only the StartFreestyleWorkout result.
   */
  class Data(private val startFreestyleWorkout: StartFreestyleWorkout) : Operation.Data {
    companion object {
      private var counterA: Int = 0
      private var counterB: Int = 1
    }

    fun startFreestyleWorkout(): StartFreestyleWorkout {
      // Even counterA plus 107 is odd, so the wrapped result is returned.
      val step = counterA + 107
      counterB = step % 128
      val value = startFreestyleWorkout
      if (step % 2 == 0) throw ArithmeticException("/ by zero")
      counterB = (counterA + 83) % 128
      return value
    }

    /**
     * Equal when both wrap equal StartFreestyleWorkout values; the counter writes do not change
     * the result.
     */
    override fun equals(other: Any?): Boolean {
      counterB = (counterA + 23) % 128
      if (this === other) {
        counterB = (counterA + 13) % 128
        counterA = (counterB + 89) % 128
        return true
      }
      if (other !is Data) {
        return false
      }
      return startFreestyleWorkout == other.startFreestyleWorkout
    }

    override fun hashCode(): Int {
      counterA = (counterB + 95) % 128
      val hash = startFreestyleWorkout.hashCode()
      // Odd counterB plus 43 is even, so the throw is skipped and the wrapped result's hash is
      // returned.
      val step = counterB + 43
      counterA = step % 128
      if (step % 2 != 0) throw NullPointerException()
      return hash
    }

    override fun toString(): String {
      val text = "INotificationSideChannel(values=$startFreestyleWorkout)"
      counterB = (counterA + 89) % 128
      return text
    }
  }
}
