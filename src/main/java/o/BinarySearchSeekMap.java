/*
 * Finds a seek position by scanning the input for two successive sync points and comparing their
 * values with a target timestamp. BinarySearchSeekMap hands a FrameSeeker and values taken from
 * params to the ImagePipelineExperiments1 base. The seeker scans forward byte by byte until the
 * check in TabLayoutTabIndicatorAnimationMode succeeds. Each check fills the shared syncResult, so
 * its value is read right after a match.
 */
package o;

import java.io.IOException;

final class BinarySearchSeekMap extends ImagePipelineExperiments1 {
    public BinarySearchSeekMap(groupBy_3bBvP4M params, int seekIndex, long firstFramePosition, long firstFrameSize) {
        // Math.max keeps the final argument at least 6, matching the gap FrameSeeker skips between
        // its two scans.
        super(params::BuiltInFictitiousFunctionClassFactory, new FrameSeeker(params, seekIndex), params.setIconSize(), 0L, params.accessconstructMessage, firstFramePosition, firstFrameSize, params.findIgnoreUnknownProperties(), Math.max(6, params.getCertificatePinner));
    }

    static final class FrameSeeker implements ImagePipelineExperiments1.getCertificatePinner {

        private final groupBy_3bBvP4M params;
        private final int seekIndex;
        private final TabLayoutTabIndicatorAnimationMode.findIgnoreUnknownProperties syncResult;

        @Override
        public void ProtoBufTypeBuilder() {
            validateBaseType.ProtoBufTypeBuilder(this);
        }

        private FrameSeeker(groupBy_3bBvP4M params, int seekIndex) {
            this.params = params;
            this.seekIndex = seekIndex;
            this.syncResult = new TabLayoutTabIndicatorAnimationMode.findIgnoreUnknownProperties();
        }

        @Override
        public ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory BuiltInFictitiousFunctionClassFactory(parts input, long targetTimestampUs) throws IOException {
            long currentPosition = input.accessgetALLcp();
            long sync1 = findSyncPosition(input);
            long sync1EndPosition = input.ProtoBufTypeBuilder();
            input.BuiltInFictitiousFunctionClassFactory(Math.max(6, this.params.getCertificatePinner));
            long sync2 = findSyncPosition(input);
            long sync2EndPosition = input.ProtoBufTypeBuilder();
            if (sync1 <= targetTimestampUs && sync2 > targetTimestampUs) {
                return ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(sync1EndPosition);
            }
            if (sync2 <= targetTimestampUs) {
                return ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties(sync2, sync2EndPosition);
            }
            return ImagePipelineExperiments1.BuiltInFictitiousFunctionClassFactory.BuiltInFictitiousFunctionClassFactory(sync1, currentPosition);
        }

 private long findSyncPosition(parts input) throws IOException {
        // Stops 6 bytes short of input.setIconSize(). For example, with a size of 100, scanning
        // stops at 94.
        while (input.ProtoBufTypeBuilder() < input.setIconSize() - 6 && !TabLayoutTabIndicatorAnimationMode.ProtoBufTypeBuilder(input, params, seekIndex, syncResult)) {
            input.BuiltInFictitiousFunctionClassFactory(1);
        }
        if (input.ProtoBufTypeBuilder() >= input.setIconSize() - 6) {
            // Skips the remaining bytes (6 in the example above), so the next read starts at the
            // limit. params.accessconstructMessage is then returned as the result.
            input.BuiltInFictitiousFunctionClassFactory((int)(input.setIconSize() - input.ProtoBufTypeBuilder()));
            return params.accessconstructMessage;
        }
        return syncResult.findIgnoreUnknownProperties;
    }
}
}
