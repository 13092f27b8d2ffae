/*
 * Dagger module that supplies the FragmentManager in EditProfileUnitFragment's graph. It hands out
 * the fragment's parent manager, which is the manager that holds this fragment, not its child
 * manager.
 */
package com.calmevan.profile.digital.edit.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import dagger.Module
import dagger.Provides

@Module
abstract class EditProfileUnitFragmentModule {
  companion object FragmentManagerProvider {
    @Provides
    fun provideFragmentManager(fragment: EditProfileUnitFragment): FragmentManager {
      return fragment.parentFragmentManager
    }
  }
}
