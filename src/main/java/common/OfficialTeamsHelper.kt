package common

/** The team mappers of com.calmevan.social.team.details import it from here. */
typealias OfficialTeamsHelper = o.OfficialTeamsHelper
