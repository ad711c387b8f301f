/*
 * Binds a LinearLayout row made of an image icon and two text views to typed fields. bind checks
 * ivDropdown, tvSort and tvTitle in that order and throws a NullPointerException naming the first
 * one that is absent.
 */
package app.oblevia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class SortDropdownBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView dropdownIcon;

  /**
   * sortText comes from tvSort and titleText from tvTitle. Both are TextViews, so swapping the ids
   * would still pass every cast.
   */
  public final TextView sortText;

  public final TextView titleText;

  private SortDropdownBinding(LinearLayout rootView, AppCompatImageView dropdownIcon,
      TextView sortText, TextView titleText) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.sortText = sortText;
    this.titleText = titleText;
  }

  public static SortDropdownBinding bind(View rootView) {
    // Tracks the id under lookup. For a layout lacking both tvSort and tvTitle, the break happens
    // at tvSort and that name is reported.
    int id;
    missingId: {
      id = R.id.ivDropdown;
      AppCompatImageView dropdownIcon = (AppCompatImageView) ViewBinder.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView sortText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root to be a LinearLayout.
      return new SortDropdownBinding((LinearLayout) rootView, dropdownIcon, sortText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
