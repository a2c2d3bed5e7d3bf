/*
 * Runs a music player screen for twelve bundled audio tracks: a list of titles, play/pause,
 * previous and next buttons, a seek bar with time labels, and banner and interstitial ads. Every
 * track change goes through playTrack, which replaces the static MediaPlayer and starts a
 * completion chain in which queueTrack and queueTrackAlternate each install a listener that plays
 * the next index. The player, current title, seek bar and labels are public static fields, used by
 * the static Handler and the polling thread started in startSeekBarUpdates. startSeekBarUpdates
 * needs a non-null player, so callers run it after a track exists. Audio focus is requested in
 * onCreate and abandoned in onDestroy, and onAudioFocusChange pauses on loss and resumes only what
 * it paused.
 */
package com.bramemex.balti;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Few2Activity extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener {
    private AudioManager audioManager;
    /**
     * Null until the first track is chosen; each track change releases it and assigns a new
     * player.
     */
    public static MediaPlayer mediaPlayer;  // instance of class MediaPlayer
    /**
     * Title of the current track, set next to each playTrack call and shown in songNameLabel by
     * the button handlers and onResume.
     */
    public static String songName ="";
    public static TextView songNameLabel;
    @SuppressLint("StaticFieldLeak")
    public static ImageView play;
    public static SeekBar seekBar=null;
    public static TextView elapsedTimeLabel = null;
    public static TextView remainingTimeLabel = null;
    /**
     * Duration in milliseconds of the current track, set by startSeekBarUpdates; the handler
     * subtracts the position from it for the remaining-time label.
     */
    public static int totalTime;
    /**
     * Kept so that the next startSeekBarUpdates call can interrupt the previous polling thread.
     */
    private static Thread seekThread;
    String LOGTAG;
    /**
     * Text of the last tapped list row; only onItemClick writes it.
     */
    public  static  String  selectedSongName;
    ImageView Next ;
    ImageView Previous ;
    /**
     * True only when a focus loss paused a player that was playing; focus gain resumes only in
     * that case, so a track the user paused stays paused.
     */
    public boolean pausedByFocusLoss = false;

    private InterstitialAd interstitialAd;
    public static  int x ;
    /**
     * Re-syncs the title, play/pause icon and seek updates with the player when the screen
     * returns; the two blocks are exclusive, a playing player shows the pause icon, a paused one
     * the play icon. With no player yet, nothing changes.
     */
    @Override
    public void onResume(){
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {

                songNameLabel.setText(songName);
                play.setImageResource(R.drawable.icon_pause_circle);

                startSeekBarUpdates();


            }
        }

        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {

                songNameLabel.setText(songName);
                play.setImageResource(R.drawable.icon_play_circle);

                startSeekBarUpdates();


            }
        }

        super.onResume();

    }






    /**
     * Releases the focus requested in onCreate; this activity was the registered listener.
     */
    @Override
    public void onDestroy() {  // release audio focus when the activity is destroyed
        super.onDestroy();

        audioManager.abandonAudioFocus(this);

    }
    /**
     * Position of the current track in songTitles and audios; written by list clicks, Previous,
     * Next and the completion chain, so all of them continue from the same place.
     */
    public  int songIndex = 0 ;

    /**
     * Creates a fresh interstitial and starts loading it; playTrack calls this after each show
     * attempt so the next track change has a new ad to show.
     */
    public void prepareAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());





    }
    /**
     * prepareAd must run here before any click can reach playTrack, which reads interstitialAd;
     * likewise the seek bar and labels are bound before startSeekBarUpdates can be called from a
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The ads library is initialized before either the interstitial or the banner loads.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        prepareAd();


        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);





        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Focus changes from now on arrive in onAudioFocusChange; the returned result is not
        // checked.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        seekBar = findViewById(R.id.seekBar1);
        elapsedTimeLabel = findViewById(R.id.elapsedTimeLabelFew);
        remainingTimeLabel = findViewById(R.id.remainingTimelabelFew);
        songNameLabel = findViewById(R.id.textView);

        ///
        ArrayList<FewsongInfo> songsInfo = new ArrayList<>();
        // Rows are added in the same order as songTitles and audios, so a row position is a valid
        // track index.
        songsInfo.add(new FewsongInfo("khalini nrou9"));
        songsInfo.add(new FewsongInfo("ya lili feat hamouda"));
        songsInfo.add(new FewsongInfo("law le3ebti ya zahr"));
        songsInfo.add(new FewsongInfo("maztoula"));
        songsInfo.add(new FewsongInfo("harba"));
        songsInfo.add(new FewsongInfo("clandestino"));
        songsInfo.add(new FewsongInfo("fel barima"));
        songsInfo.add(new FewsongInfo("a la vie mort"));
        songsInfo.add(new FewsongInfo("houma theb etoub"));
        songsInfo.add(new FewsongInfo("wala lela"));
        songsInfo.add(new FewsongInfo("jme taille"));
        songsInfo.add(new FewsongInfo("khaliha 3la rabi"));


        MyCustomAdapter adapter = new MyCustomAdapter(songsInfo);

        ListView lv = findViewById(R.id.ls_song);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position doubles as the track index; it must stay in step with
                // songTitles and audios, which hold the same 12 songs in the same order.
                Few2Activity.this.songIndex = position;

                // The title is read back from the row view that the adapter filled in getView.
                TextView  rowTitle =view.findViewById(R.id.textView33);
                selectedSongName = rowTitle.getText().toString();


                // Each case sets the title and plays the same index; a position outside 0..11
                // matches no case and leaves title and player unchanged. Player exceptions are
                // printed and the label update below still runs.
                try {
                    switch (Few2Activity.this.songIndex) {
                        case 0:
                            Few2Activity.this.songName = Few2Activity.this.songTitles[0];
                            playTrack(0);
                            break;
                        case 1:
                            Few2Activity.this.songName = songTitles[1];
                            playTrack(1);
                            break;
                        case 2:
                            Few2Activity.this.songName = songTitles[2];
                            playTrack(2);
                            break;
                        case 3:
                            Few2Activity.this.songName = songTitles[3];
                            playTrack(3);
                            break;
                        case 4:
                            Few2Activity.this.songName = songTitles[4];
                            playTrack(4);
                            break;
                        case 5:
                            Few2Activity.this.songName = songTitles[5];
                            playTrack(5);
                            break;
                        case 6:
                            Few2Activity.this.songName = songTitles[6];
                            playTrack(6);
                            break;
                        case 7:
                            Few2Activity.this.songName = songTitles[7];
                            playTrack(7);
                            break;
                        case 8:
                            Few2Activity.this.songName = songTitles[8];
                            playTrack(8);
                            break;
                        case 9:
                            Few2Activity.this.songName = songTitles[9];
                            playTrack(9);
                            break;
                        case 10:
                            Few2Activity.this.songName = songTitles[10];
                            playTrack(10);
                            break;
                        case 11:
                            Few2Activity.this.songName = songTitles[11];
                            playTrack(11);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                songNameLabel.setText(songName);
                // Safe to call here only because playTrack in the matching case has just created
                // the player.
                startSeekBarUpdates();
            }

        });

        play = findViewById(R.id.play);
        // Three states: with no player it starts track 0, when paused it resumes, when playing it
        // pauses; the icon is switched to match.
        play.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                if (mediaPlayer == null ){

                    // playTrack sets the pause icon itself, so only the other two branches set
                    // icons.
                    playTrack(0);
                    Few2Activity.this.songName = songTitles [0];
                }
                else if (!mediaPlayer.isPlaying()) {

                    mediaPlayer.start();
                    play.setImageResource(R.drawable.icon_pause_circle);



                } else {
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.icon_play_circle);

                }
                songNameLabel.setText(songName);
                // The notifications are rebuilt on every press so they reflect the new state and
                // title.
                FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                FewNotificationGenerator.customBigNotification(Few2Activity.this.getApplicationContext());

                startSeekBarUpdates();
            }
        });
        Previous = findViewById(R.id.btnPrevious);
        Previous.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                // Decrement first, then play. Example: from index 0 the index becomes -1, the
                // range check fails and the else branch wraps to track 11.
                Few2Activity.this.songIndex --;
                if(Few2Activity.this.songIndex >= 0 && Few2Activity.this.songIndex <= 11){
                    switch (Few2Activity.this.songIndex) {
                        case 0 :
                            playTrack(0);
                            Few2Activity.this.songName = songTitles[0];
                            break;
                        case 1 :
                            playTrack(1);
                            Few2Activity.this.songName = songTitles[1];
                            break;
                        case 2 :
                            playTrack(2);
                            Few2Activity.this.songName = songTitles[2];
                            break;
                        case 3 :
                            playTrack(3);
                            Few2Activity.this.songName = songTitles[3];
                            break;
                        case 4 :
                            playTrack(4);
                            Few2Activity.this.songName = songTitles[4];
                            break;

                        case 5 :
                            playTrack(5);
                            Few2Activity.this.songName = songTitles[5];
                            break;
                        case 6 :
                            playTrack(6);
                            Few2Activity.this.songName = songTitles[6];
                            break;
                        case 7 :
                            playTrack(7);
                            Few2Activity.this.songName = songTitles[7];
                            break;
                        case 8 :
                            playTrack(8);
                            Few2Activity.this.songName = songTitles[8];
                            break;
                        case 9 :
                            playTrack(9);
                            Few2Activity.this.songName = songTitles[9];
                            break;
                        case 10 :
                            playTrack(10);
                            Few2Activity.this.songName = songTitles[10];
                            break;
                        case 11 :
                            playTrack(11);
                            Few2Activity.this.songName = songTitles[11];
                            break;
                    }
                    songNameLabel.setText(songName);
                } else {
                    // With the index at -1 the last track plays and songIndex is reset to 11,
                    // keeping it in range for the next press.
                    if (Few2Activity.this.songIndex < 0)
                    {
                        Few2Activity.this.songName = songTitles[11];
                        playTrack(11);
                        Few2Activity.this.songIndex = 11;
                    }

                    songNameLabel.setText(songName);
                }
                FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                FewNotificationGenerator.customBigNotification(Few2Activity.this.getApplicationContext());

                startSeekBarUpdates();

            }
        });
        ////
        Next = findViewById(R.id.btnnext1);
        Next.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                // Increment first, then play. Example: from index 11 the index becomes 12, the
                // range check fails and the else branch below plays track 0 and resets the index
                // to 0.
                Few2Activity.this.songIndex++;
                if(Few2Activity.this.songIndex >= 0 && Few2Activity.this.songIndex <= 11){
                    switch (Few2Activity.this.songIndex) {
                        case 0 :
                            playTrack(0);
                            Few2Activity.this.songName = songTitles[0];
                            break;
                        case 1 :
                            playTrack(1);
                            Few2Activity.this.songName = songTitles[1];
                            break;
                        case 2 :
                            playTrack(2);
                            Few2Activity.this.songName = songTitles[2];
                            break;
                        case 3 :
                            playTrack(3);
                            Few2Activity.this.songName = songTitles[3];
                            break;
                        case 4 :
                            playTrack(4);
                            Few2Activity.this.songName = songTitles[4];
                            break;
                        case 5 :
                            playTrack(5);
                            Few2Activity.this.songName = songTitles[5];
                            break;
                        case 6 :
                            playTrack(6);
                            Few2Activity.this.songName = songTitles[6];
                            break;
                        case 7 :
                            playTrack(7);
                            Few2Activity.this.songName = songTitles[7];
                            break;
                        case 8 :
                            playTrack(8);
                            Few2Activity.this.songName = songTitles[8];
                            break;
                        case 9 :
                            playTrack(9);
                            Few2Activity.this.songName = songTitles[9];
                            break;
                        case 10 :
                            playTrack(10);
                            Few2Activity.this.songName = songTitles[10];
                            break;
                        case 11 :
                            playTrack(11);
                            Few2Activity.this.songName = songTitles[11];
                            break;
                    }

                    songNameLabel.setText(songName);
                } else {
                    // Only the upper overflow is handled here; a negative index after Next cannot
                    // occur because songIndex starts at 0 and Previous wraps it.
                    if (Few2Activity.this.songIndex > 11)
                    {
                        playTrack(0);
                        Few2Activity.this.songName = songTitles[0];

                        Few2Activity.this.songIndex = 0;
                    }
                    songNameLabel.setText(songName);
                }
                FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                FewNotificationGenerator.customBigNotification(Few2Activity.this.getApplicationContext());

                startSeekBarUpdates();

            }
        });





    }






    /**
     * Returning true makes the inflated menu visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Home acts like Back, item0 shares a text message through a chooser, item2 opens
     * Few3Activity, and any other item goes to the superclass; the first empty Intent is replaced
     * in each branch that uses it.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = new Intent();

        switch (item.getItemId()) {
            case  android.R.id.home:
                onBackPressed();
                return true;





            case R.id.item0:
                Toast.makeText(this, "Sahre" , Toast.LENGTH_SHORT).show();
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Bonjour jetez un oeil pour cette appli ");
                // The accented letters are written as Unicode escapes; the app's store page
                // address is appended on the next line.
                String shareText = "t\u00e9l\u00e9charger cette incroyable app sur Google play ! ";
                shareText = shareText + "https://play.google.com/store/apps/details?id=com.bramemex.balti";
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;

            case R.id.item2:
                intent = new Intent(Few2Activity.this, Few3Activity.class);
                startActivity(intent);

                return  true;



            default:
                return super.onOptionsItemSelected(item);
        }

    }



    /**
     * Entry i is the title of audios[i] and of list row i; the three sequences must keep the same
     * length and order.
     */
    String[] songTitles = {
            "khalini nrou9",
            "ya lili feat hamouda",
            "law le3ebti ya zahr",
            "maztoula",
            "harba",
            "clandestino",
            "fel barima",
            "a la vie mort",
            "houma theb etoub",
            "wala lela",
            "jme taille",
            "khaliha 3la rabi"
    };
    /**
     * Raw resource ids of the twelve tracks, so valid indexes are 0 to 11.
     */
    int [] audios = new int [] {
            R.raw.music0,R.raw.music1,R.raw.music2,R.raw.music3,R.raw.music4,R.raw.music5,R.raw.music6
            ,R.raw.music7,R.raw.music8,R.raw.music9,R.raw.music10,R.raw.music11
    };







    // queueTrack and queueTrackAlternate alternately chain the following tracks on completion

    public void queueTrack(int index ){
        // Stops the chain after the last track: index reaches 12 once track 11 is queued, so no
        // listener is set and playback ends there instead of wrapping. Without this bound,
        // audios[12] would throw inside the completion callback.
        if (index <= 11) {
            // The listener belongs to the current player object; when playTrack releases that
            // player and creates another, the new player gets its own listener, so a chain from an
            // earlier pick does not continue.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    Log.i(LOGTAG, "onComplete hit");

                    // The completed player is released before being replaced, as in playTrack.
                    mediaPlayer.release();
                    // index is the parameter captured by this listener, the track that follows the
                    // one just finished.
                    mediaPlayer = MediaPlayer.create(Few2Activity.this, audios[index]);
                    // Keeping songIndex in step lets Previous and Next continue from an
                    // auto-advanced track.
                    Few2Activity.this.songIndex = index;
                    mediaPlayer.start();


                    startSeekBarUpdates();
                    Few2Activity.this.songName = songTitles[index];
                    songNameLabel.setText(songName);
                    FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                    FewNotificationGenerator.customBigNotification(Few2Activity.this.getApplicationContext());
                    // Each completion installs a listener on the new player for the next index, so
                    // tracks play in order index, index+1, ... up to 11. Example: picking track 3
                    // queues 4, whose completion queues 5, and so on.
                    queueTrackAlternate(index + 1);


                }
            });


        }

    }


    /**
     * Its body matches queueTrack except that the next step calls queueTrack; unlike playTrack,
     * neither touches the ad or the play icon.
     */
    public void queueTrackAlternate(int index){
        // Same bound as queueTrack: index of 12 or more sets no listener, so the chain ends after
        // the final track.
        if (index <= 11) {
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    Log.i(LOGTAG, "onComplete hit");

                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(Few2Activity.this, audios[index]);
                    Few2Activity.this.songIndex = index;

                    mediaPlayer.start();
                    startSeekBarUpdates();
                    Few2Activity.this.songName = songTitles[index];
                    songNameLabel.setText(songName);
                    FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                    FewNotificationGenerator.customBigNotification(Few2Activity.this.getApplicationContext());
                    // Hands the following index back to queueTrack, so the two methods alternate
                    // for the rest of the chain.
                    queueTrack(index + 1);

                }
            });
        }
    }


    /**
     * Every track change goes through here: it stops and frees the old player, plays audios[index],
     * and restarts the completion chain from index + 1. index must be 0..11, since audios has 12
     * entries and the index is not checked.
     */
    public void playTrack(int index){
            // release the current player before starting a new one

        if (mediaPlayer != null) {
            // stop is only called while playing; release below frees the old player whether it was
            // playing or paused.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();

        }

        mediaPlayer = MediaPlayer.create(Few2Activity.this, audios[index]);
        // Looping is off so that the completion listener fires at the end and drives the chain to
        // the next track.
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
        // Playback has started, so the button now offers pause.
        play.setImageResource(R.drawable.icon_pause_circle);

        // queue the following track for when this one completes
        queueTrack(index + 1);

        FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
        FewNotificationGenerator.customBigNotification(Few2Activity.this.getApplicationContext());

        // The ad is shown only if its load has already finished; prepareAd then replaces it either
        // way. Example: right after onCreate a slow load means the first track change shows no ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        prepareAd();



    }


    // updates the seek bar and time labels during playback
    @SuppressLint("HandlerLeak")
    private static  Handler handler = new Handler(){
        // Receives the position messages from the polling thread and writes the seek bar and both
        // time labels.
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg){

            // The thread stores the player position in milliseconds in the what field.
            int currentPosition = msg.what;

            // Update the seekbar

            Few2Activity.seekBar.setProgress(currentPosition);

            // Update labels

            String elapsedTime = createTimeLabel(currentPosition);
            Few2Activity.elapsedTimeLabel.setText(elapsedTime);

            // totalTime is the duration set by startSeekBarUpdates; for example 200000 ms total and
            // 65000 ms played gives "- 2:15".
            String remainingTime = createTimeLabel(totalTime - currentPosition);
            Few2Activity.remainingTimeLabel.setText("- " + remainingTime);
        }
    };

    /**
     * Formats milliseconds as minutes and seconds with the seconds padded to two digits. Example:
     * 65000 gives 1 minute and 5 seconds, hence "1:05"; minutes are not capped, so 3600000 gives
     * "60:00".
     */
    public static String createTimeLabel(int time){
        String timeLabel="";
        int min = time / 1000/60;
        int sec = time / 1000 % 60;

        timeLabel = min + ":";
        if (sec < 10) timeLabel +="0";
        timeLabel += sec ;
        return timeLabel;
    }

    /**
     * Reads the duration of the current player and starts a thread that sends the position once a
     * second. mediaPlayer must be non-null here. Each call interrupts the thread of the call before,
     * so only one thread runs.
     */
    public static  void startSeekBarUpdates(){
        // Duration in milliseconds; it also becomes the seek bar maximum, so progress and
        // positions share one scale.
        totalTime = mediaPlayer.getDuration();
        seekBar.setMax(totalTime);
        // Each call installs a new listener that replaces the previous one; the fromUser check
        // keeps the handler's own setProgress calls from seeking the player.
        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener(){
                    public void onProgressChanged(SeekBar seekbar,int progress,boolean fromUser){
                        if (mediaPlayer != null && fromUser){
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);
                        }
                    }
                    public void onStartTrackingTouch(SeekBar seekBar){
                    }
                    public void onStopTrackingTouch(SeekBar seekBar){
                    }
                }
        );

        // update thread

        if (seekThread != null) seekThread.interrupt();
        seekThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends when the player reference becomes null, the duration is 0 or
                // unknown (negative), or the next call interrupts it.
                while (mediaPlayer != null && totalTime > 0){
                    try {
                        Message msg = new Message();
                        // Any other exception from the player also ends the thread quietly through
                        // the second catch.
                        msg.what = mediaPlayer.getCurrentPosition();
                        handler.sendMessage(msg);
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e){
                        return;
                    }catch (Exception e){
                        return;
                    }
                }
            }
        });
        seekThread.start();
    }



    /**
     * Focus loss constants are negative and gain is positive, so every kind of loss, including the
     * one that allows ducking, pauses here. Example: if the user had paused, the flag stays false
     * and the next gain does not resume.
     */
    public void onAudioFocusChange(int focusChange){

        if (focusChange <= 0){

            if (mediaPlayer != null) {
                pausedByFocusLoss = false;

                if (mediaPlayer.isPlaying()){pausedByFocusLoss = true;
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.icon_play_circle);
                }
            }

        } else{

            if (mediaPlayer!= null && pausedByFocusLoss){
                mediaPlayer.start();
                play.setImageResource(R.drawable.icon_pause_circle);}}
    }


    /**
     * Supplies the list rows from the FewsongInfo items; getItem returns a title and the row id is
     * the position.
     */
    private class MyCustomAdapter extends BaseAdapter{

        ArrayList<FewsongInfo> Items = new ArrayList<>();


        MyCustomAdapter(ArrayList<FewsongInfo> list) {

            this.Items = list;
        }

        @Override
        public int getCount() {
            return Items.size();
        }

        @Override
        public String getItem(int position) {
            return Items.get(position).SongName;
        }



        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A new row is inflated on every call rather than reusing the passed view; the title
            // goes into textView33, which onItemClick reads back.
            view = getLayoutInflater().inflate(R.layout.item, null);
            TextView textView = view.findViewById(R.id.textView33);
            textView.setText(Items.get(i).SongName);
            return view;
        }
    }


    /**
     * The task goes to the background before FewActivity is started with CLEAR_TOP, which removes
     * activities above it if it is already in the stack; super is not called, and the static
     * player is not released, so playback is not stopped here.
     */
    @Override
    public void onBackPressed() {

        moveTaskToBack(false);
        Intent intent = new Intent(this, FewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        startActivity(intent);
    }





}
