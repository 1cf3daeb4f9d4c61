/*
 * Interface over one HTTP request and response on an OkHttp RealConnection: it writes the request
 * headers, reads the response headers and the body as an okio Source, and can be cancelled or
 * released.
 */
package http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Source;

public interface ExchangeCodec {
    void cancel();

    void writeRequestHeaders(Request request);

    void execute();

    Source openResponseBodySource(Response response);

    long reportedContentLength(Response response);

    RealConnection getConnection();

    Response.Builder readResponseHeaders(boolean expectContinue);

    void release();
}
