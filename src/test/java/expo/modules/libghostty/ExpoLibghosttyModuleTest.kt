/*
 * Checks the module on a fresh 4 × 2 terminal per test, through write's reply bytes and snapshot
 * ints.
 */
package expo.modules.libghostty

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ExpoLibghosttyModuleTest {
    private val module = ExpoLibghosttyModule().definition()
    private val handle = module.call("create", 4, 2, 0L)
    private val black = 0xFF000000.toInt()

    private fun call(name: String, vararg args: Any?) = module.call(name, handle, *args)

    private fun write(text: String) = String(call("write", base64(text)) as ByteArray)

    @Test
    fun output() {
        // The last line overflows: "hé" scrolls off, "z" wraps to the new bottom row, the
        // backspace lets "!" replace it, and ESC[6n is answered with the 1-based cursor position.
        assertEquals("\u001b[2;2R", write("h\u00e9\nx\u001b[31myz\b!\u001b[6n"))
        assertEquals(listOf(4, 2, 1, 1, -1, black, -1, 0, 0, 120, 121, 33, 0, 0, 0), ints(call("snapshot")))
        assertThrows(InvalidBase64Exception::class.java) { call("write", "@") }
        call("free")
    }

    @Test
    fun resize() {
        write("abcd")
        call("resize", 2, 3, 8, 16)
        // Shrinking to two columns keeps "ab" and drops "cd" rather than rewrapping them.
        assertEquals(listOf(2, 3, 1, 0, -1, black, -1, 97, 98, 0, 0, 0, 0), ints(call("snapshot")))
    }
}
