/*
 * Builds a token string for an application id, with or without a collection of namespaces. It
 * fills a new createOnCommitContentListenerUsingPerformReceiveContent through its static
 * accessors, then turns the result into a String with Auth0Exception.access$5300. Both overloads
 * throw IllegalArgumentException when the application id is null.
 */
package o;

import java.util.Collection;

public final class PossiblyInnerType {
    public static String getToken(String str) throws IllegalArgumentException {
        if (str != null) {
            // A new instance per call, so separate calls share no builder state.
            createOnCommitContentListenerUsingPerformReceiveContent content = new createOnCommitContentListenerUsingPerformReceiveContent(null);
            createOnCommitContentListenerUsingPerformReceiveContent.access$6100(content, str);
            return Auth0Exception.access$5300(createOnCommitContentListenerUsingPerformReceiveContent.access$5300(content));
        }
        throw new IllegalArgumentException("applicationId cannot be null");
    }

    /**
     * The id is checked first, so when both arguments are null the message names applicationId.
     */
    public static String getToken(String str, Collection<String> collection) {
        if (str == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        } else if (collection != null) {
            createOnCommitContentListenerUsingPerformReceiveContent content = new createOnCommitContentListenerUsingPerformReceiveContent(null);
            createOnCommitContentListenerUsingPerformReceiveContent.access$6100(content, str);
            // The namespaces are added after the id; an empty collection passes the null check and
            // is handed on as it is.
            createOnCommitContentListenerUsingPerformReceiveContent.access$6000(content, collection);
            return Auth0Exception.access$5300(createOnCommitContentListenerUsingPerformReceiveContent.access$5300(content));
        } else {
            throw new IllegalArgumentException("namespaces cannot be null");
        }
    }
}
