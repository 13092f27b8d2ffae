package classdetails

import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.navigation.common.Mode
import com.raltabex.dto.ClassDetails

suspend fun ClassDetailsViewModel.scheduleClass(
	details: ClassDetails
) {
	val ride = details.ride
	// The on-demand join token is required to schedule the class
	val onDemand = ride.joinTokens?.onDemand!!

	// Tracking runs before scheduling. A missing on-demand token or a parameter that is not a
	// ClassDetailsParameter throws before either call.
	analytics.trackSchedule(
		ride,
		onDemand,
		source,
		Mode.Schedule,
		(parameter as ClassDetailsParameter).analyticsInfo().moduleProperties,
	)
	scheduler.schedule()
}
