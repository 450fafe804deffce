/*
 * Unchecked exception type, built either with no message or with an optional message.
 */
package unnamed

class AppRuntimeException : RuntimeException {
    constructor() : super() {}
    constructor(s: String?) : super(s) {}
}
