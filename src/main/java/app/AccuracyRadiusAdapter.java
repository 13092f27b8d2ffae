/*
 * Turns a finished job's numeric code and payload into a JobResult, mapping the code to a status,
 * and passes it on through deliver.
 */
package app;

final class AccuracyRadiusAdapter extends JobResultDispatcher {
    public AccuracyRadiusAdapter(JobRunner.Listener recordListener) {
        super(recordListener);
    }

    @Override
    public final void handle(JobDetails jobDetails) {
        int code = jobDetails.code;
        deliver(new JobResult(StatusCodes.fromCode(code), jobDetails.payload));
    }
}
