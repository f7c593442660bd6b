/*
 * Shows one sticker tab as a three-column grid. onCreate, which runs before onCreateView, reads
 * the tab index and the full tab list from the arguments. onCreateView then inflates the layout
 * and builds the grid for the entry at that index.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.util.ArrayList;

public class StickerFragment extends Fragment {

	View rootView;
	/**
	 * The tab index as a decimal string, taken from the "id" argument.
	 */
	String fragmentId;

	RecyclerView stickerGrid;

	ArrayList<TabData> tabDataList;

	GridLayoutManager gridLayoutManager;

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		rootView = layoutInflater.inflate(R.layout.sticker_fragment, viewGroup, false);
		// Runs after onCreate, so fragmentId and tabDataList are already set here.
		setupStickerGrid();
		return rootView;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			fragmentId = getArguments().getString("id");
			// The list was stored with putSerializable, so it comes back as a Serializable and is
			// cast without a type check.
			tabDataList = (ArrayList<TabData>) getArguments().getSerializable("mylist");
		}
	}



	public void setupStickerGrid(){

		stickerGrid = rootView.findViewById(R.id.gridSticker);

		gridLayoutManager = new GridLayoutManager(getActivity(), 3);
		stickerGrid.setLayoutManager(gridLayoutManager);
		// Example: an id of "2" selects the third TabData. The id is also passed on so the grid
		// adapter can reach that tab's file paths.
		StickerGridAdapter gridItemAdapter = new StickerGridAdapter(getActivity(), tabDataList.get(Integer.parseInt(fragmentId)).getStickerIds(),fragmentId,tabDataList);
		stickerGrid.setAdapter(gridItemAdapter);
	}


}
