/*
 * Binds a LinearLayout-rooted view to an ImageView and a RecyclerView. The ImageView (ivClose) is
 * checked first and the list (rvBankingApp) second, so a layout lacking both reports ivClose.
 */
package app.oblevia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class BankingAppDialogBinding {
  private final LinearLayout rootView;

  public final ImageView closeButton;

  public final RecyclerView bankingAppList;

  private BankingAppDialogBinding(LinearLayout rootView, ImageView closeButton,
      RecyclerView bankingAppList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.bankingAppList = bankingAppList;
  }

  public static BankingAppDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is searched for under rootView, and a null result is treated as a missing view that
      // ends the labeled block.
      id = R.id.ivClose;
      ImageView closeButton = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rvBankingApp;
      RecyclerView bankingAppList = (RecyclerView) ViewBinder.findChildViewById(rootView, id);
      if (bankingAppList == null) {
        break missingId;
      }

      // Both lookups returned non-null views. The root is cast to LinearLayout only at this point.
      return new BankingAppDialogBinding((LinearLayout) rootView, closeButton, bankingAppList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
