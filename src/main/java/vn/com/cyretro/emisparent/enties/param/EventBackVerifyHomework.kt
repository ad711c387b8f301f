/*
 * A property-less class, so every instance is the same.
 */
package vn.com.cyretro.emisparent.enties.param

class EventBackVerifyHomework()
