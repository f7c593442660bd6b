/*
 * Lists images given as path strings in a RecyclerView, each row showing the image with share and
 * delete controls. Each path is parsed into a Uri and loaded into the row's ImageView. Taps on the
 * image, share or delete control pass the row position to the OnrvgalleyItemClick listener, which
 * carries out the action. The path list is held by reference, so the row count follows the
 * caller's list, and the caller must notify the adapter after changing it, for example after a
 * delete.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MycreationAdapter extends RecyclerView.Adapter {
    private static long bytesPerKb =1024;
    /**
     * 1024 × 1024 = 1,048,576 bytes in a megabyte.
     */
    private static long bytesPerMb = bytesPerKb * bytesPerKb;
    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 1.50 prints as
     * 1.5.
     */
    private static DecimalFormat sizeFormat = new DecimalFormat("#.##");
    ArrayList<String> items = new ArrayList<>();
    Context context;
    OnrvgalleyItemClick listener;
    /**
     * This is the caller's list, kept by reference. Removing an entry there and then notifying the
     * adapter is what removes the row.
     */
    ArrayList<String> paths;
    SparseBooleanArray selectedItems;

    /**
     * Each callback gets the adapter position of the tapped row; the implementer decides what
     * delete, open and share do with it.
     */
    public interface OnrvgalleyItemClick {
        void onDeleteClick(int i);

        void onImageClick(int i);

        void onShareClick(int i);
    }

    public MycreationAdapter(Context context, OnrvgalleyItemClick listener, ArrayList<String> paths) {
        this.context = context;
        this.listener = listener;
        this.paths = paths;
        // items is still empty here, so the array starts with capacity zero and grows as entries
        // are put.
        this.selectedItems = new SparseBooleanArray(this.items.size());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView creationImage;
        TextView shareView;
        TextView deleteView;


        public ViewHolder(View view) {
            super(view);
            this.creationImage = view.findViewById(R.id.iv_creationimage);
            this.shareView = view.findViewById(R.id.imgShare);
            this.deleteView = view.findViewById(R.id.imgDelete);
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_item1, parent, false);

        return new ViewHolder(itemView);
    }

    public void bindView(ViewHolder holder, int position) {
        int w = this.context.getResources().getDisplayMetrics().widthPixels;


        // setImageURI decodes the image synchronously, on the thread running the bind.
        holder.creationImage.setImageURI(Uri.parse(this.paths.get(position)));


        // All three listeners capture this bind's position and are replaced on the next bind, so a
        // recycled row reports only the position it currently shows.
        holder.creationImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onImageClick(position);
            }
        });
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onShareClick(position);
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {


        // The count comes from paths, so it tracks the caller's list directly.
        return paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindView((ViewHolder) holder, position);
    }
}
