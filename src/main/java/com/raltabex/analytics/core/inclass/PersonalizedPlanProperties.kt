/*
 * Holds two boolean flags and a name as an immutable value that can be written to an Android
 * Parcel, rebuilt from it and compared by content. writeToParcel stores the flags as ints followed
 * by the name, and the nested Creator, reached through the static CREATOR field, rebuilds an
 * instance by reading them back in that same order. Most methods also step the companion counters,
 * each kept in 0..127 by the modulo 128, while the Creator steps its own separate pair.
 */
package com.raltabex.analytics.core.inclass

import android.os.Parcel
import android.os.Parcelable

 class PersonalizedPlanProperties(
  private val firstFlag: Boolean,
  private val secondFlag: Boolean,
  private val name: String
): Parcelable {
  /**
   * Writes firstFlag and secondFlag as 1 or 0 and then name; fromParcel reads the same three
   * values in this order, so changing one side alone shifts every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
   val i1: Int = counterA + 41
   counterB = i1 % 128
   parcel.writeInt(if (this.firstFlag) 1 else 0)
   parcel.writeInt(if (this.secondFlag) 1 else 0)
   parcel.writeString(this.name)
   if (i1 % 2 != 0) {
    74 / 0
   }
   val i3: Int = counterB + 19
   counterA = i3 % 128
   if (i3 % 2 == 0) {
    throw NullPointerException()
   }
  }

  /**
   * Returning 0 reports that the written data holds no special objects such as file descriptors.
   */
  override fun describeContents(): Int {
   val i1: Int = counterA + 87
   counterB = i1 % 128
   val i4: Int = counterB + 77
   counterA = i4 % 128
   return 0
  }

  fun firstFlag(): Boolean {
   val i1: Int = counterA + 77
   counterB = i1 % 128
   val result: Boolean = this.firstFlag
   val i4: Int = counterB + 39
   counterA = i4 % 128
   return result
  }

  fun secondFlag(): Boolean {
   val i1: Int = counterA + 59
   counterB = i1 % 128
   val result: Boolean = this.secondFlag
   if (i1 % 2 != 0) {
    50 / 0
   }
   return result
  }

  fun name(): String {
   val i1: Int = counterB + 27
   var i2: Int = i1 % 128
   counterA = i2
   if (i1 % 2 == 0) {
    throw NullPointerException()
   }
   val result: String = this.name
   i2 += 115
   counterB = i2 % 128
   return result
  }

  /**
   * Compares by content: same reference first, then type, then firstFlag, secondFlag and name in
   * that order, returning at the first field that differs.
   */
  override fun equals(other: Any?): Boolean {
   if (this === other) return true
   if (other !is PersonalizedPlanProperties) {
    val i1: Int = counterB + 13
    counterA = i1 % 128
    return false
   }

   if (this.firstFlag != other.firstFlag) {
    val i1: Int = counterB + 19
    counterA = i1 % 128
    return i1 % 2 == 0
   }
   if (this.secondFlag != other.secondFlag) {
    val i1: Int = counterA + 125
    counterB = i1 % 128
    return false
   }
   // name uses String equality, so two distinct string objects with the same characters count as
   // equal.
   if (this.name != other.name) return false

   return true
  }

  /**
   * Folds the fields with multiplier 31 using Boolean.hashCode, which gives 1231 for true and 1237
   * for false; for true, false and name "a" the result is 31 * (31 * 1231 + 1237) + 97 = 1221435,
   * and longer names can wrap around on Int overflow.
   */
  override fun hashCode(): Int {
   val i1: Int = counterA + 47
   counterB = i1 % 128
   var result = this.firstFlag.hashCode()
   result = 31 * result + this.secondFlag.hashCode()
   result = 31 * result + this.name.hashCode()
   val i4: Int = counterB + 109
   counterA = i4 % 128
   return result
  }

  override fun toString(): String {
   val s = "PersonalizedPlanProperties(findIgnoreUnknownProperties=$firstFlag, ProtoBufTypeBuilder=$secondFlag, accessgetALLcp=$name)"
   val i1: Int = counterB + 45
   counterA = i1 % 128
   if (i1 % 2 == 0) {
    throw NullPointerException()
   }
   return s
  }

  class Creator: Parcelable.Creator<PersonalizedPlanProperties> {
   /**
    * Delegates the actual reading to fromParcel; the counter steps around it do not touch the
    * parcel.
    */
   override fun createFromParcel(parcel: Parcel): PersonalizedPlanProperties {
    val i1: Int = counterD + 93
    counterC = i1 % 128
    val properties = fromParcel(parcel)
    val i3: Int = counterC + 61
    counterD = i3 % 128
    return properties
   }

   /**
    * Reads two ints, treating any nonzero value as true, then the name; a null string in the
    * parcel makes the !! throw NullPointerException.
    */
   fun fromParcel(parcel: Parcel): PersonalizedPlanProperties {
    val first: Boolean
    if (parcel.readInt() != 0) {
     val i1: Int = counterD + 7
     counterC = i1 % 128
     first = true
    } else {
     first = false
    }
    val second: Boolean = parcel.readInt() != 0
    val personalizedPlanProperties = PersonalizedPlanProperties(first, second, parcel.readString()!!)
    val i1: Int = counterC + 21
    counterD = i1 % 128
    return personalizedPlanProperties
   }

   override fun newArray(size: Int): Array<PersonalizedPlanProperties?> {
    val i2: Int = counterC + 123
    counterD = i2 % 128
    val i3: Int = i2 % 2
    val personalizedPlanPropertiesArray = createArray(size)
    if (i3 == 0) {
     84 / 0
    }
    val i4: Int = counterC + 47
    counterD = i4 % 128
    return personalizedPlanPropertiesArray
   }

   /**
    * Returns an array of size null slots for the platform to fill; a negative size throws
    * NegativeArraySizeException from the allocation.
    */
   fun createArray(size: Int): Array<PersonalizedPlanProperties?> {
    val i2: Int = counterC + 89
    counterD = i2 % 128
    val arr: Array<PersonalizedPlanProperties?> = arrayOfNulls(size)
    val i5: Int = counterD + 37
    counterC = i5 % 128
    return arr
   }

   companion object {
    // Integrity counters; some parities deliberately throw.
    private var counterC: Int = 0
    private var counterD: Int = 1
   }
  }

  companion object {
   // Integrity counters; some parities deliberately throw.
   private var counterA: Int = 1

   @JvmField
   val CREATOR: Parcelable.Creator<PersonalizedPlanProperties> = PersonalizedPlanProperties.Creator()

   private var counterB: Int = 0

   init {
    val i: Int = counterA + 101
    counterB = i % 128
    if (i % 2 != 0) {
     throw NullPointerException()
    }
   }
  }
 }
