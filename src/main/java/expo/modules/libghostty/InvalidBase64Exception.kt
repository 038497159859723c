package expo.modules.libghostty

import expo.modules.kotlin.exception.CodedException

/** Thrown when terminal output is not valid Base64. */
internal class InvalidBase64Exception(cause: Throwable) : CodedException(
    message = "expected base64-encoded terminal output",
    cause = cause,
)
