package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes.PIPActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws the editing area (photo, blur, frame and stickers) into a bitmap and writes it as a JPEG
 * in the app's folder under the storage root. The path goes into the task's savedPath.
 */
public class SaveImageRunnable implements Runnable {

    public final PIPActivity.SaveImageTask task;

    public SaveImageRunnable(PIPActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The task's dialog was made on the editor, so its context wraps the editor.
        PIPActivity activity = (PIPActivity) ((ContextWrapper) task.progressDialog.getContext()).getBaseContext();
        View area = activity.rootLayout;
        Bitmap picture = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(picture));
        File folder = new File(FrameUtils.rootPath + activity.getPackageName() + File.separator + "myPIPCamaera");
        folder.mkdirs();
        File file = new File(folder, "PIP_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            task.savedPath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        picture.recycle();
    }
}
