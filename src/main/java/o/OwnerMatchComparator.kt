package o

import com.calmevan.subscriptions.dto.Subscription

import java.util.Comparator

/**
 * Used to compare subscriptions by owner, preferring subscriptions owned by the given user to
 * come first. The composing [Comparator] determines the order of precedence to prevent this
 * property from superseding the other.
 */
class OwnerMatchComparator<T : Subscription> constructor(private val comparator: Comparator<in T>,
  private val owner: String) : Comparator<T> {

  /**
   * The wrapped comparator decides first. Owner match only breaks its ties, with subscriptions
   * owned by owner sorting before the rest.
   */
  override fun compare(a: T, b: T): Int {
    val result = comparator.compare(a, b)
    return if (result != 0) {
      result
    } else compareValues(b.isOwnedBy(owner), a.isOwnedBy(owner))
  }
}
