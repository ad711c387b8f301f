/*
 * A class with no properties; an instance holds no values.
 */
package vn.com.cyretro.emisparent.enties.param

class EventBackAddChildren()
