/*
 * Abstract database type that extends LandingFragment and implements PointAnnotationCompanion; the
 * injectors module builds concrete instances.
 */
package com.calmevan.playback.time.digital.cache

import o.LandingFragment
import o.PointAnnotationCompanion

public abstract class DigitalPlaybackTimeDatabase : LandingFragment(), PointAnnotationCompanion
