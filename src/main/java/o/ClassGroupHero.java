/*
 * Serializable holder for a user profile: ids, names, email with its verification flag, picture
 * URL, creation date, linked identities and three metadata maps, all in final fields set once by
 * the constructor.
 */
package o;

import com.auth0.android.result.UserIdentity;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public final class ClassGroupHero implements Serializable {
    private final java.util.List<UserIdentity> identities;
    private final Date createdAt;
    private final String familyName;
    private final String givenName;
    private final String name;
    private final String nickname;
    private final Map<String, Object> appMetadata;
    private final String email;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    private final Boolean emailVerified;
    private final Map<String, Object> extraInfo;
    private final String id;
    private final String pictureUrl;
    private final Map<String, Object> userMetadata;

    public ClassGroupHero(String id, String email, String name, String nickname, String pictureUrl, Boolean emailVerified, String givenName, Date createdAt, java.util.List<UserIdentity> identities, Map<String, ? extends Object> userMetadata, Map<String, ? extends Object> appMetadata, Map<String, ? extends Object> extraInfo, String familyName) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.nickname = nickname;
        this.pictureUrl = pictureUrl;
        this.emailVerified = emailVerified;
        this.givenName = givenName;
        this.createdAt = createdAt;
        this.identities = identities;
        // The wildcard maps are cast to Map<String, Object> unchecked and kept by reference, like
        // the identities list, so changes the caller makes to them later show through here.
        this.userMetadata = (Map<String, Object>) userMetadata;
        this.appMetadata = (Map<String, Object>) appMetadata;
        this.extraInfo = (Map<String, Object>) extraInfo;
        this.familyName = familyName;
    }
}
