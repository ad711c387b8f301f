/*
 * Gson type token for List<MediaData>, used by previewMedia to parse the media list JSON.
 */
package vn.com.cyretro.emisparent

import com.google.gson.reflect.TypeToken
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData

class MediaListToken : TypeToken<List<MediaData>>()
