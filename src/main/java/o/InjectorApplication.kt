package o

/** An application that injects its screens: the app's own, which hands out the Dagger injectors. */
typealias InjectorApplication = dagger.android.HasAndroidInjector
