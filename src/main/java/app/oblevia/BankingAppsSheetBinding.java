/*
 * Wraps a LinearLayout root that must contain a RecyclerView with id rvBankingApp and exposes it
 * as bankingAppList. A missing list makes bind throw a NullPointerException carrying the id's
 * resource name.
 */
package app.oblevia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinder;

import vn.com.cyretro.emisparent.R;

public final class BankingAppsSheetBinding {
  private final LinearLayout rootView;

  public final RecyclerView bankingAppList;

  private BankingAppsSheetBinding(LinearLayout rootView, RecyclerView bankingAppList) {
    this.rootView = rootView;
    this.bankingAppList = bankingAppList;
  }

  public static BankingAppsSheetBinding bind(View rootView) {
    int id;
    missingId: {
      // There is a single lookup, so the labeled block exits early only when rvBankingApp is
      // absent; otherwise the root is cast and wrapped.
      id = R.id.rvBankingApp;
      RecyclerView bankingAppList = (RecyclerView) ViewBinder.findChildViewById(rootView, id);
      if (bankingAppList == null) {
        break missingId;
      }

      return new BankingAppsSheetBinding((LinearLayout) rootView, bankingAppList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  }
