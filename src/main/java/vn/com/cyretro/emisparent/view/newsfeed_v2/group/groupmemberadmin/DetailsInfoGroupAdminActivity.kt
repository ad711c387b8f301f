package vn.com.cyretro.emisparent.view.newsfeed_v2.group.groupmemberadmin

import androidx.appcompat.app.AppCompatActivity

/**
 * The group's edit screen, which the group page opens for its admins and managers. Not in the
 * tree; written with what its callers use (the class itself).
 */
class DetailsInfoGroupAdminActivity : AppCompatActivity()
