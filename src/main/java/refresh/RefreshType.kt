package refresh

/** How a feed load was started: pull to refresh, a full reload, or the next page. */
enum class RefreshType {
    Refresh,
    Reload,
    LoadMore
}

object RefreshTypes {
    @JvmStatic
    fun isLoadMore(type: RefreshType): Boolean = type == RefreshType.LoadMore

    @JvmStatic
    fun isReload(type: RefreshType): Boolean = type == RefreshType.Reload

    @JvmStatic
    fun isRefresh(type: RefreshType): Boolean = type == RefreshType.Refresh

    /** Only a full reload blanks the list and shows the loading state. */
    @JvmStatic
    fun isShowLoading(type: RefreshType): Boolean = type == RefreshType.Reload
}
