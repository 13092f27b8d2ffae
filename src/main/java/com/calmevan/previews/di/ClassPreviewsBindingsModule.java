package com.calmevan.previews.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import o.ClassPreviewVideoFragment;

/**
 * The class previews' injectors, as the decompiled component names them
 * (ClassPreviewsBindingsModule_ContributeClassPreviewVideoFragment, whose factory o.ShuffleModeProvider
 * supplies): the preview video that o.ClassPreviewPresenter shows as a dialog. The video injects only
 * its fullscreen player base (its delegate and the modal base of ModalFragmentModule).
 */
@Module
public abstract class ClassPreviewsBindingsModule {

    @ContributesAndroidInjector
    abstract ClassPreviewVideoFragment contributeClassPreviewVideoFragment();
}
