package vn.com.cyretro.emisparent.enties.group

/**
 * The constructor needs isCheck, type defaults to null, and both stay mutable.
 */
class SeeAll(var type: Int? = null, var isCheck: Boolean)
