package vn.com.cyretro.emisparent.enties.newsfeedv2

/** A page of the students who chose one vote item. */
data class ListVotedParam(
    var PageIndex: Int,
    var PageSize: Int,
    var VoteItemId: String?
)
