/*
 * Builds an asynchronous Handler on a given looper and, when the object initializes, wraps one for
 * the main looper as a coroutine dispatcher.
 */
package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandles {
  const val DEFAULT_VALUE = 0

  /**
   * runCatching catches any reflection failure, so object initialization still succeeds, with a
   * null dispatcher.
   */
  private val dispatcher: HandlerDispatcher? = runCatching {
    createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
  }.getOrNull()

  @Volatile
  private var choreographer: Choreographer? = null

  // Creates an asynchronous handler: Handler.createAsync from API 28, found by reflection, and the
  // hidden async constructor before that.
  fun createAsyncHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // There is no fallback on this branch, so a reflection failure goes to the caller.
      Handler::class.java
        .getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
    } else {
      try {
        Handler::class.java
          .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
          .newInstance(looper, null, true)
      } catch (_: NoSuchMethodException) {
        // The fallback is a plain Handler with ordinary, synchronous messages.
        Handler(looper)
      }
    }
  }
}
