package vn.com.cyretro.emisparent.enties.group

/**
 * Empty class with no state; instances differ only by identity.
 */
class LeaveGroupEvent
