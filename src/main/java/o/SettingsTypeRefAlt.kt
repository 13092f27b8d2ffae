/*
 * A second Jackson TypeReference capturing Settings, the same capture as SettingsTypeRef.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.Settings

class SettingsTypeRefAlt : TypeReference<Settings>()
