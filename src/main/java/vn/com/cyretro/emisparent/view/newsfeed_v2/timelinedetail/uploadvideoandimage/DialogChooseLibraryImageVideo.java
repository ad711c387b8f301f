/*
 * Choice dialog for attaching media to a comment or a reply. Picking images starts one of two
 * picker activities, depending on isComment, and closes the dialog. Picking video dismisses first,
 * then asks the system for any video through RxActivityResult on the host activity. It copies the
 * chosen stream into the app cache and posts the file's path on the default EventBus. The
 * isComment flag is fixed at construction and goes into both the activity choice and the posted
 * event, so subscribers can tell comment uploads from reply uploads.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.uploadvideoandimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.base2.BaseDialogFragment;
import rx_activity_result2.RxActivityResult;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.ListVideoUpload;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.chooseimagecomment.ChooseImageCommentActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.uploadimage.UploadImageActivity;

/**
 * Lets the user attach photos (for a comment UploadImageActivity posts ListImageUpload, for a reply
 * ChooseImageCommentActivity posts ListImageChooseComment) or one video, which is
 * copied to the cache and posted as ListVideoUpload for a comment (isComment true) or a reply.
 */
public class DialogChooseLibraryImageVideo extends BaseDialogFragment {
    /**
     * Set only by the constructors. The no-argument constructor, which the system uses when it
     * recreates the fragment, makes it false.
     */
    private final boolean isComment;
    /**
     * Written by both setters; they set this same field.
     */
    private String tenantId;

    public DialogChooseLibraryImageVideo() {
        this(false);
    }

    public DialogChooseLibraryImageVideo(boolean isComment) {
        this.isComment = isComment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system after recreation: the caller's settings are gone, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCompanyCode(String companyCode) {
        this.tenantId = companyCode;
    }

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    @Override
    public String getDialogTag() {
        return "DialogChooseLibraryImageVideo";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_library_image_video;
    }

    /**
     * Wires the two choices; each handler dismisses the dialog itself.
     */
    @Override
    protected void bindViews(View view) {
        view.findViewById(R.id.tvChooseImage).setOnClickListener(this::chooseImage);
        view.findViewById(R.id.tvChooseVideo).setOnClickListener(this::chooseVideo);
    }

    @Override
    protected void initData() {
    }

    /**
     * Full width, and only as tall as its content.
     */
    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void chooseImage(View view) {
        // The activity is started from the fragment before dismiss, while the fragment is still
        // attached.
        startActivity(new Intent(getActivity(), isComment ? UploadImageActivity.class : ChooseImageCommentActivity.class));
        dismiss();
    }

    private void chooseVideo(View view) {
        // The activity is captured before dismiss because getActivity may return null once the
        // fragment is detached. The result callback still needs the activity for the cache
        // directory and the content resolver.
        FragmentActivity activity = getActivity();
        dismiss();
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        // The request is made on the activity rather than on this dialog, so the result still
        // arrives after the dialog is gone.
        RxActivityResult.on(activity).startIntent(intent).subscribe(result -> {
            // A cancelled pick, or a result with no Uri, posts nothing.
            if (result.resultCode() != Activity.RESULT_OK || result.data() == null || result.data().getData() == null)
                return;
            // The current time in milliseconds gives each copy its own name, e.g.
            // comment_video_<millis>.mp4. The .mp4 suffix is used whatever format was picked.
            File file = new File(activity.getCacheDir(), "comment_video_" + System.currentTimeMillis() + ".mp4");
            // Try-with-resources closes both streams even if copying throws. An exception thrown
            // here goes to the error handler passed to subscribe.
            try (InputStream in = activity.getContentResolver().openInputStream(result.data().getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getAbsolutePath());
            // Posted only after the copy completes, so subscribers receive a whole file. The true
            // flag is passed as is, and isComment tells a comment from a reply.
            EventBus.getDefault().post(new ListVideoUpload(paths, true, isComment));
        }, Throwable::printStackTrace);
    }
}
