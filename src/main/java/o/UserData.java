/*
 * Contract with two operations: clearing data, and setting a user name string.
 */
package o;

interface UserData {
    void clear();

    void setUserName(String userName);
}
