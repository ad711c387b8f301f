/*
 * Constructed from an integer type and a URL string passed as plain constructor parameters.
 */
package vn.com.cyretro.emisparent.enties

class EmotionType(
    type: Int,
    url: String
)  {
}
