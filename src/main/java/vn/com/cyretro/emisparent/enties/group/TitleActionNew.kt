package vn.com.cyretro.emisparent.enties.group

/**
 * Mutable title and sort flag; isShowSort defaults to true when omitted.
 */
class TitleActionNew(var title: String? = null, var isShowSort: Boolean = true)
