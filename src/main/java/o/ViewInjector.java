/*
 * Member injector for FeedItemUserInfoView that assigns the given DescriptorRendererOptions to the
 * delegate field of the view and updates the shared guard counters around the assignment.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.userinfo.FeedItemUserInfoView;

public final class ViewInjector implements ViewInjectorContract<FeedItemUserInfoView>
{
    private static int guard = 0;
    private static int guardSeed = 1;

    public static void injectDelegate(final FeedItemUserInfoView feedItemUserInfoView, final DescriptorRendererOptions delegate) {
        final int n = 2 % 2;
        final int n2 = ViewInjector.guard + 105;
        ViewInjector.guardSeed = n2 % 128;
        final int n3 = n2 % 2;
        // The field is set before the parity check, so the view holds the delegate on either
        // branch.
        feedItemUserInfoView.delegate = delegate;
        if (n3 == 0) {
            throw null;
        }
        final int n5 = ViewInjector.guard + 95;
        ViewInjector.guardSeed = n5 % 128;
        final int n6 = n5 % 2;
    }
}
