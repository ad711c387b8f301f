package vn.com.cyretro.emisparent.enties.reponse

/**
 * A brand count of borrowed devices (only carried, no member is read yet).
 */
class NumberBrand
