package o

import dagger.MapKey
import kotlin.reflect.KClass

/** The key of a view model's provider in the view-model factory creator's map (ModalFragmentModule). */
@MapKey
annotation class ViewModelKey(val value: KClass<out KPropertyImplAccessor>)
