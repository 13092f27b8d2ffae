/*
 * Captures the Settings generic type as a Jackson TypeReference for deserialization.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.Settings

class SettingsTypeRef : TypeReference<Settings>()
