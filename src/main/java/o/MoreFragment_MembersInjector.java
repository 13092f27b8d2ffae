/*
 * Gives MoreFragment its two injected members through static setters: a delegate and a digital
 * toggle repository. Each setter writes one field directly and steps two shared static counters
 * modulo 128, so the counters stay between 0 and 127. The repository type _createAndCache2 is the
 * same one MoreViewModel_Factory supplies to its view model.
 */
package o;

import com.calmevan.more.digital.MoreFragment;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    private static int sideChannelIndex = 1;
    private static int cancelIndex = 0;

    public static void injectDelegate(MoreFragment moreFragment, writeRaw delegate) {
        int next = cancelIndex + 15;
        sideChannelIndex = next % 128;
        int parity = next % 2;
        // A plain field write; the fragment stores whatever value arrives, null included.
        moreFragment.delegate = delegate;
        int next2 = sideChannelIndex + 25;
        cancelIndex = next2 % 128;
        int parity2 = next2 % 2;
    }

    public static void injectDigitalToggleRepository(MoreFragment moreFragment, _createAndCache2 digitalToggleRepository) {
        int next = sideChannelIndex + 29;
        cancelIndex = next % 128;
        int parity = next % 2;
        // Like the delegate setter, this overwrites any repository the fragment already holds.
        moreFragment.digitalToggleRepository = digitalToggleRepository;
        int next2 = cancelIndex + 59;
        sideChannelIndex = next2 % 128;
        if (next2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
