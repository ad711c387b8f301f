package vn.com.cyretro.emisparent.enties.newsfeedv2

// model đăng ký tạo vote
data class CreateVoteParam(
    val ByUser: ByUser,
    val Content:String,
    val GroupId: String,
    val GroupName:String,
    val VoteUpsert : VoteUpsert
)
