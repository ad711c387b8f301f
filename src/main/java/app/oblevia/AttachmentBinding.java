/*
 * Binds an inflated view tree rooted at a FrameLayout to six typed child references: a
 * LinearLayout, a RelativeLayout, a RecyclerView, an image view and two text views. bind resolves
 * them one by one by resource id and stops at the first one that is absent. Only after all of them
 * are found does it construct the binding through the private constructor. Callers get either a
 * fully populated instance or a NullPointerException naming the first missing id.
 */
package app.oblevia;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class AttachmentBinding {
  private final FrameLayout rootView;

  public final LinearLayout downloadButton;

  public final RelativeLayout loadingContainer;

  public final RecyclerView attachmentGrid;

  public final AppCompatImageView backButton;

  public final TextView titleText;

  public final TextView quantityText;

  private AttachmentBinding(FrameLayout rootView, LinearLayout downloadButton,
      RelativeLayout loadingContainer, RecyclerView attachmentGrid, AppCompatImageView backButton,
      TextView titleText, TextView quantityText) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.loadingContainer = loadingContainer;
    this.attachmentGrid = attachmentGrid;
    this.backButton = backButton;
    this.titleText = titleText;
    this.quantityText = quantityText;
  }

  public static AttachmentBinding bind(View rootView) {
    // Updated before every lookup so that the failure path can report the id that was being
    // searched for.
    int id;
    missingId: {
      id = R.id.btnDownloadIntoDevice;
      LinearLayout downloadButton = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // If both btnDownloadIntoDevice and containerLoading are absent, the error names
      // btnDownloadIntoDevice, because the check above breaks out first.
      id = R.id.containerLoading;
      RelativeLayout loadingContainer = (RelativeLayout) ViewBinder.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.gridViewAttachment;
      RecyclerView attachmentGrid = (RecyclerView) ViewBinder.findChildViewById(rootView, id);
      if (attachmentGrid == null) {
        break missingId;
      }

      id = R.id.ivBackAttachment;
      AppCompatImageView backButton = (AppCompatImageView) ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTitleQuantity;
      TextView quantityText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // Reached only when all six children are non-null. The cast of rootView to FrameLayout
      // happens last, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view error.
      return new AttachmentBinding((FrameLayout) rootView, downloadButton, loadingContainer, attachmentGrid, backButton, titleText, quantityText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing tvTitle yields a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
