/*
 * Handles card actions by passing this listener, the context and the card to the matching
 * CardActionListenerDefaults method.
 */
package app;

import android.content.Context;

import com.appboy.models.cards.Card;

public final class DefaultCardActionListener implements CardActionListener {
   @Override
   public boolean handleCardAction(Context context, Card card, CardAction action) {
      return CardActionListenerDefaults.handleCardAction(this, context, card, action);
   }

   @Override
   public void handleCard(Context context, Card card) {
      CardActionListenerDefaults.handleCard(this, context, card);
   }
}
