/*
 * Declares a Parcelable contract that returns a list of cards for a given in-progress program
 * module.
 */
package o

import android.os.Parcelable
import com.appboy.models.cards.Card

interface CardProvider : Parcelable {

    fun findCards(inProgressProgramModule: InProgressProgramModule): List<Card>
}
