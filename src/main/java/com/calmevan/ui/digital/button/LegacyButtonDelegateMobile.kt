/*
 * Concrete, injectable button delegate that adds nothing to the shared behavior.
 */
package com.calmevan.ui.digital.button

import javax.inject.Inject as InjectConstructor

class LegacyButtonDelegateMobile @InjectConstructor constructor() : LegacyButtonDelegate()
