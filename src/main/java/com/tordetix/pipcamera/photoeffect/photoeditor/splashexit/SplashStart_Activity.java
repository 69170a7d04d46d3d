package com.tordetix.pipcamera.photoeffect.photoeditor.splashexit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes.PIPActivity;

/**
 * The start screen: its one button picks a photo and opens the editor on it.
 */
public class SplashStart_Activity extends Activity {

    public static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_start);
        findViewById(R.id.btn_start).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    /**
     * The picked photo's URI string goes to the editor as "path"; a cancelled pick does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, PIPActivity.class);
            intent.putExtra("path", data.getData().toString());
            startActivity(intent);
        }
    }
}
