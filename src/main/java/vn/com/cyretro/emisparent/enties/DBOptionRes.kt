package vn.com.cyretro.emisparent.enties

import ic.c_2

/**
 * When not passed, all flags default to false, parentSeenImagePost and postLoadOrder default to 1,
 * and learningTime and the text fields default to null. Explicit nulls are still accepted.
 */
class DBOptionRes (
    @c_2("LearningSaturday")
    var learningSaturday: Boolean? = false,

    @c_2("IsCommentApprovalRequired")
    var isCommentApprovalRequired: Boolean? = false,

    @c_2("IsPostApprovalRequired")
    var isPostApprovalRequired: Boolean? = false,

    @c_2("IsEvaluationApprovalRequired")
    var isEvaluationApprovalRequired: Boolean? = false,

    @c_2("LearningTime")
    var learningTime: MutableList<Int>? = null,

    @c_2("LinkPolicyAttachment")
    var linkPolicyAttachment: String? = null,

    @c_2("NoteForParent")
    var noteForParent: String? = null,

    @c_2("AllowParentCommentPost")
    var allowParentCommentPost: Boolean? = false,

    @c_2("ParentSeenImagePost")
    var parentSeenImagePost: Int? = 1,

    @c_2("PostLoadOrder")
    var postLoadOrder: Int? = 1,

    @c_2("StudentTitleConfig")
    var studentTitleConfig: String? = null,
)
