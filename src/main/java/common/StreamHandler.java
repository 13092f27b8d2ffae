package common;

/**
 * Extends ResponseObserver with a start hook that receives a RequestCallObserver for the ReqT
 * request type.
 */
public interface StreamHandler<ReqT, RespT> extends ResponseObserver<RespT> {
    void start(RequestCallObserver<ReqT> requestObserver);
}
