/*
 * Parcelable rendering contract over a displayed Card list: createHolder makes a holder per view
 * type, render fills a holder for a position, and count answers per position.
 */
package o;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;

import java.util.List;

public interface CardRenderer extends Parcelable {

    CardHolder createHolder( Context context, List< Card > displayedCardList,
            ViewGroup parent, int cardViewType );

    int count( Context context, List< Card > displayedCardList, int position );

    void render( Context context, List< Card > displayedCardList,
            CardHolder holder, int position );
}
