/*
 * Tests the PIP editor end to end under Robolectric, with native graphics and a fixed 360x740dp
 * screen. Every test starts through open(), which writes a two-colour PNG to a temp file and
 * passes its path as the "path" extra. It then pumps the main looper until the activity has set
 * baseBitmap. The tests drive frames, blur, filters, stickers, text, saving and ads through the
 * activity's fields and clicks, and check the resulting pixels, views and logs. Static state read
 * or set directly includes FrameUtils.frames, stickerBitmaps, CreateFontActivity.resultBitmap and
 * Splash_Activity.adSettings; the ads test puts a fresh AdModel back at its end.
 */
package com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import com.tordetix.pipcamera.photoeffect.photoeditor.splashexit.Splash_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AdModel;
import unnamed.FrameUtils;
import unnamed.PrefsHelper;
import unnamed.StickerView;
import unnamed.ThumbnailItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PIPActivityTest {

    /** A photo: left half red, right half blue. */
    private static String photo() throws Exception {
        // The split at x = 200 turns colour into a position check: a sample left of the middle
        // reads red and one right of it reads blue, unless an effect changed it.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, x < 200 ? Color.RED : Color.BLUE);
            }
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded pixels are exactly Color.RED and Color.BLUE, which
            // the filter test compares with exact equality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void idle() {
        // idleFor moves the fake clock forward 100 ms and runs the main-looper tasks due by then,
        // so delayed and posted callbacks fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the editor on the photo and waits for the image loader to hand it over. */
    private static PIPActivity open() throws Exception {
        return open(new Intent());
    }

    private static PIPActivity open(Intent intent) throws Exception {
        intent.putExtra("path", photo());
        PIPActivity activity = Robolectric.buildActivity(PIPActivity.class, intent).setup().get();
        // The photo is not ready when setup returns, so the loop alternates a real 50 ms sleep
        // with running queued main-looper work. That gives 100 rounds, about five seconds, before
        // the assertion below fails.
        for (int i = 0; i < 100 && activity.baseBitmap == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull("photo loaded", activity.baseBitmap);
        return activity;
    }

    private static View bindRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder by hand gives a row view with its click listener without
        // laying out the list; the row is never attached to the RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void framesBlurAndMenus() throws Exception {
        // downloaded frames: files sharing one "<name>_<n>(type)_" prefix
        for (String name : new String[]{"apple", "heart"}) {
            // Each folder gets three empty files with the shared prefix "name_1(2)_" and the
            // suffixes f, m and p.
            File folder = new File(FrameUtils.rootPath + "com.tordetix.pipcamera.photoeffect.photoeditor/myPIPCamaera/PIPFrame/" + name);
            folder.mkdirs();
            for (String role : new String[]{"f", "m", "p"}) {
                new File(folder, name + "_1(2)_" + role + ".png").createNewFile();
            }
        }
        // "heart" names the download to open with; the assertions below expect it at frame
        // position 1.
        PIPActivity activity = open(new Intent().putExtra("isFromDownload", true).putExtra("downloadimageTital", "heart"));
        // There are 19 entries with the two downloads in front. Index 1 carries sourceType 1 and
        // frameType 2, and the built-in frames begin at index 2 with "frm_1".
        assertEquals(19, FrameUtils.frames.size());
        assertEquals(1, FrameUtils.frames.get(1).sourceType);
        assertEquals(2, FrameUtils.frames.get(1).frameType);
        assertEquals("frm_1", FrameUtils.frames.get(2).framePath);
        // the frame opened from a download stays chosen when the blur moves
        assertEquals(1, activity.selectedFramePosition);
        // Moving the blur bar must not reset the selection, so position 1 survives.
        activity.blurSeekBar.setProgress(30);
        assertEquals(1, activity.selectedFramePosition);

        // frames 0 and 1 are the downloaded ones, whose files are empty: nothing is drawn for them
        bindRow(activity.frameRecycler, 3).performClick();
        assertEquals(3, PrefsHelper.getInt(activity, "frame_position"));
        Bitmap blur = ((android.graphics.drawable.BitmapDrawable) activity.mainImage.getDrawable()).getBitmap();
        // blurred photo where the mask is clear (the corner), cut out where the photo shows
        assertEquals(255, Color.alpha(blur.getPixel(10, 10)));
        assertEquals(0, Color.alpha(blur.getPixel(360, 360)));

        activity.blurSeekBar.setProgress(20);
        // Progress 20 yields blurRadius 10, and the frame picked by the click stays at 3.
        assertEquals(10, activity.blurRadius);
        assertEquals(3, activity.selectedFramePosition);

        // lin_menu2 opens the blur sub-menu: the title becomes "Blur", its panel shows and the
        // first panel hides. closeButton then hides it again.
        activity.findViewById(R.id.lin_menu2).performClick();
        assertEquals("Blur", activity.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.subMenu2Layout.getVisibility());
        assertEquals(View.GONE, activity.subMenu1Layout.getVisibility());
        activity.closeButton.performClick();
        assertEquals(View.GONE, activity.subMenu2Layout.getVisibility());
    }

    @Test
    public void effects() throws Exception {
        PIPActivity activity = open();
        // There are 17 thumbnails with the unfiltered "Normal" first. Adele is found by name, so
        // its position in the list does not matter.
        assertEquals(17, activity.filterItems.size());
        assertEquals("Normal", activity.filterItems.get(0).filterName);
        ThumbnailItem adele = null;
        for (ThumbnailItem item : activity.filterItems) {
            if ("Adele".equals(item.filterName)) {
                adele = item;
            }
        }
        activity.onFilterSelected(adele.filter);
        int grey = ((android.graphics.drawable.BitmapDrawable) activity.movableImageView.getDrawable()).getBitmap().getPixel(5, 5);
        // At a red pixel Adele gives equal channels, a grey. baseBitmap stays red, so the filtered
        // result goes to movableImageView and the source is left as it was.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));
        assertEquals(Color.RED, activity.baseBitmap.getPixel(5, 5));
        // Picking Normal afterwards shows pure red again, so each filter starts from baseBitmap,
        // not from the previous result.
        activity.onFilterSelected(activity.filterItems.get(0).filter);
        assertEquals(Color.RED, ((android.graphics.drawable.BitmapDrawable) activity.movableImageView.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void stickersTextAndSave() throws Exception {
        // The first open fills the static stickerBitmaps list. The second open checks that loading
        // again does not append duplicates.
        open();
        int stickers = PIPActivity.stickerBitmaps.size();
        PIPActivity activity = open();
        // a second visit shows the same stickers, not each one twice
        assertEquals(stickers, PIPActivity.stickerBitmaps.size());
        Bitmap sticker2 = PIPActivity.stickerBitmaps.get(1);
        activity.findViewById(R.id.lin_menu3).performClick();
        ImageView shown = null;
        // Thumbnails appear after a delay, so the loop waits up to 40 rounds for the first row of
        // the strip to exist and show a drawable.
        for (int i = 0; i < 40 && (shown == null || shown.getDrawable() == null); i++) {
            Thread.sleep(50);
            idle();
            View row = activity.stickerRecycler.getChildAt(0);
            shown = row == null ? null : row.findViewById(R.id.itemImage);
        }
        // the live strip's rows, inflated without a parent, keep a size and show their sticker
        assertTrue(shown.getWidth() > 0 && shown.getHeight() > 0);
        assertNotNull(shown.getDrawable());
        // Clicking the second row's itemClick adds a StickerView holding stickerBitmaps.get(1),
        // made active and put in edit mode.
        activity.stickerRecycler.getChildAt(1).findViewById(R.id.itemClick).performClick();
        StickerView sticker = (StickerView) activity.stickerViews.get(0);
        assertSame(sticker, activity.activeStickerView);
        assertTrue(sticker.inEdit);
        assertSame(sticker2, sticker.bitmap);
        idle();
        // A touch 2 px inside rootLayout's bottom-left corner, away from the centred sticker,
        // takes the sticker out of edit mode.
        activity.rootLayout.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 2, activity.rootLayout.getHeight() - 2, 0));
        assertFalse(sticker.inEdit);

        activity.findViewById(R.id.lin_menu5).performClick();
        // lin_menu5 starts CreateFontActivity for a result. The test plants resultBitmap itself
        // and returns RESULT_OK with null data, and the editor's second StickerView holds that
        // very bitmap.
        Intent text = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CreateFontActivity.class.getName(), text.getComponent().getClassName());
        CreateFontActivity.resultBitmap = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(text, Activity.RESULT_OK, null);
        assertSame(CreateFontActivity.resultBitmap, ((StickerView) activity.stickerViews.get(1)).bitmap);

        activity.saveButton.performClick();
        // Saving ends with a toast; the loop waits up to 100 rounds of 20 ms for it.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        String said = ShadowToast.getTextOfLatestToast();
        // The toast text holds the saved file's path starting at its first '/', and that file must
        // lie under FrameUtils.rootPath.
        File saved = new File(said.substring(said.indexOf('/')));
        assertTrue(saved.getPath().startsWith(FrameUtils.rootPath));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        // The saved picture is as wide as rootLayout, so it captures the whole editing area.
        assertEquals(activity.rootLayout.getWidth(), picture.getWidth());
        // the sticker in the middle, the photo's red half in the frame's window beside it
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 80);
        // At x = 100 and 180 px below the top of frame_lot, the sample falls in the frame's photo
        // window, which shows the photo's red half.
        int photo = picture.getPixel(100, activity.findViewById(R.id.frame_lot).getTop() + 180);
        assertTrue(Color.red(photo) > 200 && Color.blue(photo) < 80);
    }

    @Test
    public void adsFollowTheSettings() throws Exception {
        // Both networks are enabled with non-empty interstitial ids. The Facebook load is
        // confirmed through log lines under the "FirebaseAnalytics" tag.
        AdModel settings = new AdModel();
        settings.setIsfbEnable(1);
        settings.setFbInter("fb-placement");
        settings.setIsAdmobEnable(1);
        settings.setAdMobInter("admob-unit");
        Splash_Activity.adSettings = settings;
        PIPActivity activity = open();
        assertTrue(activity.isFbInterstitialLoaded());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("FbInterLoaded")));
        assertTrue(activity.isAdmobInterstitialLoaded());
        // Back press finishes the activity and leaves the AdMob interstitial no longer loaded.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(activity.isAdmobInterstitialLoaded());

        // An empty Facebook placement makes the next open log "FBInterError" instead.
        settings.setFbInter("");
        activity = open();
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("FBInterError")));
        // adSettings is static, so a fresh AdModel replaces these settings before later tests run.
        Splash_Activity.adSettings = new AdModel();
    }
}
