/*
 * Injects a MutuallyExclusiveSelectionDelegate into a MutuallyExclusiveSelectionView by assigning
 * its delegate field, overwriting any previous delegate.
 */
package o;

import com.calmevan.preferences.digital.MutuallyExclusiveSelectionView;

public final class MutuallyExclusiveSelectionViewInjector implements MembersInjector<MutuallyExclusiveSelectionView> {
    public static void injectDelegate(MutuallyExclusiveSelectionView mutuallyExclusiveSelectionView, MutuallyExclusiveSelectionDelegate delegate) {
        mutuallyExclusiveSelectionView.delegate = delegate;
    }
}
