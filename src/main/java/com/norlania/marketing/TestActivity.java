/*
 * Lets the user pick an image from the gallery with a button. It resolves the returned content URI
 * to a file path through the media store's DATA column and passes that path to the inherited
 * compressAndMark.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

public class TestActivity extends BaseAppActivity {
    Button btn;
    /**
     * Request code sent with the pick intent and matched again in onActivityResult.
     */
    public static final int REQUEST_ALBUM = 2;
    public static final String IMAGE_UNSPECIFIED = "image/*";
    public String pic_path;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAlbum();
            }
        });
    }

    private void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, as when the picker returns nothing, skips all handling.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_ALBUM:
                    if (resultCode == RESULT_OK) {
                        Uri uri = data.getData();
                        String[] filePathColumns = { MediaStore.Images.Media.DATA };
                        Cursor c = getContentResolver().query(uri, filePathColumns,
                                null, null, null);
                        // Only the first row of the query is read, because a single picked URI is
                        // expected to yield one row.
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        String path = c.getString(columnIndex);
                        c.close();
                        // An empty or null path returns before pic_path is assigned, so pic_path
                        // keeps its previous pick.
                        if(path == null || path.equals(""))
                            return;
                        pic_path = path;

                        // The same path is passed as both arguments.
                        compressAndMark(path, pic_path);
                    }
                    break;
            }
        }
    }
}
