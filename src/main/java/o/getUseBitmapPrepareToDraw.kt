package o

/**
 * dagger-android's HasAndroidInjector under the name that the fragment bases and injection call
 * sites use.
 */
typealias getUseBitmapPrepareToDraw = dagger.android.HasAndroidInjector
