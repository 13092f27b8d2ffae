/*
 * Dagger factory that yields the font demo item list. get delegates to getItems, which takes a
 * FontDemoController from the injected provider and passes it to createItems. createItems asks the
 * module's ItemsModule for the items and wraps them into a ListProducer with ItemActions.wrap. The
 * static sequence fields are shared by all instances and rewritten modulo 128 on calls.
 */
package o;

import com.calmevan.dev.menu.dagger.FontDemoDevFragmentModule;
import com.calmevan.dev.menu.digital.fontdemo.FontDemoController;
import java.util.List;
import javax.inject.Provider;

public final class FontDemoControllerProvider implements dagger.internal.Factory {
    private static int sequenceB = 1;
    private static int sequenceA;
    /**
     * Queried afresh on every getItems call, so each call may use a different controller if the
     * provider returns new ones.
     */
    private Provider<FontDemoController> controllerProvider;

    public ListProducer<List<FontDemoItem>> getItems() {
        int i = 2 % 2;
        int i1 = sequenceB + 13;
        sequenceA = i1 % 128;
        ListProducer<List<FontDemoItem>> items;
        if (i1 % 2 != 0) {
            items = createItems(this.controllerProvider.get());
            int i2 = 97 / 0;
        } else {
            items = createItems(this.controllerProvider.get());
        }
        return items;
    }

    public static ListProducer<List<FontDemoItem>> createItems(FontDemoController controller) {
        int i = 2 % 2;
        int i1 = sequenceB + 7;
        sequenceA = i1 % 128;
        int i2 = i1 % 2;
        // The module builds the raw items and ItemActions.wrap adapts them to the ListProducer
        // type returned here.
        ListProducer<List<FontDemoItem>> wrap = ItemActions.wrap(FontDemoDevFragmentModule.ItemsModule.provideItems(controller));
        int i3 = sequenceB + 1;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 38 / 0;
        }
        return wrap;
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = 2 % 2;
        int i1 = sequenceA + 121;
        sequenceB = i1 % 128;
        int i2 = i1 % 2;
        ListProducer<List<FontDemoItem>> items = getItems();
        int i3 = sequenceB + 21;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 1 / 0;
        }
        return items;
    }
}
