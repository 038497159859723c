/*
 * Exposes a native terminal emulator to JavaScript. Each function takes the handle returned by
 * create and forwards it to the matching GhosttyVt native call, so create must come first and free
 * ends use of that handle. Most functions are bound directly; write, setTheme and snapshot convert
 * their data first.
 */
package expo.modules.libghostty

import expo.modules.kotlin.modules.Module
import java.nio.ByteBuffer
import java.util.Base64

/** The module that the app loads: it hands JavaScript's calls to [GhosttyVt]. */
class ExpoLibghosttyModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoLibghostty")
        Function("create", GhosttyVt::nativeCreate)
        Function("free", GhosttyVt::nativeFree)
        // JavaScript passes bytes as Base64 text, and a malformed string is rethrown as
        // InvalidBase64Exception with the decoder's error as its cause.
        Function("write") { handle: Long, data: String ->
            val bytes = try {
                Base64.getDecoder().decode(data)
            } catch (e: IllegalArgumentException) {
                throw InvalidBase64Exception(e)
            }
            GhosttyVt.nativeWrite(handle, bytes)
        }
        Function("resize", GhosttyVt::nativeResize)
        Function("scroll", GhosttyVt::nativeScroll)
        Function("scrollToBottom", GhosttyVt::nativeScrollToBottom)
        Function("scrollbar", GhosttyVt::nativeScrollbar)
        Function("setTheme") { handle: Long, theme: TerminalThemeRecord ->
            val palette = theme.palette.orEmpty().toTypedArray()
            // Missing colours are sent as empty strings and a missing palette as an empty array.
            GhosttyVt.nativeSetTheme(handle, theme.foreground ?: "", theme.background ?: "", theme.cursorColor ?: "", palette)
        }
        Function("parseColor", GhosttyVt::nativeParseColor)
        Function("snapshot") { handle: Long ->
            val buffer = ByteBuffer.allocateDirect(GhosttyVt.nativeSnapshot(handle, ByteBuffer.allocateDirect(0)))
            GhosttyVt.nativeSnapshot(handle, buffer)
            // Copies the direct buffer into a heap array to return to JavaScript.
            ByteArray(buffer.capacity()).also(buffer::get)
        }
        Function("isPasteSafe", GhosttyVt::nativeIsPasteSafe)
        Function("encodePaste", GhosttyVt::nativeEncodePaste)
        Function("encodeKey", GhosttyVt::nativeEncodeKey)
        Function("setSelection", GhosttyVt::nativeSetSelection)
        Function("selectWord", GhosttyVt::nativeSelectWord)
        Function("selectAll", GhosttyVt::nativeSelectAll)
        Function("clearSelection", GhosttyVt::nativeClearSelection)
        Function("selectionText", GhosttyVt::nativeSelectionText)
    }
}
