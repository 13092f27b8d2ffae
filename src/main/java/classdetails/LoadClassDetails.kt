/*
 * Fetches details for the parameter's class id and stores them in classDetailsFlow.
 */
package classdetails

import com.calmevan.classdetails.digital.ClassDetailsParameter

suspend fun ClassDetailsViewModel.loadClassDetails(parameter: ClassDetailsParameter) {
    classDetailsFlow.value = fetchClassDetails(parameter.classId())
}
