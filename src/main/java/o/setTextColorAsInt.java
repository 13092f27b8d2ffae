/*
 * Declares two resolve overloads, each taking a migration level and returning an access23300.
 */
package o;

public interface setTextColorAsInt {
    access23300 resolve(EmojiCompatInitializer initializer, getMigrationLevel migrationLevel);

    access23300 resolve(HighFive1 highFive, getMigrationLevel migrationLevel);
}
