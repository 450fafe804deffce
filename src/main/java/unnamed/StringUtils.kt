/*
 * Null-aware string equality: two nulls are equal, a null is never equal to a non-null string, and
 * ignoreCase switches to a case-insensitive equals.
 */
package unnamed

open class StringUtils : ToolBase() {
    companion object {
        @JvmStatic
        fun equalsMaybeIgnoreCase(
            string1: String?,
            string2: String?,
            ignoreCase: Boolean
        ): Boolean {
            return if (string1 == null) {
                string2 == null
            } else if (!ignoreCase) {
                string1 == string2
            } else {
                string1.equals(string2, true)
            }
        }
    }
}
