/*
 * Wraps one GroupDataDetail reference, which may be null and can be reassigned.
 */
package vn.com.cyretro.emisparent.enties.group.editgroup

import vn.com.cyretro.emisparent.enties.group.GroupDataDetail

class EditGroupSuccess(var groupDataDetail: GroupDataDetail?)
