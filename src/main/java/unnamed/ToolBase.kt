package unnamed

/**
 * Base of StringUtils; it declares no members.
 */
open class ToolBase
