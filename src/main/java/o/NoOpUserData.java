/*
 * A UserData that ignores every update and reset call and keeps no state.
 */
package o;

class NoOpUserData implements UserData
{
   @Override
   public void update(final String value) {
    }

   @Override
   public void reset() {
    }
}
