/*
 * Builds a named analytics event, copying the state's source description, joined value and active
 * count into properties at construction.
 */
package o

class ActiveChallengesViewedEvent (challenges: ChallengesScreenState) : NamedEvent("Viewed Active Challenges Screen") {
  val challenges: ChallengesScreenState = challenges
  init {
    properties["Source"] = challenges.source.contentDescription()
    properties["Active Challenges Joined"] = challenges.activeJoined
    properties["Active Challenges Count"] = challenges.activeCount
  }
}
