package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * The frame list and where downloaded frames and stickers are kept.
 */
public class FrameUtils {

    public static ArrayList<FrameModel> frames = new ArrayList<>();
    /**
     * Storage root, ending with a separator; the app's folder is rootPath + package name.
     */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    public static String frameFolderPath;

    /**
     * 0 when there is no drawable of that name.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * null when the file is missing or can't be decoded.
     */
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
