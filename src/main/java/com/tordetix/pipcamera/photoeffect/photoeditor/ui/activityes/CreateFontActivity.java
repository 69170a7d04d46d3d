/*
 * Lets the user compose styled text and return it as a bitmap. Text typed into contentEdit is
 * mirrored into the preview view, whose letter spacing, size and shadow follow the seek bars; a
 * grid of asset fonts, a grid of shader bitmaps and two color-picker dialogs also act on the
 * preview. Four tabs switch between the panels: each tab click calls resetTabs to untint the icons
 * and hide every panel, then selectTab to tint one icon and show one panel. Saving draws the
 * preview into the static resultBitmap and finishes with RESULT_OK, so the caller reads the image
 * from that field.
 */
package com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import com.tordetix.pipcamera.photoeffect.photoeditor.views.LetterSpacingTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.FontAdapter;
import unnamed.OnColorChangedListener;
import unnamed.OnColorSelectedListener;
import unnamed.ColorWheelRendererBuilder;
import unnamed.ColorPickerClickListener;
import unnamed.PositiveClickListener;
import unnamed.ColorPickerDialogBuilder;
import unnamed.ColorPickerView;
import unnamed.ColorWheelRenderer;
import unnamed.ShaderAdapter;

public class CreateFontActivity extends Activity {

    public EditText contentEdit;
    public LetterSpacingTextView preview;
    public SeekBar spacingSeekBar, sizeSeekBar, shadowBlurSeekBar, shadowXSeekBar, shadowYSeekBar;
    public ImageView saveButton, textColorIcon;

    public LinearLayout addTextTab, formatTab, fontsTab, colorTab, shadowColorTab;
    public LinearLayout addTextLayout, formatLayout, fontLayout, shaderLayout;

    public RecyclerView fontRecycler, colorRecycler;
    public ImageView fontsIcon, colorIcon, formatIcon, addTextIcon;

    /**
     * Seeds the first initial color of both picker dialogs.
     */
    public int selectedColor = Color.WHITE;

    /**
     * The four shadow values are kept here because setShadowLayer takes all of them at once; each
     * seek bar and the shadow-color dialog updates one value and reapplies the full set. They
     * start at radius 1, offset 0,0 and opaque black.
     */
    public int shadowRadius = 1;
    public int shadowColor = Color.parseColor("#000000");
    public int shadowDx = 0;
    public int shadowDy = 0;

    public Context context;
    /**
     * Holds the image drawn on save, to be read after this activity returns RESULT_OK; it is null
     * until the first save and, being static, it outlives the activity.
     */
    public static Bitmap resultBitmap = null;

