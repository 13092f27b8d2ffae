package com.calmevan.social.dto.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The follow relationship: the server's text read as a Relationship (exact lower-case names, else
 * none), and the action each relationship offers (RelationshipExtensionsKt).
 */
public class RelationshipRulesTest {

    @Test
    public void theServersTextIsReadExactlyAndAnythingElseIsNone() {
        assertEquals(Relationship.NONE, RelationshipStringExtensionsKt.toRelationshipEnum("none"));
        assertEquals(Relationship.FOLLOWING, RelationshipStringExtensionsKt.toRelationshipEnum("following"));
        assertEquals(Relationship.FOLLOW_PENDING, RelationshipStringExtensionsKt.toRelationshipEnum("follow_pending"));
        assertNull(RelationshipStringExtensionsKt.toRelationshipEnum("FOLLOWING"));
        assertNull(RelationshipStringExtensionsKt.toRelationshipEnum(null));
    }

    @Test
    public void aPendingRequestOffersUnfollowAndANonUserNothing() {
        assertEquals(FollowAction.FOLLOW, RelationshipExtensionsKt.getFollowAction(Relationship.NONE));
        assertEquals(FollowAction.UNFOLLOW, RelationshipExtensionsKt.getFollowAction(Relationship.FOLLOWING));
        assertEquals(FollowAction.UNFOLLOW, RelationshipExtensionsKt.getFollowAction(Relationship.FOLLOW_PENDING));
        assertNull(RelationshipExtensionsKt.getFollowAction(Relationship.NOT_RALTABEX_USER_YET));
    }
}
