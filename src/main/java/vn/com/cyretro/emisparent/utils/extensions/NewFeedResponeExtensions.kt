/*
 * Turns a newsfeed response into the NewsfeedPost display model, with its media, files, comment
 * preview, vote data and formatted times. Ownership is decided first, from the author id and the
 * two ids in MISACache. That flag becomes canInteractWithPost. Each nested list is mapped item by
 * item, and a null list becomes an empty list. The raw response is kept as payload.
 */
package vn.com.cyretro.emisparent.utils.extensions

import androidx.core.text.HtmlCompat
import media.model.NewsfeedComment
import media.model.NewsfeedFile
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia
import time.TimeHelper
import java.util.Date
import java.util.Locale
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert
import vn.com.cyretro.emisparent.utils.CommonEnumV2
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon
import vn.com.cyretro.emisparent.worker.network.GsonHelper

/**
 * position is passed through unchanged, and isSaved only sets isPinnedPost.
 */
fun NewFeedRespone.toDisplayData(position: Int, isSaved: Boolean = false): NewsfeedPost {
    // Used below to convert vote into a VoteUpsert: vote is serialized to JSON, then read back by
    // matching field names.
    val gson = GsonHelper.getGson()
    val idSisapUserPost = byUser?.misaId
    // All three ids are lowercased with the default locale, so the ownership check ignores case.
    val idSisapUserCurrent = MISACache.getInstance().getStringValue("KEY_SISAPID")?.lowercase(Locale.getDefault())
    val idMisaCurrentUser = MISACache.getInstance().getStringValue("KEY_MISAID")?.lowercase(Locale.getDefault())
    // The isNullOrEmpty guard below stops an author with no id from matching a user whose cached
    // ids are also missing.
    val idPostUserSave = idSisapUserPost?.lowercase(Locale.getDefault())
    // The post is the current user's own when its author id matches either of the cached ids
    val isMyPost = !idPostUserSave.isNullOrEmpty() && ((idPostUserSave == idSisapUserCurrent) || idPostUserSave == idMisaCurrentUser)
    // The comment preview is built only when comments exists and has content. Its HTML is rendered
    // to plain text, and every "\n\n" is removed. Both timestamps are parsed with the pattern
    // "yyyy-MM-dd'T'HH:mm:ss.SSS" and then formatted by TimeHelper.
    return NewsfeedPost(
        id,
        byUser?.linkAvatar,
        byUser?.name,
        byGroup?.groupID,
        byGroup?.name,
        title,
        content ?: "",
        listMedias = mediaByRolePermission?.map {
            // The download name uses today's date, not the post's date. For a video in a group
            // whose name gives G, the name is "Video G <today as dd/MM/yyyy>.mp4". Otherwise it is
            // "Photo ... .jpg".
            NewsfeedPostMedia(
                it.link,
                fileName = ("${if (!it.linkVideo.isNullOrEmpty()) "Video" else "Photo"} ${
                    MISACommon.removeVietnameseSign(
                        byGroup?.name ?: ""
                    )
                } ${MISACommon.convertDateToString(Date(), "dd/MM/yyyy")}.${if (!it.linkVideo.isNullOrEmpty()) "mp4" else "jpg"}"),
                videoUrl = it.linkVideo,
                mediaID = it.mediaID,
                attachmentName = it.name,
                listMediaTag = it.listMediaTag,
                mediaQuality =  CommonEnumV2.EMediaQuality.fromValue(it.mediaQuality),
            )
        } ?: emptyList(),
        listOriginMedia = media?.map {
            // Built the same way as listMedias, but from the full media list rather than
            // mediaByRolePermission.
            NewsfeedPostMedia(
                it.link,
                fileName = ("${if (!it.linkVideo.isNullOrEmpty()) "Video" else "Photo"} ${
                    MISACommon.removeVietnameseSign(
                        byGroup?.name ?: ""
                    )
                } ${MISACommon.convertDateToString(Date(), "dd/MM/yyyy")}.${if (!it.linkVideo.isNullOrEmpty()) "mp4" else "jpg"}"),
                videoUrl = it.linkVideo,
                mediaID = it.mediaID,
                attachmentName = it.name,
                listMediaTag = it.listMediaTag,
                mediaQuality =  CommonEnumV2.EMediaQuality.fromValue(it.mediaQuality),
            )
        } ?: emptyList(),
        createdTime = TimeHelper.formatTime(
            MyApplication.getAppContext(), MISACommon.convertStringToDate(
                createdDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            )
        ),
        likeCount = likeCount.like,
        commentCount = commentCount,
        viewCount = numberOfViews,
        isLike = isLike,
        position = position,
        canInteractWithPost = isMyPost,
        comment = if (comments != null && !MISACommon.isNullOrEmpty(comments?.content)) NewsfeedComment(
            comments?.byUser?.linkAvatar,
            comments?.byUser?.name,
            (HtmlCompat.fromHtml(comments?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                .replace("\n\n", "")),
            comments?.medias?.map {
                // Only the links of the comment's media are kept.
                it.link
            } ?: emptyList(),
            TimeHelper.formatTime(
                MyApplication.getAppContext(),
                MISACommon.convertStringToDate(
                    comments?.createdDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )
            )
        ) else null,
        payload = this,
        voteData = gson.fromJson(gson.toJson(vote), VoteUpsert::class.java),
        translatedText = translatedText ?: "",
        classroomID = byGroup?.classRoomId,
        listFile = file?.map {
            // Each file maps one to one, keeping its name, link and extension.
            NewsfeedFile(
                fileName = it.fileName,
                link = it.link,
                ext = it.ext
            )
        } ?: emptyList(),
        link = link,
        linkTitle = linkTitle,
        isImageChildsInPost = isImageChildsInPost,
        numberImageTag = numberImageTag,
        numberVideoTag = numberVideoTag,
        isPinnedPost = isSaved,
        pinnedPost = pinnedPost
    )
}
