/*
 * A Dagger factory that wraps the findSubtypes from its provider in a new SimpleDraweeView. get
 * calls createView, which reads the provider once and hands the value to the static viewFrom.
 * create is the static way to build the factory. Every method steps the shared static counters
 * modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NoOpAndroidFlipperClient implements Factory {
    private static int index = 1;
    private static int previousIndex;
    private final Provider<findSubtypes> provider;

    @Override
    public Object get() {
        SimpleDraweeView view;
        int i = previousIndex + 41;
        index = i % 128;
        // From the initial state previousIndex is 0, so i is 41, which is odd, and the first
        // branch calls createView.
        if ((i % 2 == 0 ? '1' : 20) != '1') {
            view = createView();
        } else {
            view = createView();
            Object obj = null;
            obj.hashCode();
        }
        return view;
    }

    public NoOpAndroidFlipperClient(Provider<findSubtypes> provider2) {
        this.provider = provider2;
    }

    public SimpleDraweeView createView() {
        int i = previousIndex + 117;
        index = i % 128;
        int i2 = i % 2;
        // In the first call index is 117 at this point. viewFrom sets previousIndex to 236 mod 128
        // = 108, and the check below sees 224 mod 128 = 96, which is even, so the view is returned
        // directly.
        SimpleDraweeView viewFrom = viewFrom(this.provider.get());
        int i3 = index + 107;
        previousIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 69 : 22) != 22) {
            try {
                Object obj = null;
                int length = ((Object[]) obj).length;
            } catch (Exception e) {
                throw e;
            }
        }
        return viewFrom;
    }

    public static NoOpAndroidFlipperClient create(Provider<findSubtypes> provider2) {
        NoOpAndroidFlipperClient noOpAndroidFlipperClient = new NoOpAndroidFlipperClient(provider2);
        int i = index + 13;
        previousIndex = i % 128;
        int i2 = i % 2;
        return noOpAndroidFlipperClient;
    }

    public static SimpleDraweeView viewFrom(findSubtypes findsubtypes) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(findsubtypes);
        int i = index + 119;
        previousIndex = i % 128;
        if ((i % 2 != 0 ? ' ' : 'O') != ' ') {
            return simpleDraweeView;
        }
        try {
            Object obj = null;
            int length = ((Object[]) obj).length;
            return simpleDraweeView;
        } catch (Exception e) {
            throw e;
        }
    }
}
