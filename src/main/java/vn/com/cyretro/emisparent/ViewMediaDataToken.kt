/*
 * Gson type token for ViewMediaData, used by the viewMedia channel call.
 */
package vn.com.cyretro.emisparent

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.emisparent.enties.ViewMediaData

class ViewMediaDataToken : TypeToken<ViewMediaData>()
