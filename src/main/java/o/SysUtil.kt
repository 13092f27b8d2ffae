/*
 * Defines immutable value types: the SysUtil data class and nested holders built from SoSource,
 * UnpackingSoSource and lists of FitnessDiscipline. Api14Utils pairs two MarshmallowSysdeps
 * values, and MarshmallowSysdeps is a closed set of a singleton object, a list-only variant and a
 * list-plus-Int variant. Each class with constructor properties compares and hashes by all of
 * them, so instances can serve as map keys. Every property carries @JvmName, so Java callers reach
 * it through a getter whose name differs from the Kotlin property name.
 */
package o

import com.raltabex.dto.FitnessDiscipline

/**
 * equals, hashCode and copy come from the data class and cover all four properties; only toString
 * is written by hand.
 */
public data class SysUtil(
  @get:JvmName("valueOf")
  val values: String,
  @get:JvmName("cancelAll")
  val cancelAll: String?,
  @get:JvmName("INotificationSideChannel")
  val valueOf: SoSource,
  @get:JvmName("values")
  val cancel: SoSource,
) {
  override fun toString(): String {
    // The last two labels printed are cancel for the valueOf property and INotificationSideChannel
    // for the cancel property, so log text does not match the property names.
    return "SysUtil(values=$values, cancelAll=$cancelAll, cancel=$valueOf, INotificationSideChannel=$cancel)"
  }

  public class Api14Utils(
    @get:JvmName("cancelAll")
    public val cancelAll: MarshmallowSysdeps,
    @get:JvmName("INotificationSideChannel")
    public val valueOf: MarshmallowSysdeps,
  ) {
    /**
     * Two instances are equal only when both MarshmallowSysdeps fields are equal; for the valueOf
     * object variant that means the same singleton.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Api14Utils) return false

      if (cancelAll != other.cancelAll) return false
      if (valueOf != other.valueOf) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cancelAll.hashCode()
      result = 31 * result + valueOf.hashCode()
      return result
    }

    override fun toString(): String {
      return "Api14Utils(cancel=$cancelAll, valueOf=$valueOf)"
    }
  }

  /**
   * Only valueOf and values are required; the two nullable strings default to null and cancelAll
   * defaults to UnpackingSoSource.LEFT.
   */
  public class LollipopSysdeps(
    @get:JvmName("cancel")
    public val valueOf: String,
    @get:JvmName("valueOf")
    public val cancel: String? = null,
    @get:JvmName("cancelAll")
    public val values: String,
    @get:JvmName("values")
    public val INotificationSideChannel: String? = null,
    @get:JvmName("INotificationSideChannel")
    public val cancelAll: UnpackingSoSource = UnpackingSoSource.LEFT,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is LollipopSysdeps) return false

      if (valueOf != other.valueOf) return false
      if (cancel != other.cancel) return false
      if (values != other.values) return false
      if (INotificationSideChannel != other.INotificationSideChannel) return false
      if (cancelAll != other.cancelAll) return false

      return true
    }

    override fun hashCode(): Int {
      var result = valueOf.hashCode()
      // A null field adds 0 before the next multiply by 31, so null and a string whose hash is 0
      // contribute the same amount.
      result = 31 * result + (cancel?.hashCode() ?: 0)
      result = 31 * result + values.hashCode()
      result = 31 * result + (INotificationSideChannel?.hashCode() ?: 0)
      result = 31 * result + cancelAll.hashCode()
      return result
    }

    override fun toString(): String {
      return "LollipopSysdeps(valueOf=$valueOf, values=$cancel, INotificationSideChannel=$values, cancelAll=$INotificationSideChannel, cancel=$cancelAll)"
    }
  }

  /**
   * Being sealed, a Kotlin when over this type can list the three variants and needs no else
   * branch.
   */
  public sealed interface MarshmallowSysdeps {
    public object valueOf : MarshmallowSysdeps

    public class cancelAll(
      @get:JvmName("valueOf")
      public val INotificationSideChannel: List<FitnessDiscipline>,
    ) : MarshmallowSysdeps {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is cancelAll) return false

        // List equality is element by element in order, so the same disciplines in a different
        // order are not equal.
        if (INotificationSideChannel != other.INotificationSideChannel) return false

        return true
      }

      override fun hashCode(): Int {
        return INotificationSideChannel.hashCode()
      }

      override fun toString(): String {
        return "cancelAll(values=$INotificationSideChannel)"
      }
    }

    public class INotificationSideChannel(
      @get:JvmName("cancel")
      public val values: List<FitnessDiscipline>,
      @get:JvmName("values")
      public val INotificationSideChannel: Int,
    ) : MarshmallowSysdeps {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is INotificationSideChannel) return false

        if (values != other.values) return false
        if (INotificationSideChannel != other.INotificationSideChannel) return false

        return true
      }

      override fun hashCode(): Int {
        var result = values.hashCode()
        // For example, an empty list hashes to 1, so with the Int 5 the result is 31 * 1 + 5 = 36.
        result = 31 * result + INotificationSideChannel
        return result
      }

      override fun toString(): String {
        return "INotificationSideChannel(cancelAll=$values, cancel=$INotificationSideChannel)"
      }
    }
  }
}
