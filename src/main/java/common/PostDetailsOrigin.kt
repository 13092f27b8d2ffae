package common

/** Where a team post's page was opened from: the aggregate feed, the team's own posts, or a link from outside. */
enum class PostDetailsOrigin { AggregateFeed, Teams, External }
