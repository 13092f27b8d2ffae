/*
 * Declares one abstract generic method that builds a Response from a Request and a Handler.
 */
package o;

public abstract class MapType {
    public abstract <RequestT, ResponseT> Response<RequestT, ResponseT> createResponse(Request<RequestT, ResponseT> request, Handler handler);
}