    /**
     * Lists the entries of an assets folder as paths prefixed with the folder: dir "font" holding
     * a.ttf gives "font/a.ttf", a path the AssetManager can open. An IOException is logged and the
     * list gathered so far is returned, which is empty if the listing itself failed.
     */
    public ArrayList<String> loadAssetList(Context ctx, String dir) {

        ArrayList<String> list = new ArrayList<>();

        try {
            String[] arr = ctx.getAssets().list(dir);

            for (String file : arr) {
                list.add(dir + File.separator + file);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * Hides all four panels; resetTabs calls it so that selectTab can then show just one.
     */
    public void hideAllLayouts() {
        addTextLayout.setVisibility(View.GONE);
        formatLayout.setVisibility(View.GONE);
        fontLayout.setVisibility(View.GONE);
        shaderLayout.setVisibility(View.GONE);
    }

    /**
     * Puts the tab strip back to its unselected look: three tab backgrounds go to colorPrimaryDark
     * and all four icons to the normal tint, then every panel is hidden. selectTab only adds the
     * selected tint and visibility, so it must follow this call or two panels and icons can look
     * active at once.
     */
    public void resetTabs() {
        colorTab.setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryDark));
        fontsTab.setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryDark));
        formatTab.setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryDark));
        colorIcon.setColorFilter(ContextCompat.getColor(this, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        fontsIcon.setColorFilter(ContextCompat.getColor(this, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        formatIcon.setColorFilter(ContextCompat.getColor(this, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        addTextIcon.setColorFilter(ContextCompat.getColor(this, R.color.normal_filter), PorterDuff.Mode.SRC_IN);
        hideAllLayouts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since they look up views in this layout.
        setContentView(R.layout.activity_create_text);

        context = this;

        contentEdit = findViewById(R.id.txtContent);
        preview = findViewById(R.id.txtPreview);
        spacingSeekBar = findViewById(R.id.seekbar1);

        sizeSeekBar = findViewById(R.id.sb_size);
        shadowBlurSeekBar = findViewById(R.id.shadowblur);
        shadowXSeekBar = findViewById(R.id.shadowx);
        shadowYSeekBar = findViewById(R.id.shadowy);


        saveButton = findViewById(R.id.btnSave);

        colorTab = findViewById(R.id.lin_color);
        fontsTab = findViewById(R.id.lin_fonts);
        formatTab = findViewById(R.id.lin_format);
        shadowColorTab = findViewById(R.id.lin_shadowcolor);

        addTextTab = findViewById(R.id.lin_addtext);

        formatLayout = findViewById(R.id.format_layout);
        addTextLayout = findViewById(R.id.addtext_layout);
        fontLayout = findViewById(R.id.font_layout);
        shaderLayout = findViewById(R.id.shader_layout);


        TextView colorText = findViewById(R.id.tv_color);
        TextView fontText = findViewById(R.id.tv_fonts);
        TextView formatText = findViewById(R.id.tv_format);
        TextView addText = findViewById(R.id.tv_addtext);

        colorIcon = findViewById(R.id.iv_color);
        fontsIcon = findViewById(R.id.iv_fonts);
        formatIcon = findViewById(R.id.iv_format);
        addTextIcon = findViewById(R.id.iv_addtext);


        fontRecycler = findViewById(R.id.recyclerview_font);
        // Fonts appear in three columns; the adapter gets the paths under assets/font and the
        // preview view.
        fontRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        fontRecycler.setAdapter(new FontAdapter(context, loadAssetList(context, "font"), preview));

        fontRecycler.setVisibility(View.VISIBLE);


        colorRecycler = findViewById(R.id.recyclerview_color);
        // Five columns; the adapter set below is filled with bitmaps that PIPActivity loads from
        // assets/shader.
        colorRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        textColorIcon = findViewById(R.id.iv_textColor);

        String[] colorArray = getResources().getStringArray(R.array.mdcolor);
        ArrayList<String> color = new ArrayList<>();
        for (String item : colorArray) {
            color.add(item);
        }


        colorRecycler.setAdapter(new ShaderAdapter(context, PIPActivity.loadAssetBitmaps(getApplicationContext(),"shader"), preview));

        colorRecycler.setVisibility(View.VISIBLE);

        // Starts with every panel hidden, then shows the add-text panel and tints its icon.
        resetTabs();
        selectTab(addTextIcon, addTextLayout);

        // Registered after all views are found, because every listener reads these fields.
        setupListeners();
    }

    public void setupListeners() {

        // The back arrow closes without setting a result, so the caller gets RESULT_CANCELED.
        findViewById(R.id.imgback).setOnClickListener(view -> finish());

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies the whole current text on every edit, so the preview always matches the
                // field, including when the field is cleared.
                preview.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Spacing runs from 0 to 50 and the progress is halved, so 10 gives 5f and the maximum
        // gives 25f.
        spacingSeekBar.setMax(50);

        spacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // setLetterSpacing runs only on API 21 and up; on older devices the bar moves but
                // the preview spacing stays as it is.
                if (Build.VERSION.SDK_INT >= 21)
                    preview.setLetterSpacing(i / 2f);

                preview.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Progress is set before the listener exists, so no callback fires, and setTextSize(18F)
        // applies the matching start size directly.
        sizeSeekBar.setProgress(18);
        sizeSeekBar.setMax(80);
        preview.setTextSize(18F);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress is used directly as the text size, so 0 collapses the text and 80 is
                // the largest size.
                preview.setTextSize(i);
                preview.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowBlurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Each shadow bar stores its own value and redraws with all four current values,
                // so moving one bar keeps the other settings.
                shadowRadius = i;
                preview.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowXSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                shadowDx = i;
                preview.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        shadowYSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                shadowDy = i;
                preview.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs text that is not blank after trimming; for "   " the click does
                // nothing and the screen stays open.
                if (preview.getText() != null && preview.getText().toString().trim().length() > 0) {
                    // The bitmap takes the preview's current laid-out size. ARGB_8888 keeps an
                    // alpha channel, so areas the view leaves unpainted stay transparent, and draw
                    // paints the view as it appears, with shadow and spacing included.
                    resultBitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(resultBitmap);
                    preview.draw(c);

                    // RESULT_OK tells the caller that resultBitmap now holds the new image.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        // Every tab follows the same order, resetTabs then selectTab; the color tab shows the
        // shader panel.
        formatTab.setOnClickListener(view -> {
            resetTabs();
            selectTab(formatIcon, formatLayout);
        });


        fontsTab.setOnClickListener(view -> {
            resetTabs();
            selectTab(fontsIcon, fontLayout);

        });

        colorTab.setOnClickListener(view -> {
            resetTabs();
            selectTab(colorIcon, shaderLayout);

        });

        addTextTab.setOnClickListener(view -> {
            resetTabs();
            selectTab(addTextIcon, addTextLayout);

        });


        textColorIcon.setOnClickListener(view -> {

            // The dialog is configured by writing straight into the builder's AlertParams: the
            // title here, then the OK and cancel buttons further down.
            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(CreateFontActivity.this);
            AlertController.AlertParams titleParams = builder.dialogBuilder.params;
            titleParams.mTitle = titleParams.mContext.getText(R.string.color_dialog_title);
            // Opens on selectedColor, which is white by default.
            builder.initialColors[0] = selectedColor;

            ColorWheelRenderer wheelRenderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
            builder.colorPickerView.setRenderer(wheelRenderer);
            // Uses the FLOWER wheel with density 12, the same settings as the shadow-color dialog.
            builder.colorPickerView.setDensity(12);


            // The changed listener only logs each color in hex and the selected listener is empty,
            // so dragging on the wheel leaves the preview alone; the text color is applied from
            // the OK handler.
            builder.colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                }
            });
            builder.colorPickerView.addOnColorSelectedListener(new OnColorSelectedListener() {
                @Override
                public void onColorSelected(int selectedColor) {
                }
            });

            // PositiveClickListener wraps the builder and this callback, which receives the chosen
            // color.
            PositiveClickListener positiveListener = new PositiveClickListener(builder, new ColorPickerClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                    // The int is turned into hex and parsed back. An opaque color such as
                    // 0xFF2196F3 gives "ff2196f3", which is uppercased to "#FF2196F3", and
                    // parseColor returns the same int.
                    preview.setTextColor(Color.parseColor("#" + Integer.toHexString(selectedColor).toUpperCase()));
                }
            });

            AlertController.AlertParams positiveParams = builder.dialogBuilder.params;
            positiveParams.mPositiveButtonText = "ok";
            positiveParams.mPositiveButtonListener = positiveListener;

            // Empty handler: cancel just dismisses the dialog and leaves the preview unchanged.
            DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };

            AlertController.AlertParams negativeParams = builder.dialogBuilder.params;
            negativeParams.mNegativeButtonText = "cancel";
            negativeParams.mNegativeButtonListener = negativeListener;

            // colorEditEnabled and the edit-text color are both set on the builder before build()
            // creates the dialog that show() displays.
            builder.colorEditEnabled = true;

            builder.colorPickerView.setColorEditTextColor(ContextCompat.getColor(CreateFontActivity.this, android.R.color.holo_blue_bright));

            builder.build().show();

        });


        // Same dialog setup as the text-color icon, but the OK handler changes the shadow color
        // instead.
        shadowColorTab.setOnClickListener(view -> {

            ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(CreateFontActivity.this);
            AlertController.AlertParams titleParams = builder.dialogBuilder.params;
            titleParams.mTitle = titleParams.mContext.getText(R.string.color_dialog_title);
            // Also opens on selectedColor, not on the current shadowColor.
            builder.initialColors[0] = selectedColor;

            ColorWheelRenderer wheelRenderer = ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER);
            builder.colorPickerView.setRenderer(wheelRenderer);
            builder.colorPickerView.setDensity(12);


            builder.colorPickerView.addOnColorChangedListener(new OnColorChangedListener() {
                @Override
                public void onColorChanged(int color) {
                    Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                }
            });
            builder.colorPickerView.addOnColorSelectedListener(new OnColorSelectedListener() {
                @Override
                public void onColorSelected(int selectedColor) {
                }
            });

            PositiveClickListener positiveListener = new PositiveClickListener(builder, new ColorPickerClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                    // Same hex round trip as for the text color; the result is kept in shadowColor
                    // so later seek-bar moves reuse it.
                    shadowColor = Color.parseColor("#" + Integer.toHexString(selectedColor).toUpperCase());

                    // Reapplied with the current radius and offsets, so only the color changes.
                    preview.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);

                }
            });

            AlertController.AlertParams positiveParams = builder.dialogBuilder.params;
            positiveParams.mPositiveButtonText = "ok";
            positiveParams.mPositiveButtonListener = positiveListener;

            DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            };

            AlertController.AlertParams negativeParams = builder.dialogBuilder.params;
            negativeParams.mNegativeButtonText = "cancel";
            negativeParams.mNegativeButtonListener = negativeListener;

            builder.colorEditEnabled = true;

            builder.colorPickerView.setColorEditTextColor(ContextCompat.getColor(CreateFontActivity.this, android.R.color.holo_blue_bright));

            builder.build().show();

        });
    }

    /**
     * Tints the given icon with the selected filter and shows the given panel. It neither hides
     * other panels nor changes tab backgrounds; that is left to resetTabs, which is called first.
     */
    public void selectTab(ImageView icon, LinearLayout layout) {
        icon.setColorFilter(ContextCompat.getColor(this, R.color.selected_filter), PorterDuff.Mode.SRC_IN);
        layout.setVisibility(View.VISIBLE);
    }

}
