/*
 * Turns stored HTML comments into styled Android text with colored mention names, and turns edited
 * text plus mention offsets back into the HTML that is sent. setCommentText and
 * setEditableCommentText collect the mentioned people from "tag-user" elements and split the
 * markup at opening span tags. While building the text, they write each mention's start and length
 * into the collected entities. buildMentionComment takes such entities, copies them through
 * convert, turns newlines into "<br>" and wraps each mention in the tag formats from string
 * resources. MentionSpan and MentionLinkSpan paint the mention text and ignore clicks.
 */
package app.mention

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import textutils.SpannableTextUtils
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.EmployeeEntity
import vn.com.cyretro.emisparent.utils.MISACommon

/**
 * Has no fields; each call works only on its arguments and on its own local builder and lists.
 */
object MentionHelper {
    /**
     * Set inn bài viết và bình luận
     * @param isBold in đậm hay không
     */
    fun setCommentText(
        textView: TextView,
        commentContent: String,
        context: Context,
        commentPrefix: String?,
        colorId: Int,
        isBold: Boolean,
        isAddSpace: Boolean
    ): ArrayList<EmployeeEntity> {
        // Any exception thrown while building is passed to MISACommon.handleException and an empty
        // list is returned. The text view may by then hold partly built text, since setText runs
        // inside the loop.
        try {
            val eployesMentionList: ArrayList<EmployeeEntity> = ArrayList<EmployeeEntity>()
            // Paragraph and list tags are stripped, breaks and list-item ends become newlines, and
            // a few entities are decoded before splitting. "&nbsp;" is dropped with no space left
            // in its place, and "&quot;" becomes two apostrophes.
            var tempComment = commentContent.replace("<p>", "")
                .replace("</p>", "")
                .replace("&nbsp;", "")
                .replace("</br>", "\n")
                .replace("<br>", "\n")
                .replace("<ol>", "")
                .replace("<li>", "")
                .replace("</ol>", "")
                .replace("</li>", "\n")
                .replace("<strong>", "")
                .replace("</strong>", "")
                .replace("&quot;", "''")
                .replace("&amp;", "&")
                .replace("&#39;", "'")
            try {
                // The parsed document is used only to read mention attributes; removing elements
                // from it does not alter tempComment, which is what gets split below. If parsing
                // fails, the list stays empty and the text is still built, with no positions
                // recorded.
                val doc: Document =
                    Jsoup.parse(tempComment)

                //Lấy userId, userFullName của những người mention
                val mentionEmployees: Elements = doc.getElementsByClass("tag-user")
                // Entities are added in document order, so the n-th "tag-user" element is later
                // paired with the n-th mention piece found in the split text. A missing attribute
                // gives an empty string.
                for (mentionInfo: Element in mentionEmployees) {
                    mentionInfo.remove()
                    eployesMentionList.add(
                        EmployeeEntity(
                            mentionInfo.attr("user-id"),
                            mentionInfo.attr("user-fullname")
                        )
                    )
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
            // Counts the mention pieces seen so far; starting at -1 makes the first one 0,
            // matching the first entity.
            var index = -1
            // Splits on every opening span tag with at least one character before its ">", which
            // leaves each mention's text at the start of the piece after its innermost opening
            // tag. For example, "Hi " followed by three attribute-bearing opening spans and then
            // "Anna</span></span></span> there" gives "Hi ", "", "" and "Anna</span></span></span>
            // there". Trailing empty pieces are dropped.
            var arrString =
                tempComment.split("<span([\\w\\W]+?)>".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            if (arrString != null && arrString.size > 0) {
                val spannableStrBuilder = SpannableStringBuilder()
                //Thêm tiền tố trước bình luận
                if (commentPrefix != null) {
                    // Bolds the prefix together with its trailing space; with INCLUSIVE_EXCLUSIVE,
                    // text later inserted at the prefix start also turns bold, while text at its
                    // end does not.
                    val prefixStart = spannableStrBuilder.length
                    spannableStrBuilder.append("$commentPrefix ")
                    spannableStrBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        prefixStart,
                        spannableStrBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                for (itemString in arrString) {
                    var isSpan = false
                    if (itemString.contains("</span>")) {
                        // A piece counts as a mention only if at least one character is followed
                        // by three closing span tags in a row, as in "Anna</span></span></span>
                        // there". A piece with fewer closing tags is still colored below but
                        // neither advances index nor takes an entity.
                        val spanCompile =
                            Regex(".+((</span></span></span>).*)$")
                        isSpan = spanCompile.containsMatchIn(itemString)
                        // For "Anna</span></span></span> there" this gives "Anna", "", "" and "
                        // there", so the mention text is always element 0.
                        val mentionStr =
                            itemString.split("</span>".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        if (mentionStr != null && mentionStr.size > 0) {
                            if (mentionStr[0].length > 0) {
                                if (isSpan) {
                                    index++
                                    if (index == 0)
                                        // Only the first mention is trimmed, before its length is
                                        // recorded, so later mentions keep any surrounding
                                        // whitespace in both text and length.
                                        mentionStr[0] = mentionStr[0].trim()

                                    // If there are more mention pieces than "tag-user" elements,
                                    // the extra ones get no position. startPosition includes the
                                    // prefix and any spaces added for isAddSpace, because it is
                                    // the builder's length at this moment.
                                    if (eployesMentionList.size > index) {
                                        eployesMentionList[index].startPosition =
                                            spannableStrBuilder.length
                                        eployesMentionList[index].lenght = mentionStr[0].length
                                    }
                                }
                                spannableStrBuilder.append(mentionStr[0])
                                spannableStrBuilder.setSpan(
                                    MentionSpan(
                                        context,
                                        colorId,
                                        isBold
                                    ),
                                    spannableStrBuilder.length - mentionStr[0].length,
                                    spannableStrBuilder.length,
                                    0
                                )
                                // Text after the closing tags, such as " there", is appended as
                                // raw text without HTML decoding, unlike pieces handled in the
                                // else branch.
                                for (i in 1 until mentionStr.size) {
                                    spannableStrBuilder.append(mentionStr[i])
                                }
                                // LinkMovementMethod is what delivers touches to ClickableSpan; it
                                // is set only once a mention piece with text has been found.
                                textView.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    } else {
                        if (itemString.isNotEmpty() && itemString != "</span></span>") {
                            // Plain pieces go through HtmlCompat, so any tags or entities left
                            // after the replacements above become styled text.
                            spannableStrBuilder.append(
                                HtmlCompat.fromHtml(
                                    itemString,
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                            )
                        }
                    }
                    // The space follows every piece, empty ones included. In the example above,
                    // "Hi " gains three extra spaces before "Anna", one each for the two empty
                    // pieces and the one after "Hi ".
                    if (isAddSpace)
                        spannableStrBuilder.append(" ")

                    // Setting the text on each pass leaves the view showing the full result after
                    // the last piece; if nothing is left after splitting, the view is not touched.
                    textView.setText(spannableStrBuilder, TextView.BufferType.SPANNABLE)
                }
            }
            return eployesMentionList
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return ArrayList()
        }
    }

    /**
     * Does the same parsing and position bookkeeping as setCommentText, but for an EditText:
     * mention text is appended through SpannableTextUtils.appendText and marked with
     * MentionLinkSpan. The returned entities hold offsets into the text set on the edit box, the
     * form that buildMentionComment reads.
     */
    fun setEditableCommentText(
        textView: EditText,
        commentContent: String,
        context: Context,
        commentPrefix: String?,
        colorId: Int,
        isBold: Boolean,
        isAddSpace: Boolean
    ): ArrayList<EmployeeEntity> {
        try {
            val eployesMentionList: ArrayList<EmployeeEntity> = ArrayList<EmployeeEntity>()
            // Same tag stripping and entity decoding as setCommentText, so recorded offsets refer
            // to the decoded text.
            var tempComment = commentContent.replace("<p>", "")
                .replace("</p>", "")
                .replace("&nbsp;", "")
                .replace("</br>", "\n")
                .replace("<br>", "\n")
                .replace("<ol>", "")
                .replace("<li>", "")
                .replace("</ol>", "")
                .replace("</li>", "\n")
                .replace("<strong>", "")
                .replace("</strong>", "")
                .replace("&quot;", "''")
                .replace("&amp;", "&")
                .replace("&#39;", "'")
            try {
                val doc: Document =
                    Jsoup.parse(tempComment)

                //Lấy userId, userFullName của những người mention
                val mentionEmployees: Elements = doc.getElementsByClass("tag-user")
                for (mentionInfo: Element in mentionEmployees) {
                    mentionInfo.remove()
                    eployesMentionList.add(
                        EmployeeEntity(
                            mentionInfo.attr("user-id"),
                            mentionInfo.attr("user-fullname")
                        )
                    )
                }
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
            var index = -1
            var arrString =
                tempComment.split("<span([\\w\\W]+?)>".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            if (arrString != null && arrString.size > 0) {
                val spannableStrBuilder = SpannableStringBuilder()
                //Thêm tiền tố trước bình luận
                if (commentPrefix != null) {
                    val prefixStart = spannableStrBuilder.length
                    spannableStrBuilder.append("$commentPrefix ")
                    spannableStrBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        prefixStart,
                        spannableStrBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                for (itemString in arrString) {
                    var isSpan = false
                    if (itemString.contains("</span>")) {
                        val spanCompile =
                            Regex(".+((</span></span></span>).*)$")
                        // Same three-closing-tag rule as in setCommentText decides whether this
                        // piece takes the next entity.
                        isSpan = spanCompile.containsMatchIn(itemString)
                        val mentionStr =
                            itemString.split("</span>".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        if (mentionStr != null && mentionStr.size > 0) {
                            if (mentionStr[0].length > 0) {
                                if (isSpan) {
                                    index++
                                    if (index == 0)
                                        mentionStr[0] = mentionStr[0].trim()

                                    if (eployesMentionList.size > index) {
                                        eployesMentionList[index].startPosition =
                                            spannableStrBuilder.length
                                        eployesMentionList[index].lenght = mentionStr[0].length
                                    }
                                }
                                SpannableTextUtils.appendText(
                                    context,
                                    spannableStrBuilder,
                                    spannableStrBuilder.length,
                                    mentionStr[0]
                                )
                                // Covers the last mentionStr[0].length characters of the builder
                                // as it stands after appendText.
                                spannableStrBuilder.setSpan(
                                    MentionLinkSpan(
                                        context,
                                        colorId,
                                        isBold
                                    ),
                                    spannableStrBuilder.length - mentionStr[0].length,
                                    spannableStrBuilder.length,
                                    0
                                )
                                for (i in 1 until mentionStr.size) {
                                    spannableStrBuilder.append(mentionStr[i])
                                }
                                textView.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    } else {
                        if (itemString.isNotEmpty() && itemString != "</span></span>") {
                            spannableStrBuilder.append(
                                HtmlCompat.fromHtml(
                                    itemString,
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                            )
                        }
                    }
                    if (isAddSpace)
                        spannableStrBuilder.append(" ")

                    // As above, the view shows the complete text only after the final piece.
                    textView.setText(spannableStrBuilder, TextView.BufferType.SPANNABLE)
                }
            }
            return eployesMentionList
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
            return ArrayList()
        }
    }

    /**
     * Chuyển đổi 2 object
     * @param objSource object ban đầu
     * @param objDestinationClass class của object dích
     */
    fun <T : Any?> convert(objSource: T, objDestinationClass: Class<out T>): T {
        // Serializes objSource to a JSON tree and reads it back as objDestinationClass, which
        // yields a new object carrying the serialized fields. buildMentionComment uses this so
        // shifting positions leaves the caller's entities unchanged.
        return Gson().fromJson(
            Gson().toJsonTree(objSource),
            objDestinationClass
        )
    }

    /**
     * Build chuỗi mention gửi lên server
     * @param comment bình luận
     */
    fun buildMentionComment(
        context: Context,
        comment: String,
        listMention: List<EmployeeEntity>
    ): String {
        var contentResponse = StringBuilder()
        try {
            // Đổi từng xuống dòng thành thẻ "<br>" và dời vị trí các mention phía sau
            var cloneComment = comment
            val cloneListMention = ArrayList<EmployeeEntity>()
            for (itemType in listMention) {
                cloneListMention.add(convert(itemType, EmployeeEntity::class.java))
            }

            // Each newline becomes the four-character "<br>", so every mention starting after it
            // moves 3 places. For "a\n@Bob" with a mention at 2, the newline at 1 moves it to 5,
            // where "@" sits in "a<br>@Bob". Newlines are handled from the left, and shifted
            // positions are compared against the next newline in the already updated string.
            while (cloneComment.contains("\n")) {
                val positionOfEnter = cloneComment.indexOf("\n")
                for (mentionInfo: EmployeeEntity in cloneListMention) {
                    if (mentionInfo.startPosition > positionOfEnter)
                        mentionInfo.startPosition += 3
                }
                cloneComment = cloneComment.replaceFirst("\n", "<br>")
            }
            contentResponse.append(cloneComment)

            // Mentions are wrapped from last to first, so inserting tags for a later mention never
            // moves the offsets of an earlier one. This relies on the list being ordered by
            // startPosition with no overlaps. An empty list skips the loop.
            for (i in cloneListMention.size - 1 downTo -1 + 1) {
                var mentionStartTag = context.getString(R.string.mention_start_tag)
                // The start tag format receives fullName, id and fullName in that order, with null
                // values replaced by "".
                mentionStartTag = String.format(
                    mentionStartTag,
                    if (cloneListMention[i].fullName != null) cloneListMention[i].fullName else "",
                    if (cloneListMention[i].id != null) cloneListMention[i].id else "",
                    if (cloneListMention[i].fullName != null) cloneListMention[i].fullName else ""
                )

                // Điền thẻ đóng trước
                contentResponse.insert(
                    cloneListMention[i].startPosition + cloneListMention[i].lenght,
                    context.getString(R.string.mention_end_tag)
                )
                // Điền thẻ mở sau
                contentResponse.insert(
                    cloneListMention[i].startPosition,
                    mentionStartTag
                )
            }
        } catch (ex: Exception) {
            // On failure, the text built so far, with any tags already inserted, is still wrapped
            // and returned.
            MISACommon.handleException(ex)
        }

        val mentionTextFormat = context.getString(R.string.mention_text)
        // The whole body is placed into the mention_text format, whatever the outcome above.
        return String.format(mentionTextFormat, contentResponse.toString())
    }

    /**
     * kiểm tra bình luận có chứa mention không
     */
    fun hasMention(commentContent: String): Boolean {
        try {
            // True only when the exact text `<span class="dx-mention"` appears, so a different
            // attribute order, quote style or an earlier class name is not detected.
            return commentContent.contains("<span class=\"dx-mention\"")
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
        return false
    }

    // Tô màu tên người được mention, không gạch chân
    class MentionSpan(
        private val context: Context,
        private val colorId: Int,
        private val IsBold: Boolean
    ) : ClickableSpan() {
        /**
         * Runs whenever the span's text is drawn. The color is looked up from the resource id each
         * time, and the typeface is replaced outright rather than combined with any existing
         * style.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(context, colorId)
            textPaint.isUnderlineText = false
            if (IsBold)
                textPaint.typeface = Typeface.DEFAULT_BOLD
            else
                textPaint.typeface = Typeface.DEFAULT
        }

        /**
         * Empty, so tapping a mention has no action of its own beyond the press handling of
         * LinkMovementMethod.
         */
        override fun onClick(view: View) {
        }
    }

    // Tô màu tên người được mention trong ô nhập, không gạch chân
    class MentionLinkSpan(
        private val context: Context,
        private val colorId: Int,
        private val IsBold: Boolean
    ) : ClickableSpan() {
        /**
         * Paints the same way as MentionSpan: resource color, no underline, and either bold or
         * default typeface.
         */
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.color = ContextCompat.getColor(context, colorId)
            textPaint.isUnderlineText = false
            if (IsBold)
                textPaint.typeface = Typeface.DEFAULT_BOLD
            else
                textPaint.typeface = Typeface.DEFAULT
        }

        /**
         * Also empty, so tapping a mention in the edit box triggers nothing.
         */
        override fun onClick(view: View) {
        }
    }

}
