/*
 * Pairs a list of newsfeed post media with one index into that list.
 */
package vn.com.cyretro.emisparent.enties

import media.model.NewsfeedPostMedia

data class ViewMediaData(val listMedia: List<NewsfeedPostMedia>, val index: Int)
