package analytics

/** Actions for EventAnalytic, as read by the comment, media and group screens. */
enum class AnalyticsAction(private val action: om.Action) {
    Action(om.Action.SEND_COMMENT);

    fun getName(): om.Action = action

    companion object {
        val sendComment: om.Action = om.Action.SEND_COMMENT
        val openLink: om.Action = om.Action.OPEN_LINK
        val groupDetailView: om.Action = om.Action.VIEW_GROUP
        val attachmentClick: om.Action = om.Action.ATTACHMENT_CLICK
        val likeClick: om.Action = om.Action.LIKE
        val postDetailClick: om.Action = om.Action.POST_DETAIL_CLICK

        @JvmStatic
        fun viewMedia(): om.Action = om.Action.VIEW_MEDIA

        @JvmStatic
        fun downloadMedia(): om.Action = om.Action.DOWNLOAD_MEDIA
    }
}
