package common

import android.os.Parcelable

/** The base of the view models that take a parameter, under the name some screens use. */
typealias ParameterViewModel<P> = BaseViewModel<P>

/** A screen's parameter, carried in its arguments. */
typealias ScreenParameter = com.calmevan.dagger.viewmodel.ViewModelParameter
