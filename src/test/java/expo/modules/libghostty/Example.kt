/*
 * Runs the module outside an app; base64 and ints are shared with the tests.
 */
package expo.modules.libghostty

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64

fun base64(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray())

fun ints(snapshot: Any?) = ByteBuffer.wrap(snapshot as ByteArray).order(ByteOrder.nativeOrder()).asIntBuffer().let { List(it.limit(), it::get) }

/** Plays JavaScript's part: writes standard input to an 80 × 24 terminal and prints its screen. */
fun main() {
    val module = ExpoLibghosttyModule().definition()
    val handle = module.call("create", 80, 24, 0L)
    module.call("write", handle, base64(System.`in`.reader().readText()))
    // Skips the seven header ints; the rest are cell code points, 80 per row.
    for (row in ints(module.call("snapshot", handle)).drop(7).chunked(80)) {
        println(String(row.map { maxOf(it, 32) }.toIntArray(), 0, 80).trimEnd())
    }
}
