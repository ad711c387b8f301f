/*
 * Connects the edit-post layout's views to fields of EditPostActivity, which triggers this through
 * ButterKnife.bind(this) in initViews. bind finds each of the thirteen views by resource ID in the
 * source, casts it to the field's declared type and stores it on the target. unbind sets the same
 * thirteen fields back to null.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.editpost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class EditPostActivity$$ViewBinder<T extends EditPostActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup passes a description naming the field, which ButterKnife uses in its error if
	 * the layout lacks that ID. The field types here have to match the view classes in
	 * activity_edit_post, or the cast fails at bind time.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
		// vLine is declared as a plain View, so the result of findRequiredView is stored without a
		// castView check.
		target.vLine = (View) view;
		view = finder.findRequiredView(source, R.id.lnAddPost, "field 'lnAddPost'");
		target.lnAddPost = (LinearLayout) finder.castView(view, R.id.lnAddPost, "field 'lnAddPost'");
		view = finder.findRequiredView(source, R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
		target.lnAddPostSheet = (LinearLayout) finder.castView(view, R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
		view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
		target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
		view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
		target.tvShare = (TextView) finder.castView(view, R.id.tvShare, "field 'tvShare'");
		view = finder.findRequiredView(source, R.id.viewTransparent, "field 'viewTransparent'");
		target.viewTransparent = (ConstraintLayout) finder.castView(view, R.id.viewTransparent, "field 'viewTransparent'");
		view = finder.findRequiredView(source, R.id.lnImage, "field 'lnImage'");
		target.lnImage = (LinearLayout) finder.castView(view, R.id.lnImage, "field 'lnImage'");
		view = finder.findRequiredView(source, R.id.lnCamera, "field 'lnCamera'");
		target.lnCamera = (LinearLayout) finder.castView(view, R.id.lnCamera, "field 'lnCamera'");
		view = finder.findRequiredView(source, R.id.lnTag, "field 'lnTag'");
		target.lnTag = (LinearLayout) finder.castView(view, R.id.lnTag, "field 'lnTag'");
		view = finder.findRequiredView(source, R.id.lnFile, "field 'lnFile'");
		target.lnFile = (LinearLayout) finder.castView(view, R.id.lnFile, "field 'lnFile'");
		view = finder.findRequiredView(source, R.id.lnEmotion, "field 'lnEmotion'");
		target.lnEmotion = (LinearLayout) finder.castView(view, R.id.lnEmotion, "field 'lnEmotion'");
		view = finder.findRequiredView(source, R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
		target.bottomsheetCommentStudent = (RelativeLayout) finder.castView(view, R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
		view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
		target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
	}

	/**
	 * Clears exactly the fields that bind set, so the activity stops holding references to the
	 * views once it is unbound.
	 */
	@Override public void unbind(T target) {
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
