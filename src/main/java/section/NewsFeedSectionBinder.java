/*
 * MultiType binder for NewsFeedSection rows. onCreateViewHolder inflates the platform's one-line
 * list item, the holder finds its text1 view once, and onBindViewHolder writes the section title
 * into it each time a row is bound.
 */
package section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows a NewsFeedSection row as one line of text.
 */
public class NewsFeedSectionBinder extends ItemViewBinder<NewsFeedSection, NewsFeedSectionBinder.SectionHolder> {

    @Override
    protected SectionHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new SectionHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    protected void onBindViewHolder(SectionHolder holder, NewsFeedSection item) {
        holder.tvTitle.setText(item.getTitle());
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        SectionHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(android.R.id.text1);
        }
    }
}
