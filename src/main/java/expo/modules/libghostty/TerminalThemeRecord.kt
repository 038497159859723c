/*
 * Holds an optional terminal theme of color strings and a palette list for Expo's record mapping;
 * absent fields stay null, and private setters block writes from outside the class.
 */
package expo.modules.libghostty

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class TerminalThemeRecord : Record {
    @Field var background: String? = null
        private set
    @Field var foreground: String? = null
        private set
    @Field var cursorColor: String? = null
        private set
    @Field var selectionBackground: String? = null
        private set
    @Field var selectionForeground: String? = null
        private set
    @Field var palette: List<String>? = null
        private set
}
