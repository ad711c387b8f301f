/*
 * Binds a view tree whose root is a BottomSheetLayout to twenty-four public typed references: an
 * app bar, a collapsing toolbar, a coordinator, a search input with its buttons, an avatar,
 * images, and several text views and layout containers. bind walks twenty-three resource ids in a
 * fixed order, stops at the first one that resolves to null, and reports it by name in a
 * NullPointerException. The root itself is never looked up: it is cast once and stored both as
 * rootView and as the public bottomSheet field, so callers reach it without another lookup.
 */
package app.oblevia;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CircleImageView;

public final class GroupSearchBinding {
  /**
   * Same object as bottomSheet, kept in the root's declared type.
   */
  private final BottomSheetLayout rootView;

  public final AppBarLayout appBar;

  /**
   * A public alias of the root view. It is filled from rootView rather than from an id lookup, so
   * it can never cause a missing-view error.
   */
  public final BottomSheetLayout bottomSheet;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinator;

  public final EditText searchInput;

  public final FrameLayout contentFrame;

  /**
   * Typed as plain View, so whatever widget carries heightStatusBar in the layout is accepted
   * without a cast.
   */
  public final View statusBarSpace;

  public final ImageView backButton;

  public final ImageView clearSearchButton;

  /**
   * The project's CircleImageView type; the cast in bind fails if the ivGroup view is some other
   * kind of image view.
   */
  public final CircleImageView groupAvatar;

  public final ImageView headerImage;

  public final ImageView searchButton;

  public final LinearLayout editAvatarLayout;

  public final LinearLayout inforLayout;

  public final LinearLayout nameClassLayout;

  public final LinearLayout searchLayout;

  public final LinearLayout titleGroupLayout;

  public final LinearLayout toolbarLayout;

  public final RelativeLayout headerLayout;

  public final RelativeLayout searchBarLayout;

  public final TextView subtitleText;

  public final TextView cancelSearchText;

  public final TextView groupNameText;

  public final TextView groupNameLabel;

  private GroupSearchBinding(BottomSheetLayout rootView, AppBarLayout appBar,
      BottomSheetLayout bottomSheet, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, EditText searchInput, FrameLayout contentFrame,
      View statusBarSpace, ImageView backButton, ImageView clearSearchButton,
      CircleImageView groupAvatar, ImageView headerImage, ImageView searchButton,
      LinearLayout editAvatarLayout, LinearLayout inforLayout, LinearLayout nameClassLayout,
      LinearLayout searchLayout, LinearLayout titleGroupLayout, LinearLayout toolbarLayout,
      RelativeLayout headerLayout, RelativeLayout searchBarLayout, TextView subtitleText,
      TextView cancelSearchText, TextView groupNameText, TextView groupNameLabel) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSheet = bottomSheet;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.searchInput = searchInput;
    this.contentFrame = contentFrame;
    this.statusBarSpace = statusBarSpace;
    this.backButton = backButton;
    this.clearSearchButton = clearSearchButton;
    this.groupAvatar = groupAvatar;
    this.headerImage = headerImage;
    this.searchButton = searchButton;
    this.editAvatarLayout = editAvatarLayout;
    this.inforLayout = inforLayout;
    this.nameClassLayout = nameClassLayout;
    this.searchLayout = searchLayout;
    this.titleGroupLayout = titleGroupLayout;
    this.toolbarLayout = toolbarLayout;
    this.headerLayout = headerLayout;
    this.searchBarLayout = searchBarLayout;
    this.subtitleText = subtitleText;
    this.cancelSearchText = cancelSearchText;
    this.groupNameText = groupNameText;
    this.groupNameLabel = groupNameLabel;
  }

  public static GroupSearchBinding bind(View rootView) {
    // Holds the id currently being searched. It is assigned before each lookup so that the failure
    // path after the labeled block can name the exact view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast here, after the app bar lookup. If appbar is missing, the
      // NullPointerException path wins; otherwise a root of the wrong type throws
      // ClassCastException at this line. id stays at appbar because no lookup happens.
      BottomSheetLayout bottomSheet = (BottomSheetLayout) rootView;

      // From here on, order matters only for error reporting: if both collapsingToolbarLayout and
      // coordinatorLayout are absent, the message names collapsingToolbarLayout because it is
      // checked first.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBinder.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBinder.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The search input must be an EditText; a plain TextView under this id would fail the cast
      // rather than the null check.
      id = R.id.edSearchPost;
      EditText searchInput = (EditText) ViewBinder.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.frContent;
      FrameLayout contentFrame = (FrameLayout) ViewBinder.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.heightStatusBar;
      // No cast is needed for a View result, so only the null check guards this entry.
      View statusBarSpace = ViewBinder.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivClearTextPost;
      ImageView clearSearchButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      // A missing ivGroup stops binding before any of the header, layout and text views below are
      // looked up.
      id = R.id.ivGroup;
      CircleImageView groupAvatar = (CircleImageView) ViewBinder.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView headerImage = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.lnEditAvatarGroup;
      LinearLayout editAvatarLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (editAvatarLayout == null) {
        break missingId;
      }

      id = R.id.lnInfor;
      LinearLayout inforLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (inforLayout == null) {
        break missingId;
      }

      id = R.id.lnNameClassGroup;
      LinearLayout nameClassLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (nameClassLayout == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayout searchLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.lnTitleGroup;
      LinearLayout titleGroupLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (titleGroupLayout == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout toolbarLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout searchBarLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      // Only presence is checked here; the view with id textView7 must still be a TextView, or the
      // cast throws.
      id = R.id.textView7;
      TextView subtitleText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView cancelSearchText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (cancelSearchText == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView groupNameText = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // This is the last check. tvGroupName and tvNameGroup are distinct ids bound to separate
      // fields, groupNameText and groupNameLabel.
      id = R.id.tvNameGroup;
      TextView groupNameLabel = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (groupNameLabel == null) {
        break missingId;
      }

      // bottomSheet is passed twice, as rootView and as the public field, so both fields refer to
      // the same object.
      return new GroupSearchBinding(bottomSheet, appBar, bottomSheet, collapsingToolbar, coordinator, searchInput, contentFrame, statusBarSpace, backButton, clearSearchButton, groupAvatar, headerImage, searchButton, editAvatarLayout, inforLayout, nameClassLayout, searchLayout, titleGroupLayout, toolbarLayout, headerLayout, searchBarLayout, subtitleText, cancelSearchText, groupNameText, groupNameLabel);
    }
    // Reached only by a break. getResourceName expands the stored int into a name, such as one
    // ending in id/tvNameGroup, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
