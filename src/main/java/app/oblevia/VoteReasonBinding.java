/*
 * Binds a LinearLayout-rooted view to seven children: an inner LinearLayout, an EditText, an
 * ImageView, two TextViews and two plain views. bind resolves them in field order and throws a
 * NullPointerException with the resource name of the first absent id. A binding that is returned
 * therefore has no null field.
 */
package app.oblevia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class VoteReasonBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by id bottomsheet_enter_vote_reason, unlike the root field, which is taken straight
   * from the passed view.
   */
  public final LinearLayout reasonSheet;

  public final EditText reasonInput;

  public final ImageView closeButton;

  public final TextView cancelText;

  public final TextView confirmText;

  /**
   * dividerLine and bottomSpace are plain Views, so bind checks only that they exist, not what
   * class they are.
   */
  public final View dividerLine;

  public final View bottomSpace;

  private VoteReasonBinding(LinearLayout rootView, LinearLayout reasonSheet, EditText reasonInput,
      ImageView closeButton, TextView cancelText, TextView confirmText, View dividerLine,
      View bottomSpace) {
    this.rootView = rootView;
    this.reasonSheet = reasonSheet;
    this.reasonInput = reasonInput;
    this.closeButton = closeButton;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dividerLine = dividerLine;
    this.bottomSpace = bottomSpace;
  }

  public static VoteReasonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomsheet_enter_vote_reason;
      LinearLayout reasonSheet = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (reasonSheet == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText reasonInput = (EditText) ViewBinder.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView confirmText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // These two lookups have no cast, so views of any type with ids vLine and viewBottom pass.
      id = R.id.vLine;
      View dividerLine = ViewBinder.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View bottomSpace = ViewBinder.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Reached when all seven lookups succeeded. The root must be a LinearLayout for this cast.
      return new VoteReasonBinding((LinearLayout) rootView, reasonSheet, reasonInput, closeButton, cancelText, confirmText, dividerLine, bottomSpace);
    }
    // For example, if only viewBottom is missing, id still holds that value after the break, so
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
