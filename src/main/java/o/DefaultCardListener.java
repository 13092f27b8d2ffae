/*
 * Card dismissals and card actions are forwarded to static CardDispatcher methods, with this
 * listener passed along as the first argument.
 */
package o;

import android.content.Context;
import com.appboy.models.cards.Card;

public final class DefaultCardListener implements CardListener {

  @Override
  public void onCardDismissed(Context context, Card card) {
    CardDispatcher.dispatchDismissed(this, context, card);
  }

  @Override
  public boolean onCardAction(Context context, Card card, CardAction cardAction) {
    // The action result comes unchanged from CardDispatcher.
    return CardDispatcher.dispatchAction(this, context, card, cardAction);
  }
}
