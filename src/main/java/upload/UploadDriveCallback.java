package upload;

import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;

/**
 * Told when the Drive upload token for a video comment has arrived; the comment is then sent with
 * the Drive file's URL.
 */
public interface UploadDriveCallback {
    void onUploadDriveSuccess(DataUploadDrive dataUploadDrive, PostCommentMediaParam paramCommentMedia);
}
