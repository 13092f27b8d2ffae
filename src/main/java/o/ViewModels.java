/*
 * Compose helper that returns a view model of the given class, filling in omitted arguments from
 * the i2 bitmask. viewModel() calls composer.findIgnoreUnknownProperties with a fixed key and
 * resolves defaults for the owner, key, factory and extras. It then calls createViewModel(), which
 * builds an isV1Bike provider and fetches by key or by class. Finally it calls
 * composer.ChannelKtcollect1.
 */
package o;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.Composer;

public final class ViewModels {
    public static final <VM extends KPropertyImplAccessor> VM viewModel(Class<VM> cls, getAntfsDeviceType viewModelStoreOwner, String str, isV1Bike.BuiltInFictitiousFunctionClassFactory factory, CreationExtras creationExtras, Composer composer, int i, int i2) {
        CreationExtras creationExtras2;
        composer.findIgnoreUnknownProperties(-1439476281);
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C(viewModel)P(3,4,2,1)*145@6612L7:ViewModel.kt#3tja67");
        // Bit 2 of i2 means no owner was passed, so one is looked up through
        // getIdlingResource.INSTANCE, and a null result fails with IllegalStateException. Bits 4,
        // 8 and 16 likewise default the key and factory to null and choose the extras. For i2 = 6,
        // the owner is looked up and the key becomes null, while the factory and extras come from
        // the arguments.
        if ((i2 & 2) != 0) {
            viewModelStoreOwner = getIdlingResource.INSTANCE.ProtoBufTypeBuilder(composer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
        }
        String str2 = (i2 & 4) != 0 ? null : str;
        isV1Bike.BuiltInFictitiousFunctionClassFactory factory2 = (i2 & 8) != 0 ? null : factory;
        if ((i2 & 16) != 0) {
            // Owners of type hasAppleWatchTotalCalories supply their own default extras; any other
            // owner gets CreationExtras.Empty.INSTANCE.
            if (viewModelStoreOwner instanceof hasAppleWatchTotalCalories) {
                creationExtras2 = ((hasAppleWatchTotalCalories) viewModelStoreOwner).getDefaultViewModelCreationExtras();
            } else {
                creationExtras2 = CreationExtras.Empty.INSTANCE;
            }
        } else {
            creationExtras2 = creationExtras;
        }
        VM vm = (VM) createViewModel(viewModelStoreOwner, cls, str2, factory2, creationExtras2);
        composer.ChannelKtcollect1();
        return vm;
    }

    private static final <VM extends KPropertyImplAccessor> VM createViewModel(getAntfsDeviceType viewModelStoreOwner, Class<VM> cls, String str, isV1Bike.BuiltInFictitiousFunctionClassFactory factory, CreationExtras creationExtras) {
        isV1Bike viewModelProvider;
        // An explicit factory takes priority. Otherwise an owner of type
        // hasAppleWatchTotalCalories supplies its default factory, and any other owner goes to the
        // one-argument isV1Bike constructor, which is not given creationExtras.
        if (factory != null) {
            viewModelProvider = new isV1Bike(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
        } else if (viewModelStoreOwner instanceof hasAppleWatchTotalCalories) {
            viewModelProvider = new isV1Bike(viewModelStoreOwner.getViewModelStore(), ((hasAppleWatchTotalCalories) viewModelStoreOwner).getDefaultViewModelProviderFactory(), creationExtras);
        } else {
            viewModelProvider = new isV1Bike(viewModelStoreOwner);
        }
        // A non-null key fetches through setIconSize(str, cls), while a null key falls back to
        // accessgetALLcp(cls).
        if (str != null) {
            return (VM) viewModelProvider.setIconSize(str, cls);
        }
        return (VM) viewModelProvider.accessgetALLcp(cls);
    }
}
