package unnamed

/**
 * Root of the SpinMiddle, SpinDetail and SpinLeaf chain; it declares no members.
 */
internal open class SpinBase
