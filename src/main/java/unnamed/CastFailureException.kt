/*
 * Open ClassCastException subtype, built with or without a nullable detail message.
 */
package unnamed

open class CastFailureException : ClassCastException {
    constructor() : super() {}
    constructor(s: String?) : super(s) {}
}
