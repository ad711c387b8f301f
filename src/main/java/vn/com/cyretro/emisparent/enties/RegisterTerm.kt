package vn.com.cyretro.emisparent.enties

/**
 * The registration-terms section of the create-event form (only carried, no member is read yet).
 */
class RegisterTerm
