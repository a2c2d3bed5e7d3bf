/*
 * Checks the whole path from launcher to player: a click on the launcher's button must start
 * Few2Activity, and the started screen must list twelve songs.
 */
package com.bramemex.balti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FewActivityTest {
    @Test
    public void buttonOpensThePlayerWithTwelveSongs() {
        FewActivity launcher = Robolectric.buildActivity(FewActivity.class).setup().get();
        launcher.findViewById(R.id.button).performClick();

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Few2Activity.class.getName(), started.getComponent().getClassName());
        // The player is built from the exact intent the launcher started, as the system would do
        // it.
        Few2Activity player = Robolectric.buildActivity(Few2Activity.class, started).setup().get();
        ListView songs = player.findViewById(R.id.ls_song);
        assertEquals(12, songs.getAdapter().getCount());
    }
}
