/*
 * Subclassing TypeReference records Settings as a runtime type token for Jackson.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.Settings

public class SettingsTypeReference : TypeReference<Settings>()
