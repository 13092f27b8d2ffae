/*
 * Builds a FilteredFields from a MembershipGatingFragment and a StrokeWidthExpression supplied by
 * injected providers. Each get call reads both providers and constructs a new instance, so nothing
 * is cached between calls.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragment;

import javax.inject.Provider;

public final class FilteredFieldsFactory implements Factory {
  private final Provider<MembershipGatingFragment> fragment;

  private final Provider<StrokeWidthExpression> expression;

  public FilteredFieldsFactory(Provider<MembershipGatingFragment> fragment,
      Provider<StrokeWidthExpression> expression) {
    this.fragment = fragment;
    this.expression = expression;
  }

  @Override
  public Object get() {
    // Returned as Object so the generic Factory contract is met.
    return buildFields();
  }

  public FilteredFields buildFields() {
    // The fragment provider is read before the expression provider, matching the constructor's
    // argument order.
    return newFilteredFields(
        fragment.get(),
        expression.get());
  }

  public static FilteredFieldsFactory create(Provider<MembershipGatingFragment> fragment,
      Provider<StrokeWidthExpression> expression) {
    return new FilteredFieldsFactory(fragment, expression);
  }

  public static FilteredFields newFilteredFields(MembershipGatingFragment fragment,
      StrokeWidthExpression expression) {
    return new FilteredFields(fragment, expression);
  }
}
