/*
 * Field injector that stores the supplied delegate in a UserCardView's delegate field.
 */
package o;

import com.calmevan.profile.screen.overview.user.UserCardView;

public final class UserCardViewInjector implements FieldInjector<UserCardView> {
  public static void bind(UserCardView view, UserCardDelegate delegate) {
    view.delegate = delegate;
  }
}
