/*
 * Immutable user reference; all three fields are required and non-null.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

data class ByUser(
    val MisaId: String,
    val Name: String,
    val UserType: Int
)
