/*
 * Wraps each of the eight body objects in a composable lambda instance created once. Each instance
 * uses the same key that object passes to its trace event, with false as the second argument. The
 * instances are exposed as JVM fields, plus getters for lambdas 1 to 5. Each getter reads and
 * rewrites the shared counters stateA and stateB modulo 128 before returning the stored field.
 * Getter 1 goes through lookupCarouselLambda1 and then readCarouselLambda1, passing this object in
 * an array along with a reflectively computed identity hash.
 */
package app

import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.Composer

object CarouselSingletons {
  // Call counters; their parity steers the branches that throw.
  private var stateA: Int = 1

  /**
   * Initializers run in textual order, so all eight instances exist before stateB is assigned and
   * before the init block runs.
   */
  @JvmField
  public val carouselLambda1: Function3<Int, Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(1300513484, false,
      CarouselLambda1) as Function3<Int, Composer, Int, Unit>

  @JvmField
  public val carouselLambda2: Function3<Int, Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(-1872317169, false,
      CarouselLambda2) as Function3<Int, Composer, Int, Unit>

  @JvmField
  public val carouselLambda3: Function3<Int, Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(-1023760146, false,
      CarouselLambda3) as Function3<Int, Composer, Int, Unit>

  @JvmField
  public val carouselLambda4: Function2<Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(477389751, false,
      CarouselLambda4) as Function2<Composer, Int, Unit>

  @JvmField
  public val carouselLambda5: Function2<Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(1750945919, false,
      CarouselLambda5) as Function2<Composer, Int, Unit>

  @JvmField
  public val carouselLambda6: Function3<Int, Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(-418416729, false,
      CarouselLambda6) as Function3<Int, Composer, Int, Unit>

  @JvmField
  public val carouselLambda7: Function3<Int, Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(-833743546, false,
      CarouselLambda7) as Function3<Int, Composer, Int, Unit>

  @JvmField
  public val carouselLambda8: Function3<Int, Composer, Int, Unit> =
      ComposableLambdaKt.composableLambdaInstance(-1249070363, false,
      CarouselLambda8) as Function3<Int, Composer, Int, Unit>

  /**
   * Declared after the lambda fields, so it is set to 0 after them and then overwritten by the
   * init block that follows.
   */
  private var stateB: Int = 0

  /**
   * With stateA at 1, step is 86, so stateB starts at 86 when the first getter is called.
   */
  init {
    val step: Int = stateA + 85
    stateB = step % 128
    val parity: Int = step % 2
  }

  @JvmStatic
  public fun lookupCarouselLambda1(args: Array<Any?>, keyA: Int, keyB: Int, hash: Int): Any {
    // keyA, keyB and hash are accepted but not read; only args is passed on.
    return readCarouselLambda1(args)
  }

  @JvmStatic
  private fun readCarouselLambda1(args: Array<Any?>): Any {
    // args must hold this object at index 0. Any other object there fails the cast with
    // ClassCastException, and an empty array fails with ArrayIndexOutOfBoundsException.
    val owner: CarouselSingletons = args[0] as CarouselSingletons
    val zero: Int = 2 % 2
    // From the initial stateB of 86, step is 175, so stateA becomes 47. The odd step returns
    // carouselLambda1.
    val step: Int = stateB + 89
    stateA = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return carouselLambda1
  }

  public fun getCarouselLambda5(): Function2<Composer, Int, Unit> {
    val zero: Int = 2 % 2
    // Both updates below start from this captured stateA, so the second assignment replaces the
    // first. With stateA = 1, stateB becomes 6 and then 84, and the even 84 lets the function be
    // returned.
    val scheduled: Int = stateA
    val step: Int = scheduled + 5
    stateB = step % 128
    val parity: Int = step % 2
    val function: Function2<Composer, Int, Unit> = carouselLambda5
    val nextStep: Int = scheduled + 83
    stateB = nextStep % 128
    if (nextStep % 2 != 0) {
      throw NullPointerException()
    }
    return function
  }

  public fun getCarouselLambda4(): Function2<Composer, Int, Unit> {
    val zero: Int = 2 % 2
    // From stateB = 86, step is 211 and stateA becomes 83. Then nextStep is 140, so stateB becomes
    // 12, and the even value returns carouselLambda4.
    val step: Int = stateB + 125
    stateA = step % 128
    val current: Int = stateA
    val parity: Int = step % 2
    val function: Function2<Composer, Int, Unit> = carouselLambda4
    val nextStep: Int = current + 57
    stateB = nextStep % 128
    if (nextStep % 2 != 0) {
      throw NullPointerException()
    }
    return function
  }

  public fun getCarouselLambda3(): Function3<Int, Composer, Int, Unit> {
    val zero: Int = 2 % 2
    // From stateB = 86, step is 193, so stateA becomes 65. The odd step returns carouselLambda3.
    val step: Int = stateB + 107
    stateA = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return carouselLambda3
  }

  public fun getCarouselLambda2(): Function3<Int, Composer, Int, Unit> {
    val zero: Int = 2 % 2
    // From stateA = 1, step is 26, so stateB becomes 26 and the even step continues. current then
    // becomes 81, which is stored in stateA.
    val step: Int = stateA + 25
    var current: Int = step % 128
    stateB = current
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    val function: Function3<Int, Composer, Int, Unit> = carouselLambda2
    current += 55
    stateA = current % 128
    val parity: Int = current % 2
    return function
  }

  // Resolved through a reflective identity hash lookup; the hash itself is not used.
  @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
      java.lang.reflect.InvocationTargetException::class)
  public fun getCarouselLambda1(): Function3<Int, Composer, Int, Unit> {
    // Class.forName and getMethod locate System.identityHashCode. invoke with a null receiver
    // calls it statically on this object, and the boxed result is cast to Int. The lookup result
    // is cast back to the three-argument function type.
    return lookupCarouselLambda1(arrayOf<Any?>(this), 732531301, -732531301,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int) as Function3<Int, Composer, Int, Unit>
  }
}
