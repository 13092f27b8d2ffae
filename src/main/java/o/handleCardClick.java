package o;

/** Builder of BaseCardView$Companion$getUriActionForCard$1 messages (the message's values(5, ...) makes one). */
public final class handleCardClick extends validateAndLogInAppPurchase<BaseCardView$Companion$getUriActionForCard$1, handleCardClick> {

      private handleCardClick() {
        super(BaseCardView$Companion$getUriActionForCard$1.INSTANCE);
      }

      handleCardClick(getLayoutResource resource) {
        super(BaseCardView$Companion$getUriActionForCard$1.INSTANCE);
      }
}
