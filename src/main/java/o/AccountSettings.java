/*
 * Bundles an optional account, a set of requested scopes, optional scope groups, two names and
 * client options into one immutable settings object. The constructor replaces null collections
 * with empty ones and null options with ClientOptions.DEFAULT. It also precomputes allScopes, the
 * union of the direct scopes and every group's scopes. The nested Builder gathers account, scopes,
 * names and options, then calls the constructor with no groups, mode 0 and no view. Only the
 * assigned id can change after construction, through setAssignedId.
 */
package o;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AccountSettings {
    private final int mode;
    private final Set allScopes;
    private final String primaryName;
    private final Account account;
    private final Set scopes;
    private final String secondaryName;
    private final View view;
    private final Map scopeGroups;
    private final ClientOptions options;
    private Integer assignedId;

    public AccountSettings(Account account, Set scopes, Map scopeGroups, int mode, View view, String primaryName, String secondaryName, ClientOptions options, boolean flag) {
        this.account = account;
        // The caller's set is wrapped, not copied, so later changes to it still show through
        // getScopes.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.scopeGroups = scopeGroups == null ? Collections.emptyMap() : scopeGroups;
        this.view = view;
        this.mode = mode;
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.options = options == null ? ClientOptions.DEFAULT : options;
        // allScopes starts from a copy of the direct scopes, so it is fixed at construction even
        // if the caller's set changes later.
        HashSet hashSet = new HashSet(this.scopes);
        // Group scopes are merged into the HashSet, which collapses duplicates: direct {a} plus a
        // group holding {a, b} gives allScopes {a, b}.
        for (ScopeGroup scopeGroup : (Collection<ScopeGroup>) this.scopeGroups.values()) {
            hashSet.addAll(scopeGroup.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    public final void setAssignedId(Integer id) {
        this.assignedId = id;
    }

    public final String getSecondaryName() {
        return this.secondaryName;
    }

    public final Integer getAssignedId() {
        return this.assignedId;
    }

    public final ClientOptions getOptions() {
        return this.options;
    }

    public Set<Scope> getScopes() {
        return this.scopes;
    }

    public String getPrimaryName() {
        return this.primaryName;
    }

    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public Account getAccount() {
        Account account = this.account;
        if (account != null) {
            return account;
        }
        // A null account is never returned; each call builds a new placeholder account of type
        // "com.google" instead, while getAccountOrNull exposes the raw null.
        return new Account("<<default account>>", "com.google");
    }

    public Account getAccountOrNull() {
        return this.account;
    }

    public static final class Builder {
        private CompactSet scopes;
        private Account account;
        private String secondaryName;
        private ClientOptions options = ClientOptions.DEFAULT;
        private String primaryName;

        public final Builder addScopes(Collection collection) {
            // The set is created only on first use; if addScopes is never called, build passes
            // null and the constructor substitutes an empty set.
            if (this.scopes == null) {
                this.scopes = new CompactSet();
            }
            this.scopes.addAll(collection);
            return this;
        }

        public AccountSettings build() {
            // With null scope groups, the built object's allScopes holds the same scopes as
            // getScopes.
            return new AccountSettings(this.account, this.scopes, null, 0, null, this.primaryName, this.secondaryName, this.options, false);
        }

        public final Builder setSecondaryName(String name) {
            this.secondaryName = name;
            return this;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setPrimaryName(String name) {
            this.primaryName = name;
            return this;
        }
    }
}
