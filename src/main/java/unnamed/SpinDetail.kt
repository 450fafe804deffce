/*
 * Open internal class extending SpinMiddle, adding no members of its own.
 */
package unnamed

internal open class SpinDetail : SpinMiddle()
