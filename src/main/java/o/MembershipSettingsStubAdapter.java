/*
 * Adapts a MembershipSettingsFragmentViewModel to the BaseCurrencyProvider.Stub interface.
 * onAction forwards to the view model's static handleCallback and passes the held view model. The
 * counters only decide which of two branches makes that call.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;

public final class MembershipSettingsStubAdapter implements BaseCurrencyProvider.Stub {

    // Counters that only steer the branches below
    private static int lastSequence = 1;
    private static int sequence = 0;
    public final MembershipSettingsFragmentViewModel viewModel;

    public MembershipSettingsStubAdapter(MembershipSettingsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAction() {
        char c;
        int i = sequence + 69;
        lastSequence = i % 128;
        // On a first call sequence is 0, so i is 69. That is odd, so c becomes 'J' and the else
        // branch runs.
        if (i % 2 == 0) {
            c = '0';
        } else {
            c = 'J';
        }
        if (c != 'J') {
            MembershipSettingsFragmentViewModel.handleCallback(this.viewModel);
            int i1 = 28 / 0;
        } else {
            MembershipSettingsFragmentViewModel.handleCallback(this.viewModel);
        }
        int i2 = lastSequence + 95;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }
}
