package shared

import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/*
 * The activities' view-model factory of com.calmevan.callisto.dagger.ActivityBindingsModule,
 * which binds ActivityViewModelFactory to ProviderFactory; neither stands anywhere else. No file
 * of the project asks for one or calls a member on it, so neither declares members of its own:
 * ProviderFactory answers with androidx's ViewModelProvider.Factory defaults.
 */

interface ActivityViewModelFactory : ViewModelProvider.Factory

class ProviderFactory @Inject constructor() : ActivityViewModelFactory
