/*
 * Open internal class extending SpinBase with no added members; SpinDetail builds on it.
 */
package unnamed

internal open class SpinMiddle : SpinBase()
