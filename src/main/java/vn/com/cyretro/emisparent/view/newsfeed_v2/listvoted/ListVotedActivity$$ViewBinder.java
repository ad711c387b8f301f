/*
 * Fills the three view fields of the voters screen from its inflated layout, and clears them again
 * when the screen unbinds.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.emisparent.R;

public class ListVotedActivity$$ViewBinder<T extends ListVotedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the field name if the id is missing, and castView checks the
        // view type. A layout lacking rvData, rlBack or tvTotal therefore fails at bind time, not
        // on first use.
        target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.rlBack = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlBack, "field 'rlBack'"), R.id.rlBack, "field 'rlBack'");
        target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'"), R.id.tvTotal, "field 'tvTotal'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the screen's references to its views after unbind.
        target.rvData = null;
        target.rlBack = null;
        target.tvTotal = null;
    }
}
