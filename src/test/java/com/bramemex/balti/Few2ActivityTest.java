/*
 * Drives Few2Activity under Robolectric through its list, buttons, menu, focus callbacks and
 * lifecycle, and checks the shared static player, the screen and the posted notifications. setUp
 * rebuilds the screen and registers a 200000 ms media entry for every track, so shadow players can
 * prepare and later finish. Helpers read the play icon, the title, the live seek-update threads
 * and the notifications. assertPlaying bundles the checks that must hold together whenever a track
 * plays.
 */
package com.bramemex.balti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Few2ActivityTest {
    /**
     * Track length in milliseconds; 65000 ms into it leaves 135000 ms, which the seek test expects
     * as "- 2:15".
     */
    private static final int DURATION = 200000;
    private ActivityController<Few2Activity> controller;
    private Few2Activity activity;

    @Before
    public void setUp() {
        // mediaPlayer is static, so without this reset a player from an earlier test would carry
        // over into the new screen.
        Few2Activity.mediaPlayer = null;
        controller = Robolectric.buildActivity(Few2Activity.class).setup();
        activity = controller.get();
        for (int track : activity.audios) {
            // Each track is addressed by its android.resource URI, the package name plus the raw
            // resource id; the 0 is the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.bramemex.balti/" + track),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        }
    }

    private void tap(int row) {
        ListView list = activity.findViewById(R.id.ls_song);
        // Builds a fresh row view and passes the row as both position and id, the same call a real
        // tap makes.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private int icon() {
        ImageView play = activity.findViewById(R.id.play);
        // Compares resource ids rather than drawables, because the play/pause image is swapped by
        // resource.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.textView)).getText().toString();
    }

    private void assertPlaying(int track) {
        assertEquals(activity.audios[track], shadowOf(Few2Activity.mediaPlayer).getSourceResId());
        assertTrue(Few2Activity.mediaPlayer.isPlaying());
        assertEquals(activity.songTitles[track], title());
        assertEquals(R.drawable.icon_pause_circle, icon());
        // When nothing has been posted this loop checks nothing; when something has, every
        // notification must show the current title.
        for (Notification notification : shadowOf(notifications()).getAllNotifications()) {
            assertEquals(activity.songTitles[track], notification.extras.getString(Notification.EXTRA_TEXT));
        }
    }

    private NotificationManager notifications() {
        return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void finishTrack() {
        // Advancing the main looper by one full track length lets the shadow player reach its end
        // and fire completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION));
    }

    private static long seekThreads() {
        // Counts live threads with a run() frame in an inner or anonymous class of Few2Activity;
        // the seek test expects exactly one after playback starts.
        return Thread.getAllStackTraces().values().stream().filter(frames -> Arrays.stream(frames).anyMatch(
                frame -> frame.getClassName().startsWith(Few2Activity.class.getName() + "$") && frame.getMethodName().equals("run"))).count();
    }

    @Test
    public void songListShowsTheTitlesAndTappingARowPlaysIt() {
        ListView list = activity.findViewById(R.id.ls_song);
        // The adapter's first 12 items must match songTitles in order.
        for (int i = 0; i < 12; i++) {
            assertEquals(activity.songTitles[i], list.getAdapter().getItem(i));
        }
        tap(3);
        assertEquals("maztoula", title());
        assertPlaying(3);
    }

    @Test
    public void playPressPlaysTrackZeroThenPausesAndResumes() {
        ImageView play = activity.findViewById(R.id.play);
        // With no player yet, the first press plays track 0; the second press pauses and the third
        // resumes the same track.
        play.performClick();
        assertEquals("khalini nrou9", title());
        assertPlaying(0);

        play.performClick();
        assertFalse(Few2Activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.icon_play_circle, icon());

        play.performClick();
        assertPlaying(0);
    }

    @Test
    public void nextWrapsFromTheLastTrackAndPreviousFromTheFirst() {
        tap(11);
        // From track 11, next wraps to 0 and then moves on to 1; from track 0, previous wraps to
        // 11 and then moves to 10.
        activity.findViewById(R.id.btnnext1).performClick();
        assertPlaying(0);
        activity.findViewById(R.id.btnnext1).performClick();
        assertPlaying(1);

        tap(0);
        activity.findViewById(R.id.btnPrevious).performClick();
        assertPlaying(11);
        activity.findViewById(R.id.btnPrevious).performClick();
        assertPlaying(10);
    }

    @Test
    public void aCompletedTrackIsFollowedByTheNextOne() {
        tap(4);
        MediaPlayer first = Few2Activity.mediaPlayer;
        finishTrack();
        assertPlaying(5);
        // A finished player must end in the END state, so each auto-advance releases the old
        // player before creating the next.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = Few2Activity.mediaPlayer;
        finishTrack();
        assertPlaying(6);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());

        // After two completions, next continues from 6 to 7, so the completion chain updates the
        // same index the buttons use.
        activity.findViewById(R.id.btnnext1).performClick();
        assertPlaying(7);
    }

    @Test
    public void theChainEndsAfterTheLastTrack() {
        tap(11);
        MediaPlayer last = Few2Activity.mediaPlayer;
        finishTrack();
        // When the last track completes, no new player is created, and the finished one stays
        // current without playing.
        assertSame(last, Few2Activity.mediaPlayer);
        assertFalse(last.isPlaying());
        assertEquals(activity.songTitles[11], title());
    }

    @Test
    public void seekBarAndLabelsFollowThePlayerAndADragSeeks() throws InterruptedException {
        tap(0);
        SeekBar bar = activity.findViewById(R.id.seekBar1);
        // The bar's maximum is the track duration, 200000.
        assertEquals(DURATION, bar.getMax());

        // As the play-press test shows, a press while playing pauses, so the position stays at the
        // 65000 ms it is sought to below.
        activity.findViewById(R.id.play).performClick();
        Few2Activity.mediaPlayer.seekTo(65000);
        shadowOf(Looper.getMainLooper()).idle();
        // Real time passes so the background update thread can run and post to the main looper,
        // which the next idle() then drains.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(65000, bar.getProgress());
        // 65000 ms is 1 min 5 s, giving "1:05"; 200000 - 65000 = 135000 ms is 2 min 15 s, giving
        // "- 2:15".
        assertEquals("1:05", ((TextView) activity.findViewById(R.id.elapsedTimeLabelFew)).getText().toString());
        assertEquals("- 2:15", ((TextView) activity.findViewById(R.id.remainingTimelabelFew)).getText().toString());
        assertEquals(1, seekThreads());

        // fromUser is true here, which marks a drag, and the listener must seek the player to
        // 30000.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, Few2Activity.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void focusLossPausesAndGainResumesUntilTheScreenGivesFocusUp() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The listener comes from the activity's most recent focus request, so the screen must
        // have asked for focus while being set up.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audio).getLastAudioFocusRequest().listener;
        tap(2);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(Few2Activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.icon_play_circle, icon());
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertPlaying(2);

        // Destroying the screen must abandon focus with the same listener it requested with.
        controller.pause().stop().destroy();
        assertSame(listener, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    @Test
    public void aPauseOfTheUserIsKeptThroughAFocusLossAndGain() {
        tap(2);
        // A focus loss and regain alone resume playback; after the user pauses, a later loss and
        // regain must leave it paused with the play icon.
        activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        activity.findViewById(R.id.play).performClick();
        activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(Few2Activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.icon_play_circle, icon());
    }

    @Test
    public void backOnThePlayerTheTitleAndIconFollowThePlayer() {
        tap(3);
        // A second screen over the same static player must show track 3 as playing without any
        // tap.
        ActivityController<Few2Activity> again = Robolectric.buildActivity(Few2Activity.class).setup();
        activity = again.get();
        assertPlaying(3);

        again.pause();
        // Pausing the player while the screen is paused checks that onResume refreshes the icon
        // from the player's real state instead of keeping the old one.
        Few2Activity.mediaPlayer.pause();
        again.resume();
        assertEquals(R.drawable.icon_play_circle, icon());
        assertEquals("maztoula", title());
    }

    @Test
    public void menuSharesOpensTheThirdScreenAndHomeGoesBack() {
        shadowOf(activity).clickMenuItem(R.id.item0);
        // The share item starts a chooser that wraps a text/plain ACTION_SEND whose text includes
        // the store page of package com.bramemex.balti.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.bramemex.balti"));

        shadowOf(activity).clickMenuItem(R.id.item2);
        Intent third = shadowOf(activity).getNextStartedActivity();
        // The intent started by item2 is used to build the third screen, which must show "balti"
        // in textView3.
        Few3Activity screen = Robolectric.buildActivity(Few3Activity.class, third).setup().get();
        assertEquals("balti", ((TextView) screen.findViewById(R.id.textView3)).getText().toString());

        // The toolbar home item must start the launcher activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(FewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backStartsTheLauncherOverClearedTop() {
        // Back must start FewActivity with FLAG_ACTIVITY_CLEAR_TOP set in its flags.
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aTrackChangePostsBothNotificationsThatOpenThePlayer() {
        tap(5);
        activity.findViewById(R.id.btnnext1).performClick();
        assertPlaying(6);
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        // One track change leaves exactly two notifications, because the generator reposts under
        // ids 1 and 2.
        assertEquals(2, posted.size());
        for (Notification notification : posted) {
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(Few2Activity.class.getName(), open.getComponent().getClassName());
        }
        // Id 2 is the notification with the custom big view; inflating it must show track 6's
        // title in notificationSong.
        Notification big = shadowOf(notifications()).getNotification(2);
        TextView song = big.bigContentView.apply(activity, null).findViewById(R.id.notificationSong);
        assertEquals("fel barima", song.getText().toString());
    }

    @Test
    public void adsAreRequestedButNoInterstitialShows() {
        tap(1);
        // Reads the log lines tagged "Ads" that the ad classes write, expecting a banner and an
        // interstitial request but no show.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertTrue(logs.stream().anyMatch(log -> log.msg.startsWith("banner requested")));
        assertTrue(logs.stream().anyMatch(log -> log.msg.startsWith("interstitial requested")));
        assertFalse(logs.stream().anyMatch(log -> log.msg.startsWith("interstitial shown")));
    }
}
