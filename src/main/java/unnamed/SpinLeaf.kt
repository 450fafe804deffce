/*
 * Open internal class extending SpinDetail, at the end of SpinLeaf, SpinDetail, SpinMiddle,
 * SpinBase.
 */
package unnamed

internal open class SpinLeaf : SpinDetail()
