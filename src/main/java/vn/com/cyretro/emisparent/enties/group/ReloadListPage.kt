package vn.com.cyretro.emisparent.enties.group

/**
 * An empty class whose instances hold no data of any kind.
 */
class ReloadListPage
