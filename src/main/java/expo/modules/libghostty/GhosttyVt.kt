/*
 * Declares JNI entry points into the native library expolibghostty, which the object's initializer
 * loads. nativeCreate returns a Long handle that the other handle-taking calls receive as their
 * first argument, and nativeFree ends its use, so those calls belong between the two.
 * nativeParseColor and nativeIsPasteSafe take no handle and work on their arguments alone.
 */
package expo.modules.libghostty

import java.nio.ByteBuffer

internal object GhosttyVt {
    external fun nativeCreate(cols: Int, rows: Int, maxScrollback: Long): Long

    external fun nativeFree(handle: Long)

    external fun nativeWrite(handle: Long, data: ByteArray): ByteArray

    external fun nativeResize(
        handle: Long,
        cols: Int,
        rows: Int,
        cellWidthPx: Int,
        cellHeightPx: Int,
    )

    external fun nativeScroll(handle: Long, deltaRows: Int)

    external fun nativeScrollToBottom(handle: Long)

    external fun nativeSetTheme(
        handle: Long,
        foreground: String,
        background: String,
        cursor: String,
        palette: Array<String>,
    )

    external fun nativeParseColor(color: String): Int

    /**
     * The snapshot is written into a ByteBuffer the caller supplies rather than returned as a new
     * array, and native code reports an Int back.
     */
    external fun nativeSnapshot(handle: Long, buffer: ByteBuffer): Int

    external fun nativeScrollbar(handle: Long): LongArray

    external fun nativeIsPasteSafe(data: ByteArray): Boolean

    external fun nativeEncodePaste(handle: Long, data: ByteArray): ByteArray

    external fun nativeEncodeKey(
        handle: Long,
        keyCode: Int,
        action: Int,
        metaState: Int,
        unshiftedCodepoint: Int,
        utf8: ByteArray,
    ): ByteArray

    external fun nativeSetSelection(
        handle: Long,
        anchorCol: Int,
        anchorRow: Int,
        col: Int,
        row: Int,
    ): Boolean

    external fun nativeSelectWord(handle: Long, col: Int, row: Int): Boolean

    external fun nativeSelectAll(handle: Long): Boolean

    external fun nativeClearSelection(handle: Long)

    external fun nativeSelectionText(handle: Long): ByteArray?

    init {
        // Runs when the object is first accessed, so the library is loaded before any external
        // call resolves.
        System.loadLibrary("expolibghostty")
    }
}
