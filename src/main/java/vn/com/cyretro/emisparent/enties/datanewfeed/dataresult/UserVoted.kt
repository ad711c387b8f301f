/*
 * Holds one voter's details with a vote item id and its content; the defaults (empty strings,
 * zero, current time) allow construction without arguments.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult

import java.util.Date

data class UserVoted(
    var Avatar: String = "",
    var CreatedDate: Date = Date(),
    var FullName: String = "",
    var Gender: Int = 0,
    var Id: String = "",
    var ModifiedDate: Date = Date(),
    var NickName: String = "",
    var StudentId: String = "",
    var Version: Int = 0,
    var VoteContent: String = "",
    var VoteItemId: String = ""
)
