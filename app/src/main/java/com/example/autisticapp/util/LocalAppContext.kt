/*
 * Declares a composition local that holds a Context, null wherever no provider supplies one.
 */
package com.example.autisticapp.util

import android.content.Context
import androidx.compose.runtime.compositionLocalOf

val LocalAppContext = compositionLocalOf<Context?> { null }
