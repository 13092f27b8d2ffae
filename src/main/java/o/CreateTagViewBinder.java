/*
 * Assigns the given CreateTagDelegate straight to the view's delegate field, replacing any earlier
 * value.
 */
package o;

import com.calmevan.tags.platform.digital.common.createtag.CreateTagView;

public final class CreateTagViewBinder implements MembersBinder<CreateTagView> {
  public static void bind(CreateTagView target, CreateTagDelegate instance) {
    target.delegate = instance;
  }
}
