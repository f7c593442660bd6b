/*
 * Feeds a list of fonts to an AdapterView as rows that each show the sample text "Abc" in that
 * font, plus an icon on rows marked selected. setStyles swaps in new FontStyleModelClass entries
 * and triggers a redraw. getView reuses recycled rows through a ViewHolder kept in the view's tag
 * and loads each typeface from the activity's assets by its fontPath. getItem and getStyle return
 * the same entry, and item ids are just positions.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class.FontStyleModelClass;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.util.ArrayList;

public final class FontStyleAdapter extends BaseAdapter {

    private String simpleName = getClass().getSimpleName();

    private Activity activity;

    /**
     * Adapter-owned list that starts empty, so getCount is zero until setStyles runs.
     */
    private ArrayList<FontStyleModelClass> fontStyles = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a different font after setStyles reorders the list.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getStyle(position);
    }

    public class ViewHolder {
        ImageView selectedIcon;
        TextView fontText;
    }

    public FontStyleAdapter(Activity mActivity) {
        this.activity = mActivity;
        // The inflater is taken from the activity, so rows inflate with the activity's theme.
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.fontStyles.size();
    }

    /**
     * Position must lie in 0..getCount()-1, or the list's get throws IndexOutOfBoundsException.
     */
    public FontStyleModelClass getStyle(int position) {
        return this.fontStyles.get(position);
    }

    /**
     * Each call replaces the whole list. A null argument leaves the list empty, because the
     * exception from addAll is caught and the redraw still runs.
     */
    public void setStyles(ArrayList<FontStyleModelClass> styles) {
        try {
            this.fontStyles.clear();
            this.fontStyles.addAll(styles);
        } catch (Exception e) {
        }
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        FontStyleAdapter.ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // child views are cached in a ViewHolder stored as the tag. The else branch reads that
        // cache back instead of searching the view tree again.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.font_style_list, null);
            holder = new FontStyleAdapter.ViewHolder();
            holder.fontText = convertView.findViewById(R.id.txt_font_style);
            holder.selectedIcon = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (FontStyleAdapter.ViewHolder) convertView.getTag();
        }
        try {
            holder.fontText.setText("Abc");
            // The font file is read from assets on every bind. If the path is not found the call
            // throws, the catch below absorbs it, and the row keeps "Abc" in the typeface it last
            // had.
            holder.fontText.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.fontStyles.get(position).fontPath));
            // Both branches set visibility because a recycled row still carries the icon state of
            // the entry it showed before.
            if (this.fontStyles.get(position).selected) {
                // Unselected rows take no space for the icon.
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return convertView;
    }
}
