/*
 * Feeds one tab's stickers to a RecyclerView grid and hands the tapped one to NewStickerActivity
 * through static fields of Util. Every branch is chosen by stickerIds.isEmpty(): an empty list
 * switches the item count, the image source and the stored id over to the tab's file paths. Each
 * bind loads a cropped thumbnail and attaches a listener that loads the same sticker again as a
 * Bitmap, stores it and finishes the activity.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows drawable resource IDs, or a folder tab's files. A tap loads the chosen one as a bitmap,
 * hands it over and closes the picker.
 */
public class StickerGridAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * The tab's drawable ids; an empty list marks a folder tab.
     */
    ArrayList<Integer> stickerIds;
    ArrayList<TabData> tabDataList;
    /**
     * This tab's index in tabDataList as a decimal string, parsed whenever file paths are needed.
     */
    String categoryId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        bindStickerView((ViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public StickerGridAdapter(Activity activity,ArrayList<Integer> stickerIds,String categoryId,ArrayList<TabData> tabDataList)
    {
        this.activity = activity;
        this.stickerIds = stickerIds;
        this.tabDataList = tabDataList;
        this.categoryId = categoryId;
    }

    public ViewHolder createItemHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_sticker, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView stickerImage;
        RelativeLayout itemLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            stickerImage = itemView.findViewById(R.id.ivSticker);
            itemLayout = itemView.findViewById(R.id.lout_main);
        }
    }

    @Override
    public int getItemCount() {
        // Example: built-in tab 0 has 26 ids, so the grid shows 26 cells; a folder tab with an
        // empty id list and 4 files shows 4.
        return stickerIds.isEmpty() ? filePaths().size() : stickerIds.size();
    }

    /**
     * The files of this adapter's tab; only a folder tab has any.
     */
    private ArrayList<String> filePaths() {
        return tabDataList.get(Integer.parseInt(categoryId)).getFilePaths();
    }

    /**
     * A built-in tab's drawable id, or a folder tab's file, which has no id.
     */
    private Object sticker(int position) {
        return stickerIds.isEmpty() ? new File(filePaths().get(position)) : stickerIds.get(position);
    }

    /**
     * The listener keeps the position captured at bind time and looks the sticker up again when
     * tapped.
     */
    public void bindStickerView(ViewHolder viewHolder, final int position){
        // centerCrop fills the grid cell, and DiskCacheStrategy.ALL caches both the source and the
        // cropped result for later binds.
        Glide.with(activity)
                .load(sticker(position))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.stickerImage);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading again without centerCrop gives the whole sticker rather than the cropped
                // thumbnail, and skipping both caches makes Glide decode it anew on each tap.
                Glide.with(activity )
                        .load(sticker(position))
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // A folder sticker has no resource id, so 0 is stored for it, and
                                // only the bitmap carries the image.
                                Util.stickerResId= stickerIds.isEmpty() ? 0 : stickerIds.get(position);
                                Util.selectedBitmap = resource;
                                NewStickerActivity.shouldRefresh=true;
                                // The next line casts the host to NewStickerActivity before
                                // finishing, so any other host activity would throw
                                // ClassCastException.
                                StickerGridAdapter.this.activity.setResult(Activity.RESULT_OK);
                                ((NewStickerActivity)StickerGridAdapter.this.activity).finish();
                            }
                        });
            }
        });
    }
}
