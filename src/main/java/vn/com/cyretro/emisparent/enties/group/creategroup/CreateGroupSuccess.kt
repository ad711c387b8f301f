/*
 * An empty class with no members; an instance carries only its type.
 */
package vn.com.cyretro.emisparent.enties.group.creategroup

class CreateGroupSuccess
