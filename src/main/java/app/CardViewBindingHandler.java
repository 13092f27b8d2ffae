package app;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;

/**
 * Because it extends Parcelable, implementations must write any state they hold to a Parcel.
 */
public interface CardViewBindingHandler extends Parcelable {
  // View type for the card at the given position.
  int getItemViewType(Context context, java.util.List<Card> cards, int position);

  // Creates the view holder for a view type.
  CardViewHolder createView(Context context, java.util.List<Card> cards, ViewGroup viewGroup,
      int viewType);

  // Binds the card data to the view holder.
  void bindView(Context context, java.util.List<Card> cards, CardViewHolder view, int viewType);
}
