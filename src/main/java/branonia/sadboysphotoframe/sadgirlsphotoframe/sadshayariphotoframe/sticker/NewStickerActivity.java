/*
 * Builds a full-screen sticker picker made of tabs, each holding a grid of stickers; a tap hands
 * one sticker back. onCreate first makes one tab for each subfolder of a hidden folder on external
 * storage that holds at least one file. loadStickerTabs then appends five built-in tabs of
 * drawable resources, so tabDataList always holds folder tabs first and built-in tabs last.
 * StickerPagerAdapter turns each position into a StickerFragment that receives the whole list and
 * its own index, and getPageTitle relies on that folder-then-built-in order. Both leaving and
 * picking finish with RESULT_OK, and shouldRefresh tells the two apart.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewStickerActivity extends AppCompatActivity {

		 private TabLayout tabLayout;
		 private ViewPager viewPager;
		 private RelativeLayout toolbarLayout;
		 private StickerPagerAdapter pagerAdapter;
		 /**
		  * Static, so its value outlives this activity for other code to read after finish();
		  * onBackPressed sets it false, and StickerGridAdapter sets it true when a sticker is
		  * picked.
		  */
		 public static boolean shouldRefresh = true;
		private ImageView backButton;
		/**
		 * Loop counter for copying one folder's file paths; it is kept as a field and reset to 0
		 * before each folder.
		 */
		private int fileIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// FLAG_FULLSCREEN is passed as both value and mask.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sticker);

		backButton = findViewById(R.id.nav_btn_back);

		// Each direct subdirectory of this hidden folder becomes a tab. Files lying directly in it
		// are ignored, and a subdirectory whose whole tree holds no file gets no tab.
		File stickerDir = new File(Environment.getExternalStorageDirectory() + "/.STICKER/PIPSTICKER/");

		if (stickerDir.exists()) {
			// listFiles returns null when the path cannot be listed, and the null check covers
			// that. Its order is not defined, so the order of folder tabs can differ between
			// devices.
			File[] files = stickerDir.listFiles();
			if (files != null && files.length > 0) {
				for (File f : files) {
					if (f.isDirectory()) {
						ArrayList<String> arrayList = new ArrayList<>();
						TabData tabData = new TabData();
						String folderPath = f.getPath();
						String folderName = f.getName();
						// Files from every nesting level are collected, so a sticker at
						// .STICKER/PIPSTICKER/a/b/c.png still lands in tab a.
						List<File> childFiles = listFilesRecursively(new File(folderPath + "/"));
						if (childFiles.size() > 0) {
							fileIndex = 0;
							while (fileIndex < childFiles.size()) {
								arrayList.add(childFiles.get(fileIndex).getPath());
								fileIndex++;
							}
							tabData.setName(folderName);
							tabData.setPath(folderPath);
							tabData.setFilePaths(arrayList);
							// Unlike a built-in tab, a folder tab gets a path and a list of file
							// paths, and setStickerIds is never called for it.
							tabDataList.add(tabData);

						}
					}
				}
				// loadStickerTabs runs on all three branches, so the five built-in tabs always
				// exist and always come after any folder tabs, as getPageTitle assumes.
				loadStickerTabs();
			}
			else {
				loadStickerTabs();
			}
		}
		else {
			loadStickerTabs();
		}




		toolbarLayout = findViewById(R.id.toolbar);
		viewPager = findViewById(R.id.viewpager);
		// A limit equal to the tab count keeps every page within reach of the current one, so all
		// grids are created up front and are not torn down while swiping. With at least five
		// built-in tabs, the limit never falls below ViewPager's minimum of 1.
		viewPager.setOffscreenPageLimit(tabDataList.size());

		// Built only after tabDataList is complete, because getCount and getItem read the list
		// directly.
		pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager());

		if (viewPager != null) {
			viewPager.setAdapter(pagerAdapter);
		}

		tabLayout = findViewById(R.id.tabs);
		// Takes each tab's label from getPageTitle and keeps tab taps and page swipes in step.
		tabLayout.setupWithViewPager(viewPager);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Goes through onBackPressed, so the toolbar button and the system back key both
				// clear shouldRefresh and set the same result.
				onBackPressed();
			}
		});
	}

	/**
	 * An inner class, so it reads the activity's tabDataList and tabTitles directly rather than
	 * keeping its own copy.
	 */
	class StickerPagerAdapter extends FragmentPagerAdapter {

		private final List<Fragment> fragments = new ArrayList<>();
		private final List<String> titles = new ArrayList<>();

		@Override
		public int getCount() {
			return tabDataList.size();
		}

		public StickerPagerAdapter(FragmentManager fm) {
			// With this behavior only the visible page's fragment reaches RESUMED, and the others
			// stop at STARTED.
			super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public Fragment getItem(int position) {
			Bundle bundle = new Bundle();
			// The position travels as a decimal string, and StickerFragment parses it back with
			// Integer.parseInt to pick its entry from the list.
			bundle.putString("id",""+position);
			// Every page receives the entire tab list, not just its own TabData.
			bundle.putSerializable("mylist", tabDataList);

			StickerFragment fragment = new StickerFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Folder tabs come first under their folder names; the built-in tabs take the fixed
			// five-entry tabTitles.
			int folderTabs = tabDataList.size() - tabTitles.length;
			// Example: with two folder tabs the list has 7 entries and folderTabs is 2, so
			// positions 0 and 1 show folder names and position 3 shows tabTitles[1], "Couple".
			// This works only while tabTitles is as long as Constant.categoryNames.
			return position < folderTabs ? tabDataList.get(position).getName() : tabTitles[position - folderTabs];
		}

	}



	/**
	 * Appends one TabData per entry of Constant.categoryNames. Each one is named after its entry,
	 * gets the path "0", and gets a fixed list of drawable ids chosen by the loop index.
	 */
	public void loadStickerTabs(){


		for (int i = 0; i < Constant.categoryNames.length; i++) {
			String[] listAssetFiles = listAssetFiles(Constant.categoryNames[i]);
			ArrayList<Integer> arrayList = new ArrayList<>();
			TabData tabData = new TabData();
			tabData.setName(Constant.categoryNames[i]);
			tabData.setPath("0");

			// The case is chosen by index, not by name, and the visible titles come from
			// tabTitles. For example, index 0 is named "Mix" in its TabData but holds the sad_*
			// drawables under the title "Sad".
			switch (i) {
				case 0:
					arrayList.add(R.drawable.sad_1);
					arrayList.add(R.drawable.sad_2);
					arrayList.add(R.drawable.sad_3);
					arrayList.add(R.drawable.sad_4);
					arrayList.add(R.drawable.sad_5);
					arrayList.add(R.drawable.sad_6);
					arrayList.add(R.drawable.sad_7);
					arrayList.add(R.drawable.sad_8);
					arrayList.add(R.drawable.sad_9);
					arrayList.add(R.drawable.sad_10);
					arrayList.add(R.drawable.sad_11);
					arrayList.add(R.drawable.sad_12);
					arrayList.add(R.drawable.sad_13);
					arrayList.add(R.drawable.sad_14);
					arrayList.add(R.drawable.sad_15);
					arrayList.add(R.drawable.sad_16);
					arrayList.add(R.drawable.sad_17);
					arrayList.add(R.drawable.sad_18);
					arrayList.add(R.drawable.sad_19);
					arrayList.add(R.drawable.sad_20);
					arrayList.add(R.drawable.sad_21);
					arrayList.add(R.drawable.sad_22);
					arrayList.add(R.drawable.sad_23);
					arrayList.add(R.drawable.sad_24);
					arrayList.add(R.drawable.sad_25);
					arrayList.add(R.drawable.sad_26);
					break;

				case 1:
					arrayList.add(R.drawable.couple_1);
					arrayList.add(R.drawable.couple_2);
					arrayList.add(R.drawable.couple_3);
					arrayList.add(R.drawable.couple_4);
					arrayList.add(R.drawable.couple_5);
					arrayList.add(R.drawable.couple_6);
					arrayList.add(R.drawable.couple_7);
					arrayList.add(R.drawable.couple_8);
					arrayList.add(R.drawable.couple_9);
					arrayList.add(R.drawable.couple_10);
					arrayList.add(R.drawable.couple_11);
					arrayList.add(R.drawable.couple_12);
					arrayList.add(R.drawable.couple_13);
					arrayList.add(R.drawable.couple_14);
					arrayList.add(R.drawable.couple_15);
					arrayList.add(R.drawable.couple_16);
					arrayList.add(R.drawable.couple_17);
					arrayList.add(R.drawable.couple_18);
					arrayList.add(R.drawable.couple_19);
					arrayList.add(R.drawable.couple_20);
					arrayList.add(R.drawable.couple_21);
					arrayList.add(R.drawable.couple_22);
					break;


				case 2:
					arrayList.add(R.drawable.text_1);
					arrayList.add(R.drawable.text_2);
					arrayList.add(R.drawable.text_3);
					arrayList.add(R.drawable.text_4);
					arrayList.add(R.drawable.text_5);
					arrayList.add(R.drawable.text_6);
					arrayList.add(R.drawable.text_7);
					arrayList.add(R.drawable.text_8);
					arrayList.add(R.drawable.text_9);
					arrayList.add(R.drawable.text_10);
					arrayList.add(R.drawable.text_11);
					arrayList.add(R.drawable.text_12);
					arrayList.add(R.drawable.text_13);
					arrayList.add(R.drawable.text_14);
					arrayList.add(R.drawable.text_15);
					arrayList.add(R.drawable.text_16);
					arrayList.add(R.drawable.text_17);
					arrayList.add(R.drawable.text_18);
					arrayList.add(R.drawable.text_19);
					arrayList.add(R.drawable.text_20);
					arrayList.add(R.drawable.text_21);
					arrayList.add(R.drawable.text_22);
					arrayList.add(R.drawable.text_23);
					break;

				case 3:
					arrayList.add(R.drawable.emoji_1);
					arrayList.add(R.drawable.emoji_2);
					arrayList.add(R.drawable.emoji_3);
					arrayList.add(R.drawable.emoji_4);
					arrayList.add(R.drawable.emoji_5);
					arrayList.add(R.drawable.emoji_6);
					arrayList.add(R.drawable.emoji_7);
					arrayList.add(R.drawable.emoji_8);
					arrayList.add(R.drawable.emoji_9);
					arrayList.add(R.drawable.emoji_10);
					arrayList.add(R.drawable.emoji_11);
					arrayList.add(R.drawable.emoji_12);
					arrayList.add(R.drawable.emoji_13);
					arrayList.add(R.drawable.emoji_14);
					arrayList.add(R.drawable.emoji_15);
					arrayList.add(R.drawable.emoji_16);
					arrayList.add(R.drawable.emoji_17);
					arrayList.add(R.drawable.emoji_18);
					arrayList.add(R.drawable.emoji_19);
					arrayList.add(R.drawable.emoji_20);
					arrayList.add(R.drawable.emoji_21);
					arrayList.add(R.drawable.emoji_22);
					arrayList.add(R.drawable.emoji_23);
					arrayList.add(R.drawable.emoji_24);
					arrayList.add(R.drawable.emoji_25);
					arrayList.add(R.drawable.emoji_26);
					arrayList.add(R.drawable.emoji_27);
					arrayList.add(R.drawable.emoji_28);
					arrayList.add(R.drawable.emoji_29);
					arrayList.add(R.drawable.emoji_30);
					arrayList.add(R.drawable.emoji_31);
					arrayList.add(R.drawable.emoji_32);
					arrayList.add(R.drawable.emoji_33);
					arrayList.add(R.drawable.emoji_34);
					arrayList.add(R.drawable.emoji_35);
					arrayList.add(R.drawable.emoji_36);
					arrayList.add(R.drawable.emoji_37);
					break;


				case 4:
					arrayList.add(R.drawable.mix_1);
					arrayList.add(R.drawable.mix_2);
					arrayList.add(R.drawable.mix_3);
					arrayList.add(R.drawable.mix_4);
					arrayList.add(R.drawable.mix_5);
					arrayList.add(R.drawable.mix_6);
					arrayList.add(R.drawable.mix_7);
					arrayList.add(R.drawable.mix_8);
					arrayList.add(R.drawable.mix_9);
					arrayList.add(R.drawable.mix_10);
					arrayList.add(R.drawable.mix_11);
					arrayList.add(R.drawable.mix_12);
					arrayList.add(R.drawable.mix_13);
					arrayList.add(R.drawable.mix_14);
					arrayList.add(R.drawable.mix_15);
					arrayList.add(R.drawable.mix_16);
					arrayList.add(R.drawable.mix_17);
					arrayList.add(R.drawable.mix_18);
					arrayList.add(R.drawable.mix_19);
					arrayList.add(R.drawable.mix_20);
					arrayList.add(R.drawable.mix_21);
					arrayList.add(R.drawable.mix_22);
					arrayList.add(R.drawable.mix_23);
					arrayList.add(R.drawable.mix_24);
					arrayList.add(R.drawable.mix_25);
					arrayList.add(R.drawable.mix_26);

					break;

				// Reached only if categoryNames grows past five entries; such a tab would get an
				// empty id list, and tabTitles would also need a matching entry.
				default:
					break;
			}

			tabData.setStickerIds(arrayList);
			tabDataList.add(tabData);
		}
	}

		/**
		 * Lists the asset entries under folder str. It returns null both for an empty folder and
		 * on IOException, so a caller has to check for null before using the array.
		 */
		private String[] listAssetFiles(String str) {
			try {
				String[] list = getAssets().list(str);
				if (list.length > 0) {
					return list;
				}
				return null;
			} catch (IOException unused) {
				return null;
			}
		}



		/**
		 * Shared by onCreate, loadStickerTabs and the pager adapter, and a pager position is an
		 * index into it; it has to be complete before the adapter is attached.
		 */
		ArrayList<TabData> tabDataList = new ArrayList<>();
		/**
		 * Labels for the five built-in tabs, matched by order to the switch cases in
		 * loadStickerTabs.
		 */
		private String tabTitles[] = new String[]{"Sad", "Couple", "Text", "Emoji", "Mix"};



		/**
		 * Works depth-first: a subdirectory's files are inserted where that subdirectory appears
		 * in its parent's listing, and directories themselves are never added.
		 */
		private List<File> listFilesRecursively(File directory) {
			List<File> allFiles = new ArrayList<>();
			for (File file : directory.listFiles()) {
				if (file.isDirectory()) {
					allFiles.addAll(listFilesRecursively(file));
				} else {
					allFiles.add(file);
				}
			}
			return allFiles;
		}




		@Override
		public void onBackPressed() {
			// Leaving sets RESULT_OK just as a pick does, so false here is what records that no
			// sticker was chosen.
			shouldRefresh=false;
			setResult(RESULT_OK);
			finish();
		}
	}
