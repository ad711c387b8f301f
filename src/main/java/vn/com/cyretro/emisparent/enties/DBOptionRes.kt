/*
 * Maps PascalCase JSON keys to camelCase Kotlin properties through Gson's SerializedName, covering
 * school options such as Saturday learning, approval rules, learning times, policy link, parent
 * note and post display settings.
 */
package vn.com.cyretro.emisparent.enties

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; absent keys then
 * keep false flags, or 1 for the two integer settings.
 */
class DBOptionRes (
    @SerializedName("LearningSaturday")
    var learningSaturday: Boolean? = false,

    @SerializedName("IsCommentApprovalRequired")
    var isCommentApprovalRequired: Boolean? = false,

    @SerializedName("IsPostApprovalRequired")
    var isPostApprovalRequired: Boolean? = false,

    @SerializedName("IsEvaluationApprovalRequired")
    var isEvaluationApprovalRequired: Boolean? = false,

    @SerializedName("LearningTime")
    var learningTime: MutableList<Int>? = null,

    @SerializedName("LinkPolicyAttachment")
    var linkPolicyAttachment: String? = null,

    @SerializedName("NoteForParent")
    var noteForParent: String? = null,

    @SerializedName("AllowParentCommentPost")
    var allowParentCommentPost: Boolean? = false,

    @SerializedName("ParentSeenImagePost")
    var parentSeenImagePost: Int? = 1,

    @SerializedName("PostLoadOrder")
    var postLoadOrder: Int? = 1,

    @SerializedName("StudentTitleConfig")
    var studentTitleConfig: String? = null,
)
