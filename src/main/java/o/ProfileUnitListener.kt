package o

import com.calmevan.profile.digital.edit.util.ProfileUnit

/**
 * Receives a selected ProfileUnit so that implementers can react to the choice.
 */
public interface ProfileUnitListener {
  public fun onProfileUnitSelected(profileUnit: ProfileUnit)
}
