package shared

/*
 * ActivityViewModelFactory and ProviderFactory stand nowhere else. ActivityBindingsModule binds
 * ActivityViewModelFactory to ProviderFactory (so ProviderFactory is one); no file asks for an
 * ActivityViewModelFactory or calls a member on it. The factories of this package
 * (SessionItemFactory, TimeSelectionInputFactory) implement ProviderFactory with get(): Any, as
 * common.ProviderFactory stands for Dagger's Factory beside the decompiled factories there.
 */

interface ActivityViewModelFactory

interface ProviderFactory : dagger.internal.Factory<Any>, ActivityViewModelFactory
