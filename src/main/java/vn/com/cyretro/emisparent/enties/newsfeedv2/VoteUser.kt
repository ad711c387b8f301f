/*
 * Describes one student's answer on a vote item: name, nickname, gender code and answer text.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

data class VoteUser(
    var Id:String? = null,
    var voteItemId:String? = null,
    var studentId:String? = null,
    var fullName:String? = null,
    var nickName:String? = null,
    var gender: Int?=null,
    var voteContent:String? = null
)
