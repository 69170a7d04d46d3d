/*
 * Shows a long toast on the context of the task's progress dialog, naming the task's savedPath,
 * which SaveImageRunnable sets only after the JPEG is written.
 */
package unnamed;

import android.widget.Toast;

import com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes.PIPActivity;

/**
 * Tells the user where the picture was saved.
 */
public class SaveFinishedRunnable implements Runnable {

    public final PIPActivity.SaveImageTask task;

    public SaveFinishedRunnable(PIPActivity.SaveImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Toast.makeText(task.progressDialog.getContext(), "Saved to " + task.savedPath, Toast.LENGTH_LONG).show();
    }
}
