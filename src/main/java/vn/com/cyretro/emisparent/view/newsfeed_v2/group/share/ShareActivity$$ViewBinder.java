/*
 * Connects ShareActivity's annotated view fields to the views of its layout, then releases them
 * again. bind looks up each id through the ButterKnife Finder in the given source and casts the
 * view to the field's declared type. A missing required view makes the lookup fail, and the quoted
 * field description names the culprit. unbind sets the same thirteen fields back to null.
 * ShareActivity triggers bind from initViews, so the fields are only usable after that call.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is independent, so adding a view means one findRequiredView here plus a matching
     * null assignment in unbind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      // vLine is declared as a plain View, so the found view is assigned directly without
      // castView.
      target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
      target.lnAddPost = finder.castView(finder.findRequiredView(source,
          R.id.lnAddPost, "field 'lnAddPost'"),
          R.id.lnAddPost, "field 'lnAddPost'");
      target.lnAddPostSheet = finder.castView(finder.findRequiredView(source,
          R.id.lnAddPostSheet, "field 'lnAddPostSheet'"),
          R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
      target.tvCancel = finder.castView(finder.findRequiredView(source,
          R.id.tvCancel, "field 'tvCancel'"),
          R.id.tvCancel, "field 'tvCancel'");
      target.tvShare = finder.castView(finder.findRequiredView(source,
          R.id.tvShare, "field 'tvShare'"),
          R.id.tvShare, "field 'tvShare'");
      target.viewTransparent = finder.castView(finder.findRequiredView(source,
          R.id.viewTransparent, "field 'viewTransparent'"),
          R.id.viewTransparent, "field 'viewTransparent'");
      target.lnImage = finder.castView(finder.findRequiredView(source,
          R.id.lnImage, "field 'lnImage'"),
          R.id.lnImage, "field 'lnImage'");
      target.lnCamera = finder.castView(finder.findRequiredView(source,
          R.id.lnCamera, "field 'lnCamera'"),
          R.id.lnCamera, "field 'lnCamera'");
      target.lnTag = finder.castView(finder.findRequiredView(source,
          R.id.lnTag, "field 'lnTag'"),
          R.id.lnTag, "field 'lnTag'");
      target.lnFile = finder.castView(finder.findRequiredView(source,
          R.id.lnFile, "field 'lnFile'"),
          R.id.lnFile, "field 'lnFile'");
      target.lnEmotion = finder.castView(finder.findRequiredView(source,
          R.id.lnEmotion, "field 'lnEmotion'"),
          R.id.lnEmotion, "field 'lnEmotion'");
      // The layout id uses underscores while the field is camel case, and the description string
      // carries the field name so an error points at the Java field.
      target.bottomsheetCommentStudent = finder.castView(finder.findRequiredView(source,
          R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'"),
          R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
      target.rvData = finder.castView(finder.findRequiredView(source,
          R.id.rvData, "field 'rvData'"),
          R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the view hierarchy be collected while the target object
        // itself lives on.
        target.vLine = null;
        target.lnAddPost = null;
        target.lnAddPostSheet = null;
        target.tvCancel = null;
        target.tvShare = null;
        target.viewTransparent = null;
        target.lnImage = null;
        target.lnCamera = null;
        target.lnTag = null;
        target.lnFile = null;
        target.lnEmotion = null;
        target.bottomsheetCommentStudent = null;
        target.rvData = null;
    }
}
