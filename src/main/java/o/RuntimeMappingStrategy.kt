/*
 * Maps each listed RuntimeJsonMappingException value to an Int. ScheduledTab and Premiere give 1,
 * while ClassDetails and InviteFriends give 2.
 */
package o

public class RuntimeMappingStrategy @Injectable constructor() : PropertyNamingStrategy.UpperCamelCaseStrategy {
    override fun INotificationSideChannel(values: RuntimeJsonMappingException): Int {
        return when (values) {
            RuntimeJsonMappingException.ScheduledTab -> 1
            RuntimeJsonMappingException.ClassDetails,
            RuntimeJsonMappingException.InviteFriends -> 2
            RuntimeJsonMappingException.Premiere -> 1
        }
    }
}
