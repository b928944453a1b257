/*
 * Drives suspending code to completion from a Robolectric test thread by pumping the paused main
 * looper until the result is ready.
 */
package com.lanridor.earthhero

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs suspending app code off the test's main thread while the main looper keeps running, as
 * Firebase's Tasks complete there.
 */
fun <T> awaitWithMainLooper(block: suspend () -> T): T {
    // The block runs on the IO pool, so the test thread stays free to pump the looper.
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    // This polls every 5 ms and runs queued main-looper work, such as task callbacks, until the
    // block finishes.
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // The result is already complete, so await returns at once or rethrows the block's exception.
    return runBlocking { result.await() }
}
