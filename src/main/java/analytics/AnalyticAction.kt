package analytics

import om.Action

/** Actions for EventAnalytic, as constants and as functions. */
enum class AnalyticAction(val value: Action) {
    VIEW_LIST_LIKE(Action.VIEW_LIST_LIKE),
    VIEW_DETAIL(Action.VIEW_DETAIL),
    LIKE(Action.LIKE);

    companion object {
        @JvmStatic
        fun actionName(): Action = Action.VIEW_ATTACHMENT

        @JvmStatic
        fun viewScreen(): Action = Action.VIEW_SCREEN

        @JvmStatic
        fun openLink(): Action = Action.OPEN_LINK

        @JvmStatic
        fun like(): Action = Action.LIKE

        @JvmStatic
        fun likePost(): Action = Action.LIKE

        @JvmStatic
        fun comment(): Action = Action.COMMENT

        @JvmStatic
        fun commentPost(): Action = Action.COMMENT
    }
}
