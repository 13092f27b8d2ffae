/*
 * Supplies views for Braze content cards: values(Context, List, int) reports a card's type as an
 * int, values(Context, List, ViewGroup, int) maps that int back to a CardType and asks that type's
 * view for a setLayoutFrozen, and INotificationSideChannel binds the card at a position. Each card
 * type gets one BaseContentCardView, made on first use and kept in cardViews. The Parcelable side
 * carries no state.
 */
package o;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.appboy.enums.CardType;
import com.appboy.models.cards.Card;
import com.braze.ui.contentcards.view.BannerImageContentCardView;
import com.braze.ui.contentcards.view.BaseContentCardView;
import com.braze.ui.contentcards.view.CaptionedImageContentCardView;
import com.braze.ui.contentcards.view.DefaultContentCardView;
import com.braze.ui.contentcards.view.ShortNewsContentCardView;
import com.braze.ui.contentcards.view.TextAnnouncementContentCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class setChildDrawingOrderCallback implements setClipToPadding {
  public static final Parcelable.Creator<setChildDrawingOrderCallback> CREATOR;

  static {
    // Nothing is read from the parcel, so a recreated instance starts with an empty view cache.
    CREATOR = new Parcelable.Creator<setChildDrawingOrderCallback>() {
      @Override
      public setChildDrawingOrderCallback createFromParcel(Parcel in) {
        return values(in);
      }

      @Override
      public setChildDrawingOrderCallback[] newArray(int size) {
        return cancelAll(size);
      }

      public setChildDrawingOrderCallback values(Parcel in) {
        return new setChildDrawingOrderCallback();
      }

      public setChildDrawingOrderCallback[] cancelAll(int size) {
        return new setChildDrawingOrderCallback[size];
      }
    };
  }

  /**
   * Keyed by CardType; an entry is added once and never removed, so it lasts as long as this
   * object.
   */
  private final Map<CardType, BaseContentCardView> cardViews;

  public setChildDrawingOrderCallback() {
    cardViews = new HashMap<>();
  }

  @Override
  public setLayoutFrozen values(Context context, List<Card> cards,
      ViewGroup viewGroup, int viewType) {
    CardType cardType = CardType.fromValue(viewType);
    return cancelAll(context, cardType).valueOf(viewGroup);
  }

  @Override
  public void INotificationSideChannel(Context context, List<Card> cards, setLayoutFrozen contentCardView,
      int cardPosition) {
    // An out-of-range position binds nothing and returns silently, which includes every position
    // in an empty card list.
    if (cardPosition < 0 || cardPosition >= cards.size()) {
      return;
    }
    Card currentCard = cards.get(cardPosition);
    CardType cardType = currentCard.getCardType();
    cancelAll(context, cardType).INotificationSideChannel(contentCardView, currentCard);
  }

  @Override
  public int values(Context context, List<Card> cards, int cardPosition) {
    if (cardPosition >= 0 && cardPosition < cards.size()) {
      return cards.get(cardPosition).getCardType().getValue();
    }
    // -1 marks a position outside the list, for example position 5 in a list of 3 cards.
    return -1;
  }

  
  BaseContentCardView cancelAll(Context context, CardType cardType) {
    // The first call for a type builds its view with the Context given then; later calls for that
    // type return the same instance and ignore their Context.
    if (!cardViews.containsKey(cardType)) {
      BaseContentCardView contentCardView;
      switch (cardType) {
        case BANNER:
          contentCardView = new BannerImageContentCardView(context);
          break;
        case CAPTIONED_IMAGE:
          contentCardView = new CaptionedImageContentCardView(context);
          break;
        case SHORT_NEWS:
          contentCardView = new ShortNewsContentCardView(context);
          break;
        case TEXT_ANNOUNCEMENT:
          contentCardView = new TextAnnouncementContentCardView(context);
          break;
        // Every card type not named above gets a DefaultContentCardView.
        default:
          contentCardView = new DefaultContentCardView(context);
      }
      cardViews.put(cardType, contentCardView);
    }
    return cardViews.get(cardType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
