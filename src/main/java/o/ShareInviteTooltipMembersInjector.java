/*
 * Assigns the given TooltipDelegate directly to the ShareInviteTooltip's delegate field.
 */
package o;

import com.calmevan.digital.details.share.ShareInviteTooltip;

public final class ShareInviteTooltipMembersInjector implements MembersInjector<ShareInviteTooltip> {
    public static void inject(final ShareInviteTooltip shareInviteTooltip, final TooltipDelegate delegate) {
        shareInviteTooltip.delegate = delegate;
    }
}
