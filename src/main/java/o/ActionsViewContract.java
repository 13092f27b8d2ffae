package o;

/**
 * Declares nothing of its own. Every member comes from Actions.
 */
interface ActionsViewContract extends Actions {

}
