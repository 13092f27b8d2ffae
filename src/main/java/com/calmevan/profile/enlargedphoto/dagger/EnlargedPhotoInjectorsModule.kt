package com.calmevan.profile.enlargedphoto.dagger

import com.calmevan.profile.enlargedphoto.EnlargedPhotoModalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The enlarged profile photo modal's injector (the profile header, which opens it, doesn't build yet). */
@Module
abstract class EnlargedPhotoInjectorsModule {
    @ContributesAndroidInjector
    internal abstract fun contributesEnlargedPhotoModalFragment(): EnlargedPhotoModalFragment
}
