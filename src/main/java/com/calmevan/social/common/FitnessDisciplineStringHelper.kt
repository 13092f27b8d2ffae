package com.calmevan.social.common

import javax.inject.Inject

/** The names of a team's fitness disciplines, handed to the team preview; it calls none of its members. */
class FitnessDisciplineStringHelper @Inject constructor()
