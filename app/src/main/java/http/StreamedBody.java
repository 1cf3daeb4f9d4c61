/*
 * Wraps an already-open BufferedSource as an OkHttp ResponseBody, handing back the stored length
 * and source unchanged and parsing the content type text on each request.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class StreamedBody extends ResponseBody {

    public final String contentTypeText;

    public final long contentLength;
    public final BufferedSource source;

    public StreamedBody(String contentTypeText, long contentLength, BufferedSource source) {
        this.contentTypeText = contentTypeText;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        String str = this.contentTypeText;
        // A null or malformed content type yields null instead of an exception, because
        // MediaType.get throws IllegalArgumentException on text it cannot parse.
        if (str == null) {
            return null;
        }
        try {
            return MediaType.get(str);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
