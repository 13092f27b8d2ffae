/*
 * Declares an injectable, member-less subclass of isJpeg that Dagger builds without dependencies.
 */
package o

import javax.inject.Inject

class HeroDelegateHolder @Inject constructor() : isJpeg()
