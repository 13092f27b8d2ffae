/*
 * A FileProvider subclass that takes its shared paths from the cooldown_file_paths XML resource
 * and adds no behavior.
 */
package com.calmevan.profile.screen.cooldown

import androidx.core.content.FileProvider
import shared.R

class CooldownFileProvider : FileProvider(R.xml.cooldown_file_paths)
