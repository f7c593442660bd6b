/*
 * Shows frame images in a RecyclerView, one per FrameModelClass, each drawn from its drawable
 * resource id. A tap on an image reports the row's position to the ClickListenerGIF given at
 * construction and then redraws every row. The list is held by reference, so this adapter and the
 * caller see the same entries.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class.FrameModelClass;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.util.List;

public class FrameAdpter extends RecyclerView.Adapter {

    /**
     * This is the caller's own list object, so entries the caller adds or removes show up here
     * after a notify call.
     */
    private List<FrameModelClass> frames;
    private final FrameAdpter.ClickListenerGIF clickListener;

    public FrameAdpter(List<FrameModelClass> frames, FrameAdpter.ClickListenerGIF clickListener) {
        this.frames = frames;
        this.clickListener = clickListener;
    }

    public interface ClickListenerGIF {
        void onItemClick(int position);
    }

    public FrameAdpter.MyViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_list, parent, false);

        return new FrameAdpter.MyViewHolder(itemView);
    }

    public void bindView(FrameAdpter.MyViewHolder holder, int position) {

        FrameModelClass fmc = this.frames.get(position);

        holder.frameImage.setImageResource(fmc.getResId());

        // A new listener is set on every bind and replaces the one from the view's previous row,
        // so a recycled view reports the position it currently shows.
        holder.frameImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (position == 0) {

                } else {
                    frames.get(position).getResId();
                }
                // The listener runs before notifyDataSetChanged, so any state it changes is
                // already in place when the rows rebind.
                clickListener.onItemClick(position);
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {

        return frames.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView frameImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.frameImage = itemView.findViewById(R.id.frameimageview);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only builds MyViewHolder instances.
        bindView((FrameAdpter.MyViewHolder) holder, position);
    }
}
