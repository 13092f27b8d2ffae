/*
 * Ranks movements by their percentage field alone, for use wherever a Comparator is accepted.
 */
package o

import com.raltabex.dto.movements.CardioMovement
import java.util.Comparator

// Orders movements by descending percentage.
class PercentageComparator : Comparator<CardioMovement> {
  override fun compare(first: CardioMovement, other: CardioMovement): Int {
    // Arguments are swapped to give descending order: for percentages 30 and 70, compareValues(70,
    // 30) is positive, so the 70 movement sorts first.
    return compareValues(other.percentage, first.percentage)
  }
}
