package vn.com.cyretro.emisparent.enties

/**
 * The time section of the create-event form (only carried, no member is read yet).
 */
class TimeEvent
