package o

/*
 * Service types of com.calmevan.callisto.dagger.CallistoServiceModule (named in package o) that
 * stand nowhere else. The module builds each with ServiceFactory.createService(url, X::class.java),
 * so each is a Retrofit interface. KotshiPolarisButtonModuleItemJsonAdapter is injected by the
 * decompiled factories app.LineColorFactory, o.DeviceRequestsHelper and o.LogoSettingsKt, but the
 * classes they build stand under no name in the tree and nothing calls a member on it; the other
 * three have no caller at all. Their endpoints can't be told from the code, so they are declared
 * empty: Retrofit builds a proxy for an interface without methods, and nothing calls one.
 */

interface KotshiPolarisButtonModuleItemJsonAdapter

interface LockBasedStorageManager

interface OccasionSelectionModule

interface TakeSkippedClassConfirmationModalFragmentModule
