/*
 * Members injector that only assigns the fragment's delegate field. injectDelegate is static, so
 * it can be called with a fragment and a delegate without an injector instance.
 */
package o;

import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment;

public final class DeleteAccountFragmentMembersInjector implements Injector<DeleteAccountFragment> {
    private static int sIndex;
    private static int sOffset = 1;

    public static void injectDelegate(DeleteAccountFragment fragment, DeleteAccountDelegate delegate) {
        int i = 2 % 2;
        int i2 = sIndex + 69;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        fragment.delegate = delegate;
        int i4 = sIndex + 61;
        sOffset = i4 % 128;
        int i5 = i4 % 2;
    }
}
