// Stands in for Expo's module API, which can't run here.
package expo.modules.kotlin.exception

open class CodedException(message: String?, cause: Throwable?) : Exception(message, cause)
