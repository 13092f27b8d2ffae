package com.calmevan.ui.digital.dagger

import app.TextInputDelegateMobile
import com.calmevan.ui.digital.textinput.TextInput
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import shared.TextInputDelegate

/**
 * The text input's injector, as UiKitDigitalModule contributes it (its decompiled
 * UiKitDigitalModule_ContributesTextInput shows it). That module doesn't build yet: until it does,
 * MainActivityModule includes this one for the screens' forms.
 */
@Module
abstract class TextInputInjectorsModule {

    @ContributesAndroidInjector(modules = [TextInputDelegateModule::class])
    abstract fun textInput(): TextInput

    /** The search field (the search screen's): injected as the text input it is. */
    @ContributesAndroidInjector(modules = [TextInputDelegateModule::class])
    abstract fun searchTextInput(): com.calmevan.ui.digital.search.SearchTextInput
}

/**
 * The text input's delegate: the phone's. The TV one (o.TextInputDelegateTv, another version)
 * doesn't build, so there is no platform pick yet.
 */
@Module
abstract class TextInputDelegateModule {

    @Binds
    abstract fun bindTextInputDelegate(delegate: TextInputDelegateMobile): TextInputDelegate
}
