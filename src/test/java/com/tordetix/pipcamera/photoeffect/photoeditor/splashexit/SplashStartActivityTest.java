/*
 * Drives the start screen under Robolectric. A click on its start button must issue an
 * image-content pick request. The result returned for that request then decides whether the editor
 * activity starts with the picked URI. Both tests share clickStart, which checks that the button
 * is visible and labelled "Start" before clicking, then takes the intent the activity started.
 */
package com.tordetix.pipcamera.photoeffect.photoeditor.splashexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.tordetix.pipcamera.photoeffect.photoeditor.R;
import com.tordetix.pipcamera.photoeffect.photoeditor.ui.activityes.PIPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartActivityTest {

    /** Opens the start screen and clicks its button; returns the pick request. */
    private static Intent clickStart(SplashStart_Activity activity) {
        Button start = activity.findViewById(R.id.btn_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start", start.getText().toString());
        start.performClick();
        // getNextStartedActivity removes the oldest recorded intent from the queue, so a later
        // call returns only intents started after this click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pickedImageOpensTheEditor() {
        SplashStart_Activity activity = Robolectric.setupActivity(SplashStart_Activity.class);
        Intent pick = clickStart(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // receiveResult runs the activity's result callback as if the picker had returned, with
        // the photo's URI as the data of the result intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(PIPActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the URI as a string extra named "path", not as intent data.
        assertEquals(photo.toString(), editor.getStringExtra("path"));
    }

    @Test
    public void cancelledPickStartsNothing() {
        SplashStart_Activity activity = Robolectric.setupActivity(SplashStart_Activity.class);
        Intent pick = clickStart(activity);
        // A cancelled result with null data must not start the editor, so the started-activity
        // queue stays empty.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
