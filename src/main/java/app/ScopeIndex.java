/*
 * Declares adding scopes and querying names, packages and class names among them.
 */
package app;

import java.util.List;

public interface ScopeIndex {
    void addScope(Scope scope);

    boolean contains(String str);

    List<String> getClassNames(String str);

    boolean isPackage(String str);
}
