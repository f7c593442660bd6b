/*
 * Shows filter thumbnails in a RecyclerView, one image per ThumbnailItem. The caller hands a list
 * to setItems, which replaces the adapter's own list and redraws. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, which forward to createHolder and bindView to inflate a
 * row and draw the item's bitmap into it.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.photofilters.utils.ThumbnailItem;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.util.ArrayList;
import java.util.List;

public class EffectAdpter extends RecyclerView.Adapter {

    private Context context;

    /**
     * The adapter owns this list and it starts empty, so the view shows no rows until setItems is
     * called.
     */
    private List<ThumbnailItem> items = new ArrayList<>();



    public class MyView extends RecyclerView.ViewHolder {

        public ImageView effectImage;



        public MyView(View itemView) {
            super(itemView);
            this.effectImage = itemView.findViewById(R.id.effectimage);


        }
    }

    public EffectAdpter(Context context) {
        this.context = context;
    }


    public EffectAdpter.MyView createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes its layout params from parent while RecyclerView
        // adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.effect_list, parent, false);

        return new EffectAdpter.MyView(v);
    }

    public void bindView(MyView holder, int position) {

        ThumbnailItem item = items.get(position);
        holder.effectImage.setImageBitmap(item.image);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ThumbnailItem> bitmap) {

        // Clearing before copying makes each call a full replacement rather than an append; later
        // edits to the caller's list do not reach the adapter until the next setItems.
        items.clear();
        items.addAll(bitmap);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only builds MyView holders.
        bindView((MyView) holder, position);
    }

}
