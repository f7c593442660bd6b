/*
 * Shows overlay images in a RecyclerView and highlights the one tapped last. A tap stores the
 * row's adapter position in selectedPosition, reports the position to ClickListenerOverlay, and
 * redraws every row so that bindView paints the tapped row with the accent color and all others
 * white. selectedPosition is static, so every instance of this adapter shares it and it outlives
 * any one adapter.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Model_Class.OverlayModelClass;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.util.List;

public class OverLayAdpter extends RecyclerView.Adapter {
    /**
     * A static int defaults to 0, so before any tap the first row is highlighted. A new adapter
     * starts with whatever row was tapped last in an earlier one.
     */
    private static int selectedPosition;
    Context context;
    private List<OverlayModelClass> overlays;
    private final ClickListenerOverlay clickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView overlayImage;
        private LinearLayout overlayLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.overlayImage = itemView.findViewById(R.id.overlayimage);
            this.overlayLayout = itemView.findViewById(R.id.ll_overlay);
        }
    }

    public OverLayAdpter(Context context, List<OverlayModelClass> overlays, ClickListenerOverlay clickListener) {
        this.context = context;
        this.overlays = overlays;
        this.clickListener = clickListener;
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the stored context, not the parent's, so they use that context's
        // theme.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.overlay_list, parent, false);
        return new MyViewHolder(itemView);
    }

    public void bindView(final MyViewHolder holder, final int position) {
        final OverlayModelClass omc = this.overlays.get(position);
        holder.overlayImage.setImageResource(omc.getResId());
        holder.overlayImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This reads the holder's current position rather than the captured one. During an
                // update it returns RecyclerView.NO_POSITION (-1), which then matches no row, so
                // nothing is highlighted.
                selectedPosition = holder.getAdapterPosition();
                if (position == 0) {
                } else {
                    overlays.get(position).getResId();
                }
                clickListener.onOverlayClick(position);
                // Every row must rebind so the previously highlighted row loses its color as well
                // as the new one gaining it.
                notifyDataSetChanged();
            }
        });
        // Both branches set a color because a recycled view keeps the background of the row it
        // last showed.
        if (selectedPosition == position) {
            holder.overlayLayout.setBackgroundColor(this.context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.overlayLayout.setBackgroundColor(this.context.getResources().getColor(R.color.White));
        }
    }

    @Override
    public int getItemCount() {
        return this.overlays.size();
    }

    public interface ClickListenerOverlay {
        void onOverlayClick(int i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((OverLayAdpter.MyViewHolder) holder, position);
    }
}
