/*
 * Pairs a vote id with lists of vote users to upsert or delete; isVote is JVM-transient.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2

import kotlin.jvm.Transient

data class VoteParam (
    var VoteId:String,
    var VoteUserUpsert:MutableList<VoteUser>?=null,
    var VoteUserDelete:MutableList<VoteUser>?=null,
    @Transient
    var isVote:Boolean = false
)
