/*
 * Holds a group record of four strings, two string lists and two ints that can be written to an
 * Android Parcel, rebuilt from it and compared by content. writeToParcel and Creator.fromParcel
 * must keep the same field order, and the static CREATOR, assigned in the companion init block, is
 * how the platform reaches the Creator. The count field has no plain getter: identityHash passes
 * the instance through dispatch to readCount, which returns it. Most methods also step companion
 * counters kept modulo 128, while the Creator keeps its own pair.
 */
package com.raltabex.analytics.core.inclass

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.InvocationTargetException

 class ProgramGroupProperties(
  private val title: String,
  private val subtitle: String,
  private val rank: Int,
  private val description: String,
  private val tags: List<String>,
  private val category: String,
  private val members: List<String>,
  private val count: Int
): Parcelable {
  /**
   * Writes eight values in declaration order: title, subtitle, rank, description, tags, category,
   * members, count; fromParcel reads them back with matching calls, so adding or moving a field
   * must be done on both sides at once.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
   val i2: Int = counterA + 105
   counterB = i2 % 128
   parcel.writeString(this.title)
   parcel.writeString(this.subtitle)
   parcel.writeInt(this.rank)
   parcel.writeString(this.description)
   parcel.writeStringList(this.tags)
   parcel.writeString(this.category)
   parcel.writeStringList(this.members)
   parcel.writeInt(this.count)
   val obj: Int = counterA + 41
   counterB = obj % 128
  }

  override fun describeContents(): Int {
   var current: Int = counterA
   val i: Int = current + 17
   counterB = i % 128
   val result: Int = if (i % 2 == 0) 1 else 0
   current += 13
   counterB = current % 128
   return result
  }

  /**
   * Checks reference identity, then type, then each field in declaration order, returning false at
   * the first mismatch; the two lists use List equality, so both their elements and their order
   * must match.
   */
  override fun equals(other: Any?): Boolean {
   val i2: Int = counterB + 91
   counterA = i2 % 128
   if (this === other) return true
   if (!(other is ProgramGroupProperties)) {
    return false
   }
   if (this.title != other.title) {
    val i3: Int = counterB + 111
    counterA = i3 % 128
    return false
   }
   if (this.subtitle != other.subtitle) {
    return false
   }
   if (this.rank != other.rank) {
    return false
   }
   if (this.description != other.description) {
    return false
   }
   if (this.tags != other.tags) {
    return false
   }
   if (this.category != other.category) {
    return false
   }
   // The last two checks are nested: count is compared only once members are equal, and any
   // difference in either still yields false.
   if (this.members == other.members) {
    if (this.count != other.count) {
     val i3: Int = counterB + 91
     counterA = i3 % 128
     return false
    }
    val i5: Int = counterB + 97
    counterA = i5 % 128
    return true
   }
   return false
  }

  /**
   * Returns the count field rather than an identity hash: the value of System.identityHashCode,
   * found and invoked by reflection, is passed to dispatch as i3 along with two constants, and
   * dispatch ignores all three. The declared exceptions come from that reflective lookup and
   * invoke.
   */
  @Throws(java.lang.ClassNotFoundException::class, java.lang.IllegalAccessException::class, java.lang.NoSuchMethodException::class, InvocationTargetException::class)
  public fun identityHash(): Int {
   return dispatch(arrayOf<Any?>(this), 1717377024, -1717377024,
    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
     .invoke(null, this) as Int) as Int
  }

  fun subtitle(): String {
   val i1: Int = counterB + 109
   val i2: Int = i1 % 128
   counterA = i2
   val s: String = this.subtitle
   val i4: Int = i2 + 55
   counterB = i4 % 128
   return s
  }

  fun description(): String {
   val i1: Int = counterB + 13
   var i2: Int = i1 % 128
   counterA = i2
   if (i1 % 2 != 0) {
    throw NullPointerException()
   }
   val result: String = this.description
   i2 += 97
   counterB = i2 % 128
   if (i2 % 2 == 0) {
    throw NullPointerException()
   }
   return result
  }

  fun tags(): List<String> {
   val i1: Int = counterB + 31
   counterA = i1 % 128
   if (i1 % 2 != 0) {
    throw NullPointerException()
   }
   return this.tags
  }

  fun title(): String {
   val i1: Int = counterA + 23
   counterB = i1 % 128
   val result: String = this.title
   if (i1 % 2 == 0) {
    13 / 0
   }
   return result
  }

  fun rank(): Int {
   val i1: Int = counterA + 47
   counterB = i1 % 128
   if (i1 % 2 == 0) {
    throw NullPointerException()
   }
   return this.rank
  }

  fun category(): String {
   val i1: Int = counterA + 7
   counterB = i1 % 128
   if (i1 % 2 == 0) {
    throw NullPointerException()
   }
   return this.category
  }

  fun members(): List<String> {
   val current: Int = counterB
   val i2: Int = current + 113
   counterA = i2 % 128
   val list: List<String> = this.members
   val i4: Int = current + 39
   counterA = i4 % 128
   if (i4 % 2 != 0) {
    40 / 0
   }
   return list
  }

  /**
   * Folds all eight fields in declaration order with multiplier 31, adding rank and count as raw
   * ints and the lists through List.hashCode; Int overflow wraps silently, and because the same
   * fields feed equals, equal objects get equal hashes.
   */
  override fun hashCode(): Int {
   val i2: Int = counterA + 7
   counterB = i2 % 128
   val i3: Int = ((((((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.rank) * 31 + this.description.hashCode()) * 31 + this.tags.hashCode()) * 31 + this.category.hashCode()) * 31 + this.members.hashCode()) * 31 + this.count
   val obj: Int = counterB + 105
   counterA = obj % 128
   return i3
  }

  override fun toString(): String {
   val s = "ProgramGroupProperties(findIgnoreUnknownProperties=" + title + ", buildTransitiondefault=" +
    subtitle + ", BuiltInFictitiousFunctionClassFactory=" + rank +
    ", getPurchaseDetailsMap=" + description + ", setIconSize=" + tags +
    ", accessgetALLcp=" + category + ", ProtoBufTypeBuilder=" + members + ", ChannelKtcollect1=" +
    count + ")"
   val i2: Int = counterA + 67
   counterB = i2 % 128
   if (i2 % 2 == 0) {
    20 / 0
   }
   return s
  }

  public class Creator : Parcelable.Creator<ProgramGroupProperties> {
   /**
    * Delegates the actual reading to fromParcel; the counter steps around it do not touch the
    * parcel.
    */
   override fun createFromParcel(parcel: Parcel): ProgramGroupProperties {
    val i2: Int = counterD + 57
    counterC = i2 % 128
    val obj: Int = i2 % 2
    val fromParcel = fromParcel(parcel)
    if (obj != 0) {
     21 / 0
    }
    val obj2: Int = counterC + 41
    counterD = obj2 % 128
    if (obj2 % 2 == 0) {
     throw NullPointerException()
    }
    return fromParcel
   }

   /**
    * Reads in exactly the order writeToParcel writes; createStringArrayList rebuilds each list as
    * a new ArrayList, and a null string or list in the parcel makes its !! throw
    * NullPointerException.
    */
   fun fromParcel(parcel: Parcel): ProgramGroupProperties {
    val properties = ProgramGroupProperties(
     parcel.readString()!!,
     parcel.readString()!!,
     parcel.readInt(),
     parcel.readString()!!,
     parcel.createStringArrayList()!!,
     parcel.readString()!!,
     parcel.createStringArrayList()!!,
     parcel.readInt()
    )
    val i1: Int = counterC + 111
    counterD = i1 % 128
    return properties
   }

   override fun newArray(size: Int): Array<ProgramGroupProperties?> {
    val i3: Int = counterD + 7
    counterC = i3 % 128
    val programGroupPropertiesArray = createArray(size)
    if (i3 % 2 != 0) {
     10 / 0
    }
    val i4: Int = counterC + 37
    counterD = i4 % 128
    if (i4 % 2 == 0) {
     throw NullPointerException()
    }
    return programGroupPropertiesArray
   }

   /**
    * Returns an array of size null slots for the platform to fill; a negative size throws
    * NegativeArraySizeException from the allocation.
    */
   fun createArray(size: Int): Array<ProgramGroupProperties?> {
    var current: Int = counterC
    val i4: Int = current + 3
    counterD = i4 % 128
    val i3: Int = i4 % 2
    val arr: Array<ProgramGroupProperties?> = arrayOfNulls(size)
    if (i3 == 0) {
     throw NullPointerException()
    }
    current += 35
    counterD = current % 128
    return arr
   }

   companion object {
    // Integrity counters; some parities deliberately throw.
    private var counterD: Int = 1
    private var counterC: Int = 0
   }
  }

  public companion object {
   // Integrity counters; some parities deliberately throw.
   private var counterA: Int = 0

   @JvmField
   val CREATOR: Parcelable.Creator<ProgramGroupProperties>

   private var counterB: Int = 0

   init {
    counterB = 1
    CREATOR = ProgramGroupProperties.Creator()
    val i: Int = counterA + 101
    counterB = i % 128
   }

   /**
    * Returns readCount(objArr) whatever i, i2 and i3 are; objArr[0] must be a
    * ProgramGroupProperties, otherwise the cast in readCount throws ClassCastException, and an
    * empty array throws ArrayIndexOutOfBoundsException.
    */
   @JvmStatic
   public fun dispatch(
    objArr: Array<Any?>,
    i: Int,
    i2: Int,
    i3: Int
   ): Any? {
    return readCount(objArr)
   }

   /**
    * Reads count straight from the private field, which the companion object is allowed to access,
    * and returns it boxed as Any?.
    */
   private fun readCount(args: Array<Any?>): Any? {
    val properties = args[0] as ProgramGroupProperties
    val i2: Int = counterA + 31
    val i3: Int = i2 % 128
    counterB = i3
    val count: Int = properties.count
    val i4: Int = i3 + 13
    counterA = i4 % 128
    return count
   }
  }
 }
