/*
 * Gives each thread its own lazily created instance, chosen by the kind fixed at construction, so
 * a SimpleDateFormat, which is not thread-safe, is never shared across threads.
 */
package http;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import okhttp3.internal.Util;

public final class ThreadLocalValue extends ThreadLocal {

    public final int kind;

    public ThreadLocalValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        // kind 0 supplies an HTTP date formatter, any other kind a Random
        switch (this.kind) {
            case 0:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields, and the UTC zone matches the
                // literal GMT suffix in the pattern.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(Util.UTC);
                return simpleDateFormat;
            default:
                return new Random();
        }
    }
}
