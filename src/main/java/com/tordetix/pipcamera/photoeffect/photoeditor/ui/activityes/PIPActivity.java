/*
 * Runs a picture-in-picture photo editor screen. It builds a static frame list from downloaded
 * frame files and seventeen built-in entries, loads the chosen photo with Glide, and lets the user
 * pick a frame, a blur strength, a colour filter and stickers before saving. onCreate sets up the
 * two interstitial ad wrappers, then prepareFrameFiles fills FrameUtils.frames and stickerBitmaps
 * and ends by calling initViews, which binds the views, builds the filter thumbnails and starts
 * the photo load. When the photo arrives, baseBitmap is set and applyFrame draws a blurred, masked
 * copy of it into mainImage, while the unblurred photo sits in the draggable movableImageView. The
 * save button hands the final step to SaveImageTask.
 */
package com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.enrique.stackblur.NativeBlurProcess;
import com.enrique.stackblur.StackBlurManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import com.tordetix.pipcamera.photoeffect.photoeditor.splashexit.Splash_Activity;
import com.tordetix.pipcamera.photoeffect.photoeditor.views.SquareImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.BaseActivity;
import unnamed.BrightnessSubFilter;
import unnamed.ColorOverlaySubFilter;
import unnamed.ContrastSubFilter;
import unnamed.CurvePoint;
import unnamed.Filter;
import unnamed.FilterAdapter;
import unnamed.FrameAdapter;
import unnamed.FrameModel;
import unnamed.FrameUtils;
import unnamed.ListItemAnimator;
import unnamed.MultiTouchListener;
import unnamed.OnFilterSelectedListener;
import unnamed.PrefsHelper;
import unnamed.SaturationSubFilter;
import unnamed.SaveFinishedRunnable;
import unnamed.SaveImageRunnable;
import unnamed.SpacesItemDecoration;
import unnamed.StickerClickListener;
import unnamed.StickerView;
import unnamed.ThumbnailItem;
import unnamed.ThumbnailsManager;
import unnamed.ToneCurveSubFilter;
import unnamed.VignetteFilter;

/**
 * Acts as its own frame-click, view-click and filter-selection listener, so FrameAdapter, the menu
 * buttons and FilterAdapter all call back into this one instance.
 */
