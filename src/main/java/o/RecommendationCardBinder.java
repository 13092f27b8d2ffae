/*
 * Field injector that stores the supplied delegate in a RecommendationCardView's delegate field.
 */
package o;

import com.calmevan.personalizedplans.publik.ui.RecommendationCardView;

public final class RecommendationCardBinder implements FieldInjector<RecommendationCardView> {
  public static void bind(RecommendationCardView view,
      RecommendationCardDelegate delegate) {
    view.delegate = delegate;
  }
}
