package om

/**
 * The feature (screen or area) an analytics event belongs to.
 */
data class Feature(val value: String)