public class PIPActivity extends BaseActivity
        implements FrameAdapter.OnFrameClickListener, View.OnClickListener, OnFilterSelectedListener {

    public InterstitialAd admobInterstitial;
    /**
     * fbInterstitial stays null when the Facebook network is disabled. Every show, load and
     * isLoaded helper below checks for null first, so those calls then do nothing.
     */
    public com.facebook.ads.InterstitialAd fbInterstitial;

    /**
     * Radius handed to the stack blur. The seek bar sets it to half its progress with integer
     * division, so the default of 25 matches a progress of 50 or 51.
     */
    public int blurRadius = 25;
    /**
     * movableImageView shows the unblurred photo and can be dragged, frameImageView shows the
     * frame artwork, and mainImage shows the blurred and masked layer.
     */
    public SquareImageView movableImageView, frameImageView, mainImage;
    public ImageView rightButton, closeButton, saveButton;
    public TextView titleText;
    public RecyclerView frameRecycler, stickerRecycler;
    public LinearLayoutManager frameLayoutManager;
    /**
     * baseBitmap is the photo as Glide delivered it, and it is the source for every blur and
     * filter. frameBitmap holds the decoded mask for the next applyBlurFrame call, which recycles
     * the mask and clears the field.
     */
    public Bitmap baseBitmap, frameBitmap;
    public Context appContext;
    /**
     * Holds one synthetic group folder per downloaded frame, in the same order as the downloaded
     * entries at the front of FrameUtils.frames, so an index here is also a frame position.
     */
    public ArrayList<File> frameFolders = new ArrayList<>();
    /**
     * Maps each synthetic folder to the files of its frame group. The lists are stored by
     * reference, so files added to a group after it was stored still appear in the map.
     */
    public HashMap<File, ArrayList<File>> folderMap = new HashMap<>();
    public FrameAdapter frameAdapter;
    /**
     * sourceBitmap, blurOutputBitmap and blurredBitmap are working bitmaps of applyBlurFrame. Only
     * blurOutputBitmap outlives a call, because it is on screen until the next call recycles it.
     */
    public Bitmap sourceBitmap;
    public Bitmap blurOutputBitmap;
    public Bitmap blurredBitmap;
    /**
     * Index into FrameUtils.frames of the frame to show once the photo loads. It stays 0 unless a
     * download title matches a folder.
     */
    public int selectedFramePosition = 0;
    public String downloadTitle;
    public String imagePath;
    public Bitmap previewBitmap;
    public ArrayList<View> stickerViews;
    /**
     * The one sticker in edit mode. Touches on the canvas views and the save button switch it out
     * of edit mode.
     */
    public StickerView activeStickerView;

    /**
     * Static, so it is shared by every instance of this screen. prepareFrameFiles replaces it and
     * initViews appends to it on each open.
     */
    public static ArrayList<Bitmap> stickerBitmaps = new ArrayList<>();
    public ImageView menu1Icon, menu2Icon, menu3Icon, menu4Icon, menu5Icon;
    public RelativeLayout rootLayout;
    public LinearLayout menu1Layout, menu2Layout, menu3Layout, menu4Layout, menu5Layout;
    public LinearLayout subMenu1Layout, subMenu2Layout, subMenu3Layout, subMenu4Layout;
    public SeekBar blurSeekBar;
    public RecyclerView filterRecycler;
    public FilterAdapter filterAdapter;
    public List<ThumbnailItem> filterItems = new ArrayList<>();

    public FirebaseAnalytics analytics;

    static {
        // Loads the native image library once, when the class is first initialised, before any
        // method here can run. If the library is absent, initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Decodes every asset under the given folder, in sorted path order, into a list. A failed
     * folder listing leaves the list empty and a file that fails to open is skipped. The sort
     * compares strings, so a name ending in 10 sorts before one ending in 2.
     */
    public static ArrayList<Bitmap> loadAssetBitmaps(Context context, String path) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        try {
            for (String file : context.getAssets().list(path)) {
                paths.add(path + File.separator + file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(paths);
        for (int i = 0; i < paths.size(); i++) {
            try (InputStream in = context.getAssets().open(paths.get(i))) {
                // decodeStream returns null for data it cannot decode, and that null is still
                // added, so callers can receive null entries.
                bitmaps.add(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmaps;
    }

    /**
     * Builds the Facebook interstitial only when the remote setting equals 1. The listener
     * requests a new ad after each dismissal so one is ready for the next show. It logs load and
     * error events to Firebase Analytics, so analytics must be created before an ad loads.
     */
    public void setupFbInterstitial() {
        if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
            fbInterstitial = new com.facebook.ads.InterstitialAd(this, Splash_Activity.adSettings.getFbInter());
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    loadFbInterstitial();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Bundle params = new Bundle();
                    params.putString("adid", Splash_Activity.adSettings.getFbInter() + "");
                    analytics.logEvent("FBInterError", params);

                    Log.e("fb", "onError: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Bundle params = new Bundle();
                    params.putString("adid", Splash_Activity.adSettings.getFbInter() + "");
                    analytics.logEvent("FbInterLoaded", params);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }
    }

    public boolean isAdmobInterstitialLoaded() {
        // Reports false instead of throwing when the ad object was never created.
        if (admobInterstitial != null) return admobInterstitial.isLoaded();
        return false;
    }

    public boolean isFbInterstitialLoaded() {
        if (fbInterstitial != null) return fbInterstitial.isAdLoaded();
        return false;
    }

    public void loadAdmobInterstitial() {
        // Requests a new ad only when none is loaded already, so repeated calls never replace a
        // ready ad.
        if (admobInterstitial != null && !admobInterstitial.isLoaded()) {
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    public void loadFbInterstitial() {
        // Uses the same guard as the AdMob loader. Each real request is logged as FBInterLoading,
        // which reads the analytics field.
        if (fbInterstitial != null && !fbInterstitial.isAdLoaded()) {
            fbInterstitial.loadAd();
            Bundle params = new Bundle();
            params.putString("adid", Splash_Activity.adSettings.getFbInter() + "");
            analytics.logEvent("FBInterLoading", params);
        }
    }

    /**
     * Rebuilds the frame list and the sticker list from the app folder, then calls initViews, so
     * views are bound only after both lists exist. Missing folders are created on each run, so the
     * scans below find empty directories rather than absent ones. Downloaded frames are added
     * before the built-in ones, so their positions start at 0.
     */
    public void prepareFrameFiles() {
        // FrameUtils.frames is static, and reassigning it drops the entries built by any earlier
        // open of this screen.
        FrameUtils.frames = new ArrayList<>();
        File appFolder = new File(FrameUtils.rootPath + getPackageName());
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        File mainFolder = new File(appFolder + File.separator + "myPIPCamaera");
        if (!mainFolder.exists()) {
            mainFolder.mkdirs();
        }
        File frameFolder = new File(mainFolder.getAbsolutePath() + File.separator + "PIPFrame");
        if (!frameFolder.exists()) {
            frameFolder.mkdirs();
        }
        // The frame folder path is stored, with a trailing slash, in a static FrameUtils field.
        FrameUtils.frameFolderPath = frameFolder.getAbsolutePath() + "/";
        File frameDirectory = new File(FrameUtils.frameFolderPath);
        if (frameDirectory.isDirectory()) {
            // Only files one level down are collected. Entries of each subfolder are merged, and
            // files lying directly in the frame folder are ignored.
            File[] directories = frameDirectory.listFiles();
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < directories.length; i++) {
                if (directories[i].isDirectory()) {
                    files.addAll(Arrays.asList(directories[i].listFiles()));
                }
            }
            // Sorting by file name alone, across all subfolders, puts files that share a prefix
            // next to each other, so a single pass can group them.
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    return f1.getName().compareTo(f2.getName());
                }
            });
            // files sharing the same "<part1>_<part2>_" name prefix belong to one frame
            ArrayList<File> frameList = new ArrayList<>();
            String key = "";
            for (int j = 0; j <= files.size(); j++) {
                if (frameList.size() > 0) {
                    // A group is stored only at the start of a later iteration, and only if it has
                    // files; one pass past the last file stores the last group. The folder is a
                    // synthetic path, the parent directory plus the name prefix; it only serves as
                    // a key and need not exist on disk.
                    File folder = new File(frameList.get(frameList.size() - 1).getParent(), key);
                    // This runs on every iteration while a group is open, so the same folder is
                    // added to frameFolders once for each later step. The map entry is simply
                    // overwritten with the same list. For files a_b_f, a_b_m and a_b_p, the folder
                    // ending in a_b_ is added three times, and the pass after the loop removes the
                    // repeats.
                    folderMap.put(folder, frameList);
                    frameFolders.add(folder);
                }
                if (j == files.size()) break;
                File file = files.get(j);
                String name = file.getName();
                // A name without an underscore is skipped, and the current group stays open for
                // the next name.
                if (name.contains("_")) {
                    String[] nameSplit = name.split("_");
                    // Only the first two underscore-separated parts form the key. For a name such
                    // as x_y_f.png the prefix is x_y_.
                    String prefix = nameSplit[0] + "_" + nameSplit[1] + "_";
                    // key holds the previous file's prefix, so this is true when the prefix
                    // repeats. A new prefix starts a fresh list and leaves the old list in
                    // folderMap.
                    if (key.startsWith(prefix)) {
                        frameList.add(file);
                    } else {
                        frameList = new ArrayList<>();
                        frameList.add(file);
                    }
                    key = prefix;
                }
            }
        }
        // Removes the repeats added by the grouping loop and keeps first-seen order. contains
        // compares File paths, so folders with equal paths count as one.
        ArrayList<File> tempArray = new ArrayList<>();
        for (File file : frameFolders) {
            if (!tempArray.contains(file)) {
                tempArray.add(file);
            }
        }
        frameFolders = tempArray;
        for (int i = 0; i < frameFolders.size(); i++) {
            ArrayList<File> files = folderMap.get(frameFolders.get(i));
            // The model starts from the group's file count. A number in the folder path may then
            // override its type, and the file names set its frame, mask and preview paths.
            FrameModel frameModel = new FrameModel(files.size(), 1);
            // Each parenthesised group in the path is parsed and the last one wins. With none, the
            // type from the constructor stays. Non-numeric text throws NumberFormatException, and
            // nothing here catches it.
            Pattern MY_PATTERN = Pattern.compile("\\((.*?)\\)");
            Matcher mat = MY_PATTERN.matcher(frameFolders.get(i).getAbsolutePath());
            while (mat.find()) {
                System.out.println(mat.group(1));
                frameModel.frameType = Integer.parseInt(mat.group(1));
            }
            // The tests run against the whole absolute path, not just the name, and every matching
            // file overwrites the field. The last match in the sorted group is therefore used, and
            // one file can set more than one of the three paths.
            for (File file : files) {
                if (file.getAbsolutePath().contains("_f")) {
                    frameModel.framePath = file.getAbsolutePath();
                }
                if (file.getAbsolutePath().contains("_m")) {
                    frameModel.maskPath = file.getAbsolutePath();
                }
                if (file.getAbsolutePath().contains("_p")) {
                    frameModel.previewPath = file.getAbsolutePath();
                }
            }
            FrameUtils.frames.add(frameModel);
        }
        // Built-in frames come after the downloaded ones, so a downloaded frame has the same index
        // in frameFolders and in FrameUtils.frames.
        FrameUtils.frames.add(new FrameModel("P1", "pip_1", "frm_1", "frm_1m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P2", "pip_2", "frm_2", "frm_2m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P3", "pip_3", "frm_3", "frm_3m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P4", "pip_4", "frm_4", "frm_4m", 3, 0));

        FrameUtils.frames.add(new FrameModel("P5", "pip_5", "frm_5", "frm_5m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P6", "pip_6", "frm_6", "frm_6m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P7", "pip_7", "frm_7", "frm_7m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P8", "pip_8", "frm_8", "frm_8m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P9", "pip_9", "frm_9", "frm_9m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P10", "pip_10", "frm_10", "frm_10m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P11", "pip_11", "frm_11", "frm_11m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P12", "pip_12", "frm_12", "frm_12m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P13", "pip_13", "frm_13", "frm_13m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P14", "pip_14", "frm_14", "frm_14m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P15", "pip_15", "frm_15", "frm_15m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P16", "pip_16", "frm_16", "frm_16m", 3, 0));
        FrameUtils.frames.add(new FrameModel("P17", "pip_17", "frm_17", "frm_17m", 3, 0));

        // The static list is rebuilt on every open. Downloaded stickers enter it before the asset
        // stickers that initViews appends, so they come first in the sticker strip.
        stickerBitmaps = new ArrayList<>();
        // Downloaded stickers are read the same way as frames, one subfolder level down, but they
        // are not sorted or grouped. Every file found is decoded.
        File stickerFolder = new File(mainFolder.getAbsolutePath() + File.separator + "Sticker");
        if (!stickerFolder.exists()) {
            stickerFolder.mkdirs();
        }
        if (stickerFolder.isDirectory()) {
            ArrayList<String> stickerFiles = new ArrayList<>();
            File[] directories = stickerFolder.listFiles();
            ArrayList<File> files = new ArrayList<>();
            for (int i = 0; i < directories.length; i++) {
                if (directories[i].isDirectory()) {
                    files.addAll(Arrays.asList(directories[i].listFiles()));
                }
            }
            for (int i = 0; i < files.size(); i++) {
                stickerBitmaps.add(FrameUtils.decodeBitmap(files.get(i).getAbsolutePath()));
            }
        }
        initViews();
    }

    public void showAdmobInterstitial() {
        // Shows the ad only when it has finished loading. Otherwise nothing happens.
        if (admobInterstitial != null && admobInterstitial.isLoaded()) admobInterstitial.show();
    }

    public void showFbInterstitial() {
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) fbInterstitial.show();
    }

    @Override
    public void onFrameClick(int position) {
        // A tap in the frame strip goes straight to applyFrame. Here the tapped position is
        // written neither to selectedFramePosition nor to the frame_position preference.
        applyFrame(position);
    }

    /**
     * Draws the frame at the given position in one of three ways. Entries with sourceType 0 load
     * their mask and frame as drawable resources by name. Other entries read files: type 3 builds
     * the blurred photo behind the frame, and type 2 only shows the frame image and hides
     * mainImage. A position outside FrameUtils.frames throws IndexOutOfBoundsException, and
     * exceptions inside the try blocks are swallowed.
     */
    public void applyFrame(int position) {
        if (FrameUtils.frames.get(position).sourceType == 0) {
            mainImage.setVisibility(View.VISIBLE);
            int fromRawBackId = FrameUtils.getDrawableId(appContext, FrameUtils.frames.get(position).maskPath);
            // The mask is decoded before the blur step because applyBlurFrame reads frameBitmap
            // and then recycles it, so every call has to decode the mask again.
            frameBitmap = BitmapFactory.decodeResource(appContext.getResources(), fromRawBackId);
            try {
                int fromRawId = FrameUtils.getDrawableId(appContext, FrameUtils.frames.get(position).framePath);
                Bitmap fromRawBitmap = BitmapFactory.decodeResource(appContext.getResources(), fromRawId);
                if (fromRawBitmap != null) {
                    applyBlurFrame(mainImage, fromRawBitmap);
                }
            } catch (final Exception frameException) {
            }
        } else {
            Log.e("TAG", "setFrame: " + FrameUtils.frames.get(position).framePath);
            if (FrameUtils.frames.get(position).frameType == 3) {
                mainImage.setVisibility(View.VISIBLE);
                try {
                    Bitmap backBitmap = FrameUtils.decodeBitmap(FrameUtils.frames.get(position).maskPath);
                    if (backBitmap != null) {
                        // Only a mask that decoded successfully replaces frameBitmap.
                        frameBitmap = backBitmap;
                    }
                    Bitmap background = FrameUtils.decodeBitmap(FrameUtils.frames.get(position).framePath);
                    if (background != null) {
                        applyBlurFrame(mainImage, background);
                    }
                } catch (final Exception frameException) {
                }
            }
            // Type 2 needs neither a mask nor a blur. The frame image alone is shown and the
            // blurred layer is hidden.
            if (FrameUtils.frames.get(position).frameType == 2) {
                Bitmap background = FrameUtils.decodeBitmap(FrameUtils.frames.get(position).framePath);
                if (background != null) {
                    mainImage.setVisibility(View.GONE);
                    frameImageView.setImageBitmap(background);
                }
            }
        }
    }

    /**
     * Shows at most one of the four sub-menu panels and highlights the matching icon. Every panel
     * is hidden and every icon reset to the normal tint first. Position 0 therefore collapses the
     * panels, highlights nothing and keeps the title, and position 5 only highlights the fifth
     * icon and sets its title.
     */
    public final void selectMenu(int position) {
        subMenu1Layout.setVisibility(View.GONE);
        subMenu2Layout.setVisibility(View.GONE);
        subMenu3Layout.setVisibility(View.GONE);
        subMenu4Layout.setVisibility(View.GONE);
        if (position == 1) {
            subMenu1Layout.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            subMenu2Layout.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            subMenu3Layout.setVisibility(View.VISIBLE);
        } else if (position == 4) {
            subMenu4Layout.setVisibility(View.VISIBLE);
        }
        menu1Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        menu2Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        menu3Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        menu4Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        menu5Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        if (position == 1) {
            titleText.setText("Pip");
            menu1Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.selected_filter), PorterDuff.Mode.SRC_IN);
        } else if (position == 2) {
            titleText.setText("Blur");
            menu2Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.selected_filter), PorterDuff.Mode.SRC_IN);
        } else if (position == 3) {
            titleText.setText("Sticker");
            menu3Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.selected_filter), PorterDuff.Mode.SRC_IN);
        } else if (position == 4) {
            titleText.setText("Effect");
            menu4Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.selected_filter), PorterDuff.Mode.SRC_IN);
        } else if (position == 5) {
            titleText.setText("Text");
            menu5Icon.setColorFilter(ContextCompat.getColor(appContext, R.color.selected_filter), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            if (intent == null) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 1111) {
            addStickerView(CreateFontActivity.resultBitmap);
        }
    }

    @Override
    public void onBackPressed() {
        mainImage.setImageBitmap(null);
        frameImageView.setImageBitmap(null);
        movableImageView.setImageBitmap(null);
        System.gc();
        setResult(RESULT_OK);
        finish();
        if (Splash_Activity.adSettings.getIsAdmobEnable() == 1) {
            if (isAdmobInterstitialLoaded()) {
                showAdmobInterstitial();
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.iv_close) {
            switch (id) {
                case R.id.iv_right:
                    break;
                case R.id.iv_save:
                    try {
                        // A failure while leaving edit mode is ignored, so the save task still
                        // starts.
                        if (activeStickerView != null) {
                            activeStickerView.setInEdit(false);
                        }
                    } catch (Exception e) {
                    }
                    new SaveImageTask().execute();
                    return;
                default:
                    switch (id) {
                        case R.id.lin_menu1:
                            selectMenu(1);
                            return;
                        case R.id.lin_menu2:
                            selectMenu(2);
                            return;
                        case R.id.lin_menu3:
                            selectMenu(3);
                            return;
                        case R.id.lin_menu4:
                            selectMenu(4);
                            return;
                        case R.id.lin_menu5:
                            startActivityForResult(new Intent(getApplicationContext(), CreateFontActivity.class), 1111);
                            return;
                        default:
                            return;
                    }
            }
        }
        selectMenu(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);
        appContext = PIPActivity.this;
        analytics = FirebaseAnalytics.getInstance(this);
        setupFbInterstitial();
        loadFbInterstitial();
        initAdmobInterstitial(this);
        loadAdmobInterstitial();
        prepareFrameFiles();
        // The back arrow only finishes. Unlike onBackPressed, it sets no result, clears no image
        // views and shows no ad.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        mainImage.setImageBitmap(null);
        frameImageView.setImageBitmap(null);
        movableImageView.setImageBitmap(null);
        try {
            if (previewBitmap != null) {
                previewBitmap.recycle();
                previewBitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onFilterSelected(Filter filter) {
        movableImageView.setImageBitmap(filter.apply(baseBitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    /**
     * Builds the filter strip: a Normal entry plus one entry per preset, each with a square
     * thumbnail of default.png processed by its own filter. The static ThumbnailsManager lists are
     * cleared and refilled. filterAdapter must exist before this runs, because the finished list
     * is handed to it.
     */
    public void setupFilters() {
        Bitmap defaultImage = null;
        AssetManager assetManager = getApplicationContext().getAssets();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream is = assetManager.open("default.png");
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;
            int reqHeight = 100;
            int reqWidth = 100;
            // Doubles inSampleSize while both halves stay at least 100. For 800 by 600, the halves
            // 400 and 300 pass at sizes 1 and 2, and at size 4 the height half is 75, so the loop
            // ends at 4.
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                while (halfHeight / inSampleSize >= reqHeight
                        && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            defaultImage = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ThumbnailsManager.clearThumbs();
        if (filterItems != null) {
            filterItems.clear();
        }
        // The Normal entry is added first, so it is the leftmost thumbnail.
        ThumbnailItem preview = new ThumbnailItem();
        preview.image = defaultImage;
        preview.filterName = "Normal";
        ThumbnailsManager.thumbnails.add(preview);
        Context context = getApplicationContext();
        Resources res = context.getResources();
        List<Filter> filterSections = new ArrayList<>();
        // Each preset is a Filter holding a sequence of sub-filters. The CurvePoint arrays go
        // unchanged to ToneCurveSubFilter, and where a preset has no curve for a slot, null is
        // passed.
        CurvePoint[] struckRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(80, 43), new CurvePoint(149, 102), new CurvePoint(201, 173), new CurvePoint(255, 255)
        };
        CurvePoint[] struckR = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(125, 147), new CurvePoint(177, 199), new CurvePoint(213, 228), new CurvePoint(255, 255)
        };
        CurvePoint[] struckG = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(57, 76), new CurvePoint(103, 130), new CurvePoint(167, 192), new CurvePoint(211, 229), new CurvePoint(255, 255)
        };
        CurvePoint[] struckB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(38, 62), new CurvePoint(75, 112), new CurvePoint(116, 158), new CurvePoint(171, 204), new CurvePoint(212, 233), new CurvePoint(255, 255)
        };
        Filter struck = new Filter();
        struck.name = res.getString(R.string.struck);
        struck.subFilters.add(new ToneCurveSubFilter(struckRGB, struckR, struckG, struckB));
        filterSections.add(struck);

        CurvePoint[] clarendonRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(56, 68), new CurvePoint(196, 206), new CurvePoint(255, 255)
        };
        CurvePoint[] clarendonR = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(46, 77), new CurvePoint(160, 200), new CurvePoint(255, 255)
        };
        CurvePoint[] clarendonB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(33, 86), new CurvePoint(126, 220), new CurvePoint(255, 255)
        };
        Filter clarendon = new Filter(res.getString(R.string.clarendon));
        clarendon.subFilters.add(new ContrastSubFilter(1.5f));
        clarendon.subFilters.add(new BrightnessSubFilter(-10));
        clarendon.subFilters.add(new ToneCurveSubFilter(null, clarendonRGB, clarendonR, clarendonB));
        filterSections.add(clarendon);

        Filter old = new Filter(res.getString(R.string.oldman));
        old.subFilters.add(new BrightnessSubFilter(30));
        old.subFilters.add(new SaturationSubFilter(0.8f));
        old.subFilters.add(new ContrastSubFilter(1.3f));
        old.subFilters.add(new VignetteFilter(context, 100));
        old.subFilters.add(new ColorOverlaySubFilter(100, 0.2f, 0.2f, 0.1f));
        filterSections.add(old);

        Filter mars = new Filter(res.getString(R.string.mars));
        mars.subFilters.add(new ContrastSubFilter(1.5f));
        mars.subFilters.add(new BrightnessSubFilter(10));
        filterSections.add(mars);

        CurvePoint[] sonyRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(39, 70), new CurvePoint(150, 200), new CurvePoint(255, 255)
        };
        CurvePoint[] sonyR = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(45, 64), new CurvePoint(170, 190), new CurvePoint(255, 255)
        };
        Filter rise = new Filter(res.getString(R.string.rise));
        rise.subFilters.add(new ContrastSubFilter(1.9f));
        rise.subFilters.add(new BrightnessSubFilter(60));
        rise.subFilters.add(new VignetteFilter(context, 200));
        rise.subFilters.add(new ToneCurveSubFilter(null, sonyR, null, sonyRGB));
        filterSections.add(rise);

        // Fresh arrays are built for the second preset, so it does not share CurvePoint arrays
        // with the first even though the values are the same.
        sonyRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(39, 70), new CurvePoint(150, 200), new CurvePoint(255, 255)
        };
        sonyR = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(45, 64), new CurvePoint(170, 190), new CurvePoint(255, 255)
        };
        Filter apr = new Filter(res.getString(R.string.april));
        apr.subFilters.add(new ContrastSubFilter(1.5f));
        apr.subFilters.add(new BrightnessSubFilter(5));
        apr.subFilters.add(new VignetteFilter(context, 150));
        apr.subFilters.add(new ToneCurveSubFilter(null, sonyR, null, sonyRGB));
        filterSections.add(apr);

        CurvePoint[] amazon = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(11, 40), new CurvePoint(36, 99), new CurvePoint(86, 151), new CurvePoint(167, 209), new CurvePoint(255, 255)
        };
        Filter amaz = new Filter(res.getString(R.string.amazon));
        amaz.subFilters.add(new ContrastSubFilter(1.2f));
        amaz.subFilters.add(new ToneCurveSubFilter(null, null, null, amazon));
        filterSections.add(amaz);

        Filter starlit = new Filter();
        starlit.name = res.getString(R.string.starlit);
        CurvePoint[] starlitRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(34, 6), new CurvePoint(69, 23), new CurvePoint(100, 58),
                new CurvePoint(150, 154), new CurvePoint(176, 196), new CurvePoint(207, 233), new CurvePoint(255, 255)
        };
        starlit.subFilters.add(new ToneCurveSubFilter(starlitRGB, null, null, null));
        filterSections.add(starlit);

        Filter whisper = new Filter();
        whisper.name = res.getString(R.string.whisper);
        whisper.subFilters.add(new ContrastSubFilter(1.5f));
        CurvePoint[] whisperRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(174, 109), new CurvePoint(255, 255)
        };
        CurvePoint[] whisperR = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(70, 114), new CurvePoint(157, 145), new CurvePoint(255, 255)
        };
        CurvePoint[] whisperG = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(109, 138), new CurvePoint(255, 255)
        };
        CurvePoint[] whisperB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(113, 152), new CurvePoint(255, 255)
        };
        whisper.subFilters.add(new ToneCurveSubFilter(whisperRGB, whisperR, whisperG, whisperB));
        filterSections.add(whisper);

        Filter lime = new Filter();
        lime.name = res.getString(R.string.lime);
        CurvePoint[] limeB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(165, 114), new CurvePoint(255, 255)
        };
        lime.subFilters.add(new ToneCurveSubFilter(null, null, null, limeB));
        filterSections.add(lime);

        CurvePoint[] haanB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(113, 142), new CurvePoint(255, 255)
        };
        Filter hann = new Filter(res.getString(R.string.haan));
        hann.subFilters.add(new ContrastSubFilter(1.3f));
        hann.subFilters.add(new BrightnessSubFilter(60));
        hann.subFilters.add(new VignetteFilter(context, 200));
        hann.subFilters.add(new ToneCurveSubFilter(null, null, haanB, null));
        filterSections.add(hann);

        CurvePoint[] blueMessRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(86, 34), new CurvePoint(117, 41), new CurvePoint(146, 80),
                new CurvePoint(170, 151), new CurvePoint(200, 214), new CurvePoint(225, 242), new CurvePoint(255, 255)
        };
        Filter blueMess = new Filter();
        blueMess.name = res.getString(R.string.bluemess);
        blueMess.subFilters.add(new ToneCurveSubFilter(null, blueMessRGB, null, null));
        blueMess.subFilters.add(new BrightnessSubFilter(30));
        blueMess.subFilters.add(new ContrastSubFilter(1.0f));
        filterSections.add(blueMess);

        Filter adele = new Filter(res.getString(R.string.adele));
        adele.subFilters.add(new SaturationSubFilter(-100));
        filterSections.add(adele);

        Filter cruz = new Filter(res.getString(R.string.cruz));
        cruz.subFilters.add(new SaturationSubFilter(-100));
        cruz.subFilters.add(new ContrastSubFilter(1.3f));
        cruz.subFilters.add(new BrightnessSubFilter(20));
        filterSections.add(cruz);

        Filter metropolis = new Filter(res.getString(R.string.metropolis));
        metropolis.subFilters.add(new SaturationSubFilter(-1));
        metropolis.subFilters.add(new ContrastSubFilter(1.7f));
        metropolis.subFilters.add(new BrightnessSubFilter(70));
        filterSections.add(metropolis);

        Filter audrey = new Filter(res.getString(R.string.audrey));
        CurvePoint[] audreyRGB = new CurvePoint[]{
                new CurvePoint(0, 0), new CurvePoint(124, 138), new CurvePoint(255, 255)
        };
        audrey.subFilters.add(new SaturationSubFilter(-100));
        audrey.subFilters.add(new ContrastSubFilter(1.3f));
        audrey.subFilters.add(new BrightnessSubFilter(20));
        audrey.subFilters.add(new ToneCurveSubFilter(null, audreyRGB, null, null));
        filterSections.add(audrey);

        // Every preset starts with the same default image until the loop below scales it. The
        // order of filterSections is the on-screen order after Normal.
        for (Filter filter : filterSections) {
            ThumbnailItem filterItem = new ThumbnailItem();
            filterItem.image = defaultImage;
            filterItem.filter = filter;
            filterItem.filterName = filter.name;
            ThumbnailsManager.thumbnails.add(filterItem);
        }
        Context mContext = getApplicationContext();
        List<ThumbnailItem> thumbnails = ThumbnailsManager.thumbnails;
        // Each thumbnail is scaled to the square thumbnail_size dimension without bitmap
        // filtering, then run through its own filter, whose output replaces the image.
        for (ThumbnailItem thumb : thumbnails) {
            float thumbnailSize = mContext.getResources().getDimension(R.dimen.thumbnail_size);
            Bitmap image = Bitmap.createScaledBitmap(thumb.image, (int) thumbnailSize, (int) thumbnailSize, false);
            thumb.image = thumb.filter.apply(image);
            ThumbnailsManager.processedThumbnails.add(thumb);
        }
        // filterItems is the list that initViews gave to the adapter, refilled here and then
        // passed to it again.
        filterItems.addAll(ThumbnailsManager.processedThumbnails);
        filterAdapter.setFilterItems(filterItems);
    }

    /**
     * Binds every view and listener, builds the sticker and filter strips, and starts the
     * asynchronous photo load, so frames are applied only when the load completes. A download
     * title in the intent selects the matching downloaded frame. selectMenu(1) opens the first
     * panel at the end.
     */
    public void initViews() {
        imagePath = getIntent().getStringExtra("path");
        stickerViews = new ArrayList<>();
        if (getIntent().getBooleanExtra("isFromDownload", false)) {
            downloadTitle = getIntent().getStringExtra("downloadimageTital");
        } else {
            downloadTitle = "";
        }
        // Uses a substring match against folder paths with no break, so the last matching folder
        // wins. With no match the position stays 0.
        if (downloadTitle != null && !downloadTitle.isEmpty()) {
            String frameName = downloadTitle + "";
            for (int i = 0; i < frameFolders.size(); i++) {
                if (frameFolders.get(i).getAbsolutePath().contains(frameName)) {
                    selectedFramePosition = i;
                }
            }
        }

        titleText = findViewById(R.id.tvtitle);
        saveButton = findViewById(R.id.iv_save);
        rootLayout = findViewById(R.id.mContentRootView);
        menu1Layout = findViewById(R.id.lin_menu1);
        menu2Layout = findViewById(R.id.lin_menu2);
        menu3Layout = findViewById(R.id.lin_menu3);
        menu4Layout = findViewById(R.id.lin_menu4);
        menu5Layout = findViewById(R.id.lin_menu5);
        subMenu1Layout = findViewById(R.id.lin_smenu1);
        subMenu2Layout = findViewById(R.id.lin_smenu2);
        subMenu3Layout = findViewById(R.id.lin_smenu3);
        subMenu4Layout = findViewById(R.id.lin_smenu4);
        blurSeekBar = findViewById(R.id.seek_blur);
        mainImage = findViewById(R.id.imageview_id);
        movableImageView = findViewById(R.id.iv_mov);
        frameImageView = findViewById(R.id.mFrameIv);
        rightButton = findViewById(R.id.iv_right);
        closeButton = findViewById(R.id.iv_close);
        menu1Icon = findViewById(R.id.iv_menu1);
        menu2Icon = findViewById(R.id.iv_menu2);
        menu3Icon = findViewById(R.id.iv_menu3);
        menu4Icon = findViewById(R.id.iv_menu4);
        menu5Icon = findViewById(R.id.iv_menu5);
        titleText.setText("Pip");

        frameRecycler = findViewById(R.id.gridFrame);
        frameLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        frameRecycler.setLayoutManager(frameLayoutManager);
        stickerRecycler = findViewById(R.id.gridSticker);
        stickerRecycler.setLayoutManager(new LinearLayoutManager(appContext, RecyclerView.HORIZONTAL,
                false));
        // The adapter holds the static stickerBitmaps list itself, not a copy.
        stickerBitmaps.addAll(loadAssetBitmaps(getApplicationContext(), "sticker"));
        stickerRecycler.setAdapter(new StickerAdapter(stickerBitmaps));

        filterRecycler = findViewById(R.id.recyclerView_filter);
        filterRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        filterRecycler.setItemAnimator(new ListItemAnimator());
        filterRecycler.addItemDecoration(new SpacesItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8, getResources().getDisplayMetrics())));
        filterItems = new ArrayList<>();
        filterAdapter = new FilterAdapter(filterItems, this, getApplicationContext());
        filterRecycler.setAdapter(filterAdapter);

        setupFilters();
        // Glide decodes the photo at the path extra for a 1980 by 1080 target and delivers it to
        // this target on the main thread.
        Glide.with(PIPActivity.this).asBitmap().load(imagePath).into(new CustomTarget<Bitmap>(1980, 1080) {
            @Override
            public void onResourceReady(Bitmap mainBitmap, Transition<? super Bitmap> animations) {
                frameRecycler.setLayoutManager(frameLayoutManager);
                // Stores the chosen frame each time the photo loads; the seek bar reads this
                // stored value rather than selectedFramePosition.
                PrefsHelper.putInt(appContext, "frame_position", selectedFramePosition);
                // The frame adapter is created only now because it needs the loaded bitmap.
                frameAdapter = new FrameAdapter(PIPActivity.this, FrameUtils.frames, PIPActivity.this, mainBitmap);
                frameRecycler.setAdapter(frameAdapter);
                movableImageView.setImageBitmap(mainBitmap);
                // A view keeps only one touch listener. This call replaces the edit-clearing
                // listener set further down whenever this callback runs after it.
                movableImageView.setOnTouchListener(new MultiTouchListener());
                // baseBitmap must be set before applyFrame, because applyBlurFrame scales and
                // blurs it.
                baseBitmap = mainBitmap;
                applyFrame(selectedFramePosition);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

        menu1Layout.setOnClickListener(this);
        menu2Layout.setOnClickListener(this);
        menu3Layout.setOnClickListener(this);
        menu4Layout.setOnClickListener(this);
        menu5Layout.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each change redraws the current frame with the new radius. A progress of 40
                // gives a radius of 20.
                blurRadius = i / 2;
                selectedFramePosition = PrefsHelper.getInt(appContext, "frame_position");
                applyFrame(selectedFramePosition);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Touches on the root layout, the frame area and the photo take the active sticker out of
        // edit mode. Returning false lets the view handle the touch as usual.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (activeStickerView != null) {
                        activeStickerView.setInEdit(false);
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
        findViewById(R.id.frame_lot).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (activeStickerView != null) {
                        activeStickerView.setInEdit(false);
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
        movableImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (activeStickerView != null) {
                        activeStickerView.setInEdit(false);
                    }
                } catch (Exception e) {
                }
                return false;
            }
        });
        selectMenu(1);
    }

    /**
     * Shows the frame image, then builds a new output the size of the mask: a blurred, rescaled
     * copy of baseBitmap with the mask cut out of it. frameBitmap and baseBitmap must be set
     * first. At the end it recycles frameBitmap, the scaled source and the blurred copy, so only
     * blurOutputBitmap survives until the next call.
     */
    public void applyBlurFrame(ImageView mainImageView, Bitmap mainBitmap) {
        frameImageView.setImageBitmap(mainBitmap);
        try {
            // The previous output is recycled before its replacement is made. On the first call
            // the field is null, and the exception is only printed.
            blurOutputBitmap.recycle();
            blurOutputBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        blurOutputBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // sourceBitmap is pointed at baseBitmap first because scaleToFit reads the field.
        sourceBitmap = baseBitmap;
        sourceBitmap = scaleToFit(frameBitmap.getWidth(), frameBitmap.getHeight());
        // blur a mutable copy in two passes, each split across the worker threads
        Bitmap blurTarget = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int threadCount = StackBlurManager.EXECUTOR_THREADS;
        ArrayList<NativeBlurProcess.NativeTask> firstPassTasks = new ArrayList<>(threadCount);
        ArrayList<NativeBlurProcess.NativeTask> secondPassTasks = new ArrayList<>(threadCount);
        for (int i = 0; i < threadCount; i++) {
            firstPassTasks.add(new NativeBlurProcess.NativeTask(blurTarget, blurRadius, threadCount, i, 1));
            secondPassTasks.add(new NativeBlurProcess.NativeTask(blurTarget, blurRadius, threadCount, i, 2));
        }
        try {
            // invokeAll waits for every task, so the second pass starts only after the whole first
            // pass has finished on the shared bitmap. An interrupt skips the rest without notice.
            StackBlurManager.EXECUTOR.invokeAll(firstPassTasks);
            StackBlurManager.EXECUTOR.invokeAll(secondPassTasks);
        } catch (InterruptedException e) {
        }
        blurredBitmap = blurTarget;
        Canvas canvas = new Canvas(blurOutputBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT multiplies each drawn pixel's alpha by one minus the mask's alpha. The blur
        // therefore stays where the mask is transparent and vanishes where the mask is fully
        // opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The blurred copy is drawn at the top-left corner without centring, so any part beyond
        // the mask's size is cut off.
        canvas.drawBitmap(blurredBitmap, 0, 0, null);
        canvas.drawBitmap(frameBitmap, 0, 0, paint);
        paint.setXfermode(null);
        mainImage.setImageBitmap(blurOutputBitmap);
        mainImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        try {
            frameBitmap.recycle();
            frameBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sourceBitmap.recycle();
            sourceBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            blurredBitmap.recycle();
            blurredBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales sourceBitmap uniformly, replaces the field with the result and returns it. For a
     * portrait source the factor is target height divided by source width, otherwise target width
     * divided by source height. A 1000 by 2000 photo with an 800 by 800 mask gives 0.8 and an 800
     * by 1600 bitmap.
     */
    public Bitmap scaleToFit(int width, int height) {
        float scale;
        int originalWidth = sourceBitmap.getWidth();
        int originalHeight = sourceBitmap.getHeight();
        if (originalWidth < originalHeight) {
            scale = (float) height / originalWidth;
        } else {
            scale = (float) width / originalHeight;
        }
        Matrix resize = new Matrix();
        resize.postScale(scale, scale);
        sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, originalWidth, originalHeight, resize, false);
        return sourceBitmap;
    }

    /**
     * Adds a sticker view that fills the root layout and makes it the only sticker in edit mode,
     * switching the previous active sticker off first. Every added sticker stays listed in
     * stickerViews.
     */
    public void addStickerView(Bitmap bitmap) {
        StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(stickerView, params);
        stickerViews.add(stickerView);
        if (activeStickerView != null) {
            activeStickerView.setInEdit(false);
        }
        activeStickerView = stickerView;
        stickerView.setInEdit(true);
    }

    public void initAdmobInterstitial(Context context) {
        // Returns early when a loaded ad already exists, so calling again never discards it.
        // Otherwise a new ad object replaces the old one, and closing an ad requests the next.
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            return;
        }
        admobInterstitial = new InterstitialAd(context);
        admobInterstitial.setAdUnitId(Splash_Activity.adSettings.getAdMobInter());
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                loadAdmobInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog and queues SaveImageRunnable on the UI thread. It
     * then dismisses the dialog and posts SaveFinishedRunnable 50 ms later.
     */
    public class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public String savedPath;
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PIPActivity.this);
            progressDialog.setTitle("Save Image");
            progressDialog.setMessage("Please Wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... args) {
            // doInBackground returns at once after queuing the runnable, so the saving itself runs
            // on the UI thread, not on the background thread.
            runOnUiThread(new SaveImageRunnable(this));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
            new Handler().postDelayed(new SaveFinishedRunnable(this), 50);
        }
    }

    /**
     * Holds the shared sticker list by reference, so items appended to stickerBitmaps show up once
     * the adapter's data is refreshed.
     */
    public class StickerAdapter extends RecyclerView.Adapter {
        public ArrayList<Bitmap> stickers;

        public StickerAdapter(ArrayList<Bitmap> mStickers) {
            stickers = mStickers;
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
            // Each bind loads the sticker bitmap through Glide and attaches a new
            // StickerClickListener holding this adapter and the bound position.
            Glide.with(PIPActivity.this).load(stickers.get(i)).into((ImageView) stickerViewHolder.itemView.findViewById(R.id.itemImage));
            ((LinearLayout) stickerViewHolder.itemView.findViewById(R.id.itemClick))
                    .setOnClickListener(new StickerClickListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // With a null parent, the layout parameters declared on the row's XML root are not
            // applied to the inflated view.
            return new StickerViewHolder(LayoutInflater.from(PIPActivity.this).inflate(R.layout.row_sticker, null));
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {
            public StickerViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
