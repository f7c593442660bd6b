/*
 * Reads the creation folder once in onCreate, sorts the files and keeps their absolute paths in a
 * list that this activity and the two-column grid adapter share. The adapter reports taps by
 * position through the three callbacks, and each callback looks the path up in that same list.
 * Positions therefore match the files only while the list and the adapter agree.
 */
package branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.Adpter.MycreationAdapter;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.R;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.other.MyApplication;
import branonia.sadboysphotoframe.sadgirlsphotoframe.sadshayariphotoframe.sticker.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Lists the images the editor saved; each can be viewed, shared or deleted. */
public class MyCreationActivity extends AppCompatActivity implements MycreationAdapter.OnrvgalleyItemClick {
    private final ArrayList<String> paths = new ArrayList<>();
    private MycreationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        // listFiles returns null when the folder does not exist or cannot be read, for example
        // before anything was saved, so the grid then starts empty.
        File[] files = Utils.getCreationFolder(this).listFiles();
        if (files != null) {
            // File compares by path name, so the grid is in alphabetical order of file name.
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        RecyclerView list = findViewById(R.id.rv_creation);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MycreationAdapter(this, this, paths);
        list.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onImageClick(int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Utils.getProviderUri(this, new File(paths.get(i))), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onShareClick(int i) {
        Utils.shareImage(this, new File(paths.get(i)));
    }

    @Override
    public void onDeleteClick(int i) {
        // The path leaves the shared list before the redraw, so notifyDataSetChanged shows the
        // grid without it. The gallery is then told about the file.
        File file = new File(paths.remove(i));
        file.delete();
        adapter.notifyDataSetChanged();
        ((MyApplication) getApplication()).refreshGallery(file);
    }
}
