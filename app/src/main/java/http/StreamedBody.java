package http;

import f5.l_2;

import java.util.regex.Pattern;

import k5.e0_2;

import x4.s;
import x4.z_2;

/**
 * Body whose length, content type text and source are all fixed at construction.
 */
public final class StreamedBody extends z_2 {

    public final String contentTypeText;

    public final long contentLength;
    public final e0_2 source;

    public StreamedBody(String contentTypeText, long contentLength, e0_2 source) {
        this.contentTypeText = contentTypeText;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long a() {
        return this.contentLength;
    }

    @Override
    public final s o() {
        String str = this.contentTypeText;
        // Absent content type text means no media type, not an error.
        if (str == null) {
            return null;
        }
        Pattern pattern = s.b;
        // A malformed content type string yields null instead of throwing, so a bad header does
        // not fail the body.
        try {
            return l_2.A(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final k5.i s() {
        return this.source;
    }
}
