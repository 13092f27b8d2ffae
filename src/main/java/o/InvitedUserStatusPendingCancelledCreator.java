/*
 * Dagger factory for a KotshiActivityTypeOptionJsonAdapter that needs three dependencies but takes
 * only two in its constructor. createAdapter() builds the adapter from the offset and healthy
 * providers through newAdapter(), then hands the new instance and the message header value to
 * fileVisitor.setIconSize before returning it. get() delegates to createAdapter(), and create()
 * wraps the providers into a factory.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;
import javax.inject.Provider;

public final class InvitedUserStatusPendingCancelledCreator implements dagger.internal.Factory {
  private final Provider<checkOffset<MembershipDetailsFragmentViewModel>> offsetProvider;

  private final Provider<isHealthy> healthyProvider;

  private final Provider<setMessageHeaderText> messageHeaderTextProvider;

  @Override
  public final Object get() {
    return createAdapter();
  }

  public InvitedUserStatusPendingCancelledCreator(Provider<checkOffset<MembershipDetailsFragmentViewModel>>
                                                          offsetProvider, Provider<isHealthy>
                                                          healthyProvider, Provider<setMessageHeaderText>
                                                          messageHeaderTextProvider) {

    this.offsetProvider =
        offsetProvider;

    this.healthyProvider =
        healthyProvider;

    this.messageHeaderTextProvider =
        messageHeaderTextProvider;

  }

  /**
   * Construction has to come before the setIconSize call, because that call receives the instance
   * built here.
   */
  public KotshiActivityTypeOptionJsonAdapter createAdapter() {
    KotshiActivityTypeOptionJsonAdapter instance = newAdapter(
        offsetProvider.get(), healthyProvider.get()
    );
      fileVisitor.setIconSize(instance, messageHeaderTextProvider.get());
      return instance;
  }

  public static InvitedUserStatusPendingCancelledCreator create(Provider<checkOffset<MembershipDetailsFragmentViewModel>> offsetProvider, Provider<isHealthy> healthyProvider, Provider<setMessageHeaderText> messageHeaderTextProvider) {
    return new InvitedUserStatusPendingCancelledCreator(offsetProvider, healthyProvider, messageHeaderTextProvider);
  }

  /**
   * Builds from two values only; the message header step that createAdapter() adds afterwards does
   * not happen here.
   */
  public static KotshiActivityTypeOptionJsonAdapter newAdapter(checkOffset<MembershipDetailsFragmentViewModel> offset, isHealthy healthy) {
    return new KotshiActivityTypeOptionJsonAdapter(offset, healthy);
  }
}
