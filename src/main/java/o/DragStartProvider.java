/*
 * Returns, through the Provider contract, a new AppComponentImpl.SwipeButtonFactory built by
 * createStart() from the components behind the held SubcomponentImpl. get() derives seed from
 * counter, createStart() overwrites seed from counter, and get() finally sets counter from seed
 * plus one.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release;

import javax.inject.Provider;

class DragStartProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int seed = 1;
    private static int counter;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    DragStartProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release.SwipeButtonSubcomponent.Factory createStart() {
        UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release.SwipeButtonSubcomponent.Factory factory = new AppComponentImpl.SwipeButtonFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = DragStartProvider.counter + 81;
        DragStartProvider.seed = i2 % 128;
        int r1 = i2 % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i2 = DragStartProvider.counter + 33;
        UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release.SwipeButtonSubcomponent.Factory dragStart;
        DragStartProvider.seed = i2 % 128;
        // Odd sums select 'A' and this first branch. counter starts at 0 and stays even, so
        // counter + 33 is always odd. For example, 0 + 33 = 33 here, then createStart() stores 81
        // in seed.
        if ((i2 % 2 == 0 ? (char) 5 : 'A') == 'A') {
            dragStart = createStart();
        } else {
            dragStart = createStart();
            Object object = null;
            object.hashCode();
        }
        int i3 = DragStartProvider.seed + 1;
        // seed is odd after createStart(), so seed + 1 keeps counter even for the next call; 81 +
        // 1 gives counter 82.
        DragStartProvider.counter = i3 % 128;
        int r2 = i3 % 2;
        return dragStart;
    }
}
