/*
 * Abstract base that gives every subclass a protected, final cleanUp field, set at construction
 * from postBindCleanUp.setIconSize().
 */
package o;

public abstract class AbstractCleanUpHolder extends setIsIndicator {
   protected final postBindCleanUp cleanUp = postBindCleanUp.setIconSize();
}
