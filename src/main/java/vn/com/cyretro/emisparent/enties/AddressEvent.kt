package vn.com.cyretro.emisparent.enties

/**
 * The address section of the create-event form (only carried, no member is read yet).
 */
class AddressEvent
