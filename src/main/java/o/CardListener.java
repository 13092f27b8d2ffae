/*
 * Callback interface told when a Card is shown and when a Card is clicked with its action.
 */
package o;

import android.content.Context;

import com.appboy.models.cards.Card;

public interface CardListener {

    void onCardShown(Context context, Card card);

    boolean onCardClicked(Context context, Card card, com.braze.ui.actions.IAction cardAction);

}
