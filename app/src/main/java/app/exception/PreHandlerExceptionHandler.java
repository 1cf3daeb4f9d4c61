/*
 * Passes coroutine exceptions to the platform's uncaught-exception pre-handler, and only on
 * Android API 26 and 27 (from O up to but not including P). There it finds Thread's static
 * getUncaughtExceptionPreHandler by reflection once and caches the result, even a null one, in a
 * volatile field. It then calls the returned handler with the current thread and the exception. On
 * other API levels, or when the method or handler is absent, handleException returns without doing
 * anything. Any throwable raised along the way is rethrown unchanged, without wrapping.
 */
package app.exception;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds "this" until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        // The field starts as this rather than null because null is itself a valid cached result
        // meaning "method not found".
        this._preHandler = this;
    }

    /**
     * Erasure lets a checked throwable escape undeclared. The RuntimeException return type only
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            Method getUncaughtExceptionPreHandler;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Object cached = this._preHandler;
                // Any value other than this means the lookup has already run, so a cached null
                // skips the reflection entirely.
                if (cached != this) {
                    getUncaughtExceptionPreHandler = (Method) cached;
                } else {
                    Method method = null;
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                        // Only a public static method is kept, because the invoke below passes a
                        // null receiver.
                        if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                            method = declaredMethod;
                        }
                    } catch (Throwable lookupError) {
                        method = null;
                    }

                    this._preHandler = method;
                    getUncaughtExceptionPreHandler = method;
                }
                if (getUncaughtExceptionPreHandler != null) {
                    Object handlerObject = getUncaughtExceptionPreHandler.invoke(null, null);
                    // A returned object that is not an UncaughtExceptionHandler is ignored.
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = handlerObject instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handlerObject : null;
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Exceptions thrown by reflection or by the handler leave here as they are, including
            // checked ones.
            throw sneakyThrow(undeclared);
        }
    }
}
