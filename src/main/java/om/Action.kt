package om

/**
 * What the user did, for an analytics event.
 */
data class Action(val value: String)
