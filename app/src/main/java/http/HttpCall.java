package http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Source;

public interface HttpCall {
    void cancel();

    void enqueue(Request request);

    void execute();

    Source createRequestBody(Response response);

    long getRequestLength(Response response);

    RealConnection timeout();

    Response.Builder openResponse(boolean expectContinue);

    void release();
}
