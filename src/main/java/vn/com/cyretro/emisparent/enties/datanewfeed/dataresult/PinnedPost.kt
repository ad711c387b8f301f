/*
 * Persists a pinned post as a Realm object: the primary constructor copies eight nullable values
 * into private fields, which the public properties then read and write.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult

import io.realm.RealmObject
import java.util.Date

open class PinnedPost(
    createdDate: Date?,
    expiresAt: Date?,
    groupId: String?,
    id: String?,
    modifiedDate: Date?,
    pinnedAt: Date?,
    postId: String?,
    version: Int?
) : RealmObject() {
    /**
     * Only these capitalized fields have storage, so Realm persists them; the lowercase properties
     * below have custom accessors and no field of their own.
     */
    private var CreatedDate: Date? = null
    private var ExpiresAt: Date? = null
    private var GroupId: String? = null
    private var Id: String? = null
    private var ModifiedDate: Date? = null
    private var PinnedAt: Date? = null
    private var PostId: String? = null
    private var Version: Int? = null

    /**
     * Realm needs a no-argument constructor; this one passes eight nulls, so every field starts
     * null.
     */
    constructor() : this(null, null, null, null, null, null, null, null)

    /**
     * Must stay below the field declarations: initializers run in source order, so if this block
     * came first, the null initializers would overwrite these arguments.
     */
    init {
        CreatedDate = createdDate
        ExpiresAt = expiresAt
        GroupId = groupId
        Id = id
        ModifiedDate = modifiedDate
        PinnedAt = pinnedAt
        PostId = postId
        Version = version
    }

    var createdDate: Date?
        get() = CreatedDate
        set(createdDate) {
            CreatedDate = createdDate
        }

    var expiresAt: Date?
        get() = ExpiresAt
        set(expiresAt) {
            ExpiresAt = expiresAt
        }

    var groupId: String?
        get() = GroupId
        set(groupId) {
            GroupId = groupId
        }

    var id: String?
        get() = Id
        set(id) {
            Id = id
        }

    var modifiedDate: Date?
        get() = ModifiedDate
        set(modifiedDate) {
            ModifiedDate = modifiedDate
        }

    var pinnedAt: Date?
        get() = PinnedAt
        set(pinnedAt) {
            PinnedAt = pinnedAt
        }

    var postId: String?
        get() = PostId
        set(postId) {
            PostId = postId
        }

    var version: Int?
        get() = Version
        set(version) {
            Version = version
        }
}
