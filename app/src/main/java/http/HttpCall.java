package http;

import b5.m_2;

import k5.k0_2;

import x4.v_2;
import x4.w;
import x4.x_2;

public interface HttpCall {
    void cancel();

    void enqueue(v_2 request);

    void execute();

    k0_2 createRequestBody(x_2 response);

    long getRequestLength(x_2 response);

    m_2 timeout();

    w openResponse(boolean expectContinue);

    void release();
}
