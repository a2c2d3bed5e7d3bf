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
    private AudioManager FewHautAudioManager;
    public static MediaPlayer Fewmp1;  // instance of class MediaPlayer
    public static String FewhautsongName1 ="";
    public static TextView FewhautnewSnginfoName;
    @SuppressLint("StaticFieldLeak")
    public static ImageView play;
    public static SeekBar FewseekPosition=null;
    public static TextView FewelapsedTimeLabel = null;
    public static TextView FewremainingTimelabel = null;
    public static int FewtotalTime;
    private static Thread FewseekThread;
    String FewLOGTAG;
    public  static  String  FewNameSong;
    ImageView Next ;
    ImageView Previous ;
    public boolean FewnewcallState = false;

    private InterstitialAd FewinterstitialAd1;
    public static  int x ;
    @Override
    public void onResume(){
        // Re-syncs the shared static player state with this screen's views, since playback can
        // continue while the activity is away; the icon shows pause when playing and play
        // otherwise.
        if (Fewmp1 != null) {
            if (Fewmp1.isPlaying()) {

                FewhautnewSnginfoName.setText(FewhautsongName1);
                play.setImageResource(R.drawable.icon_pause_circle);

                newseekPos();


            }
        }

        if (Fewmp1 != null) {
            if (!Fewmp1.isPlaying()) {

                FewhautnewSnginfoName.setText(FewhautsongName1);
                play.setImageResource(R.drawable.icon_play_circle);

                newseekPos();


            }
        }

        super.onResume();

    }






    @Override
    public void onDestroy() {  // release audio focus when the activity is destroyed
        super.onDestroy();

        // Focus is requested in onCreate, so it is given up here to keep the pairing.
        FewHautAudioManager.abandonAudioFocus(this);

    }
    public  int Fewidsong = 0 ;

    public void prepareAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        FewinterstitialAd1 = new InterstitialAd(this);
        FewinterstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        FewinterstitialAd1.loadAd(new AdRequest.Builder().build());





    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The SDK must be initialised before the interstitial in prepareAd and the banner below
        // load ads.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        prepareAd();


        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);





        // AUDIOFOCUS_GAIN asks for long-term focus on the music stream; changes arrive in
        // onAudioFocusChange.
        FewHautAudioManager = (AudioManager) getSystemService(this.AUDIO_SERVICE);
        FewHautAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        FewseekPosition = (SeekBar)findViewById(R.id.seekBar1);
        FewelapsedTimeLabel = (TextView)findViewById(R.id.elapsedTimeLabelFew);
        FewremainingTimelabel = (TextView)findViewById(R.id.remainingTimelabelFew);
        FewhautnewSnginfoName = (TextView) findViewById(R.id.textView);

        ///
        ArrayList<FewsongInfo> NewSongsInfo = new ArrayList<>();
        NewSongsInfo.add(new FewsongInfo("khalini nrou9"));
        NewSongsInfo.add(new FewsongInfo("ya lili feat hamouda"));
        NewSongsInfo.add(new FewsongInfo("law le3ebti ya zahr"));
        NewSongsInfo.add(new FewsongInfo("maztoula"));
        NewSongsInfo.add(new FewsongInfo("harba"));
        NewSongsInfo.add(new FewsongInfo("clandestino"));
        NewSongsInfo.add(new FewsongInfo("fel barima"));
        NewSongsInfo.add(new FewsongInfo("a la vie mort"));
        NewSongsInfo.add(new FewsongInfo("houma theb etoub"));
        NewSongsInfo.add(new FewsongInfo("wala lela"));
        NewSongsInfo.add(new FewsongInfo("jme taille"));
        NewSongsInfo.add(new FewsongInfo("khaliha 3la rabi"));


        MyCustomAdapter adapter = new MyCustomAdapter(NewSongsInfo);

        ListView lv = (ListView) findViewById(R.id.ls_song);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position doubles as the track index; it must stay in step with
                // newSongsTitle and audios, which hold the same 12 songs in the same order.
                Few2Activity.this.Fewidsong = position;
                String idtext = "id is = " + Few2Activity.this.Fewidsong;

                TextView  txttest =(TextView)view.findViewById(R.id.textView33);
                FewNameSong = txttest.getText().toString();


                // Any failure while creating or starting the player is printed and swallowed, so
                // the title label below still updates.
                try {
                    switch (Few2Activity.this.Fewidsong) {
                        case 0:
                            Few2Activity.this.FewhautsongName1 = Few2Activity.this.newSongsTitle[0];
                            newcleanUpMediaPlayer(0);
                            break;
                        case 1:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[1];
                            newcleanUpMediaPlayer(1);
                            break;
                        case 2:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[2];
                            newcleanUpMediaPlayer(2);
                            break;
                        case 3:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[3];
                            newcleanUpMediaPlayer(3);
                            break;
                        case 4:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[4];
                            newcleanUpMediaPlayer(4);
                            break;
                        case 5:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[5];
                            newcleanUpMediaPlayer(5);
                            break;
                        case 6:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[6];
                            newcleanUpMediaPlayer(6);
                            break;
                        case 7:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[7];
                            newcleanUpMediaPlayer(7);
                            break;
                        case 8:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[8];
                            newcleanUpMediaPlayer(8);
                            break;
                        case 9:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[9];
                            newcleanUpMediaPlayer(9);
                            break;
                        case 10:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[10];
                            newcleanUpMediaPlayer(10);
                            break;
                        case 11:
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[11];
                            newcleanUpMediaPlayer(11);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FewhautnewSnginfoName.setText(FewhautsongName1);
                newseekPos();
            }

        });

        play = (ImageView)findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                // With no player yet, the first press starts track 0 rather than toggling.
                if (Fewmp1 == null ){

                    newcleanUpMediaPlayer(0);
                    Few2Activity.this.FewhautsongName1 = newSongsTitle [0];
                }
                else if (!Fewmp1.isPlaying()) {

                    Fewmp1.start();
                    play.setImageResource(R.drawable.icon_pause_circle);



                } else {
                    Fewmp1.pause();
                    play.setImageResource(R.drawable.icon_play_circle);

                }
                FewhautnewSnginfoName.setText(FewhautsongName1);
                FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                FewNotificationGenerator.CudtomBigNotification(Few2Activity.this.getApplicationContext());

                newseekPos();
            }
        });
        Previous = (ImageView)findViewById(R.id.btnPrevious);
        Previous.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                // Decrement first; stepping back from 0 gives -1, which wraps to the last track
                // below.
                Few2Activity.this.Fewidsong --;
                if(Few2Activity.this.Fewidsong >= 0 && Few2Activity.this.Fewidsong <= 11){
                    switch (Few2Activity.this.Fewidsong) {
                        case 0 :
                            newcleanUpMediaPlayer(0);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[0];
                            break;
                        case 1 :
                            newcleanUpMediaPlayer(1);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[1];
                            break;
                        case 2 :
                            newcleanUpMediaPlayer(2);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[2];
                            break;
                        case 3 :
                            newcleanUpMediaPlayer(3);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[3];
                            break;
                        case 4 :
                            newcleanUpMediaPlayer(4);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[4];
                            break;

                        case 5 :
                            newcleanUpMediaPlayer(5);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[5];
                            break;
                        case 6 :
                            newcleanUpMediaPlayer(6);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[6];
                            break;
                        case 7 :
                            newcleanUpMediaPlayer(7);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[7];
                            break;
                        case 8 :
                            newcleanUpMediaPlayer(8);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[8];
                            break;
                        case 9 :
                            newcleanUpMediaPlayer(9);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[9];
                            break;
                        case 10 :
                            newcleanUpMediaPlayer(10);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[10];
                            break;
                        case 11 :
                            newcleanUpMediaPlayer(11);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[11];
                            break;
                    }
                    FewhautnewSnginfoName.setText(FewhautsongName1);
                } else {
                    // Values above 11 fall through here without changing the track, so the label
                    // is simply refreshed.
                    if (Few2Activity.this.Fewidsong < 0)
                    {
                        Few2Activity.this.FewhautsongName1 = newSongsTitle[11];
                        newcleanUpMediaPlayer(11);
                        Few2Activity.this.Fewidsong = 11;
                    }

                    FewhautnewSnginfoName.setText(FewhautsongName1);
                }
                FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                FewNotificationGenerator.CudtomBigNotification(Few2Activity.this.getApplicationContext());

                newseekPos();

            }
        });
        ////
        Next = (ImageView)findViewById(R.id.btnnext1);
        Next.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                // Increment first; stepping past 11 gives 12, which wraps to track 0 below.
                Few2Activity.this.Fewidsong++;
                if(Few2Activity.this.Fewidsong >= 0 && Few2Activity.this.Fewidsong <= 11){
                    switch (Few2Activity.this.Fewidsong) {
                        case 0 :
                            newcleanUpMediaPlayer(0);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[0];
                            break;
                        case 1 :
                            newcleanUpMediaPlayer(1);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[1];
                            break;
                        case 2 :
                            newcleanUpMediaPlayer(2);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[2];
                            break;
                        case 3 :
                            newcleanUpMediaPlayer(3);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[3];
                            break;
                        case 4 :
                            newcleanUpMediaPlayer(4);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[4];
                            break;
                        case 5 :
                            newcleanUpMediaPlayer(5);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[5];
                            break;
                        case 6 :
                            newcleanUpMediaPlayer(6);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[6];
                            break;
                        case 7 :
                            newcleanUpMediaPlayer(7);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[7];
                            break;
                        case 8 :
                            newcleanUpMediaPlayer(8);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[8];
                            break;
                        case 9 :
                            newcleanUpMediaPlayer(9);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[9];
                            break;
                        case 10 :
                            newcleanUpMediaPlayer(10);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[10];
                            break;
                        case 11 :
                            newcleanUpMediaPlayer(11);
                            Few2Activity.this.FewhautsongName1 = newSongsTitle[11];
                            break;
                    }

                    FewhautnewSnginfoName.setText(FewhautsongName1);
                } else {
                    // Only the upper overflow is handled here; a negative index after Next cannot
                    // occur because Fewidsong starts at 0 and Previous wraps it.
                    if (Few2Activity.this.Fewidsong > 11)
                    {
                        newcleanUpMediaPlayer(0);
                        Few2Activity.this.FewhautsongName1 = newSongsTitle[0];

                        Few2Activity.this.Fewidsong = 0;
                    }
                    FewhautnewSnginfoName.setText(FewhautsongName1);
                }
                FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                FewNotificationGenerator.CudtomBigNotification(Few2Activity.this.getApplicationContext());

                newseekPos();

            }
        });





    }






    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intet = new Intent();

        int f1 = item.getItemId();
        switch (f1) {
            case  android.R.id.home:
                onBackPressed();
                return true;





            case R.id.item0:
                Toast.makeText(this, "Sahre" , Toast.LENGTH_SHORT).show();
                intet = new Intent(Intent.ACTION_SEND);
                intet.setType("text/plain");
                intet.putExtra(Intent.EXTRA_SUBJECT, "Bonjour jetez un oeil pour cette appli ");
                String sAux = "t\u00e9l\u00e9charger cette incroyable app sur Google play ! ";
                sAux = sAux + "https://play.google.com/store/apps/details?id=com.bramemex.balti";
                intet.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(intet, "Share using"));
                return true;

            case R.id.item2:
                intet = new Intent(Few2Activity.this, Few3Activity.class);
                startActivity(intet);

                return  true;



            default:
                return super.onOptionsItemSelected(item);
        }

    }



    /**
     * Index i here, audios[i] and the list order in onCreate must describe the same song; the
     * switches and the wrap limits assume exactly 12 entries.
     */
    String[] newSongsTitle = {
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
    int [] audios = new int [] {
            R.raw.music0,R.raw.music1,R.raw.music2,R.raw.music3,R.raw.music4,R.raw.music5,R.raw.music6
            ,R.raw.music7,R.raw.music8,R.raw.music9,R.raw.music10,R.raw.music11
    };







    // newf1 and newf2 alternately chain the following tracks on completion

    public void newf1(int y ){
        // Stops the chain after the last track: y reaches 12 once track 11 is queued, so no
        // listener is set and playback ends there instead of wrapping. Without this bound,
        // audios[12] would throw inside the completion callback.
        if (y <= 11) {
            Fewmp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    Log.i(FewLOGTAG, "onComplete hit");

                    // The completed player is released before being replaced, as in
                    // newcleanUpMediaPlayer; create is static, so calling it through Fewmp1 does
                    // not depend on the old instance.
                    Fewmp1.release();
                    Fewmp1 = Fewmp1.create(Few2Activity.this, audios[y]);
                    Few2Activity.this.Fewidsong = y;
                    Fewmp1.start();


                    newseekPos();
                    Few2Activity.this.FewhautsongName1 = newSongsTitle[y];
                    FewhautnewSnginfoName.setText(FewhautsongName1);
                    FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                    FewNotificationGenerator.CudtomBigNotification(Few2Activity.this.getApplicationContext());
                    // Each completion installs a listener on the new player for the next index, so
                    // tracks play in order y, y+1, ... up to 11. Example: picking track 3 queues
                    // 4, whose completion queues 5, and so on.
                    newf2(y + 1);


                }
            });


        }

    }


    /**
     * The parameter x shadows the static field x; only the argument is used.
     */
    public void newf2(int x){
        // Same bound as newf1: x of 12 or more sets no listener, so the chain ends after the final
        // track.
        if (x <= 11) {
            Fewmp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {

                    Log.i(FewLOGTAG, "onComplete hit");

                    Fewmp1.release();
                    Fewmp1 = Fewmp1.create(Few2Activity.this, audios[x]);
                    Few2Activity.this.Fewidsong = x;

                    Fewmp1.start();
                    newseekPos();
                    Few2Activity.this.FewhautsongName1 = newSongsTitle[x];
                    FewhautnewSnginfoName.setText(FewhautsongName1);
                    FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
                    FewNotificationGenerator.CudtomBigNotification(Few2Activity.this.getApplicationContext());
                    newf1(x + 1);

                }
            });
        }
    }


    /**
     * Every track change goes through here: it stops and frees the old player, plays audios[fewx],
     * and restarts the completion chain from fewx + 1. fewx must be 0..11, since audios has 12
     * entries and the index is not checked.
     */
    public void newcleanUpMediaPlayer(int fewx){
            // release the current player before starting a new one

        if (Fewmp1 != null) {
            // stop() is only called while playing; release() follows in both cases so the native
            // player is always freed before being replaced.
            if (Fewmp1.isPlaying()) {
                Fewmp1.stop();
            }
            Fewmp1.release();

        }

        // The new player replaces the static reference, so the seek thread, the handler and the
        // focus callback all pick it up without further wiring.
        Fewmp1 = MediaPlayer.create(Few2Activity.this, audios[fewx]);
        Fewmp1.setLooping(false);
        Fewmp1.start();
        play.setImageResource(R.drawable.icon_pause_circle);

        // queue the following track for when this one completes
        newf1(fewx + 1);

        FewNotificationGenerator.openActivityNotification(Few2Activity.this.getApplicationContext());
        FewNotificationGenerator.CudtomBigNotification(Few2Activity.this.getApplicationContext());

        // An interstitial is shown only if the previous load finished; a new one is always
        // requested afterwards so the next track change has one ready.
        if (FewinterstitialAd1.isLoaded()) {
            FewinterstitialAd1.show();
        }
        prepareAd();



    }


    // updates the seek bar and time labels during playback
    @SuppressLint("HandlerLeak")
    private static  Handler handler = new Handler(){
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg){

            // The worker thread sends the player position in milliseconds through msg.what, so no
            // extra payload object is needed.
            int currentPosition = msg.what;

            // Update the seekbar

            Few2Activity.FewseekPosition.setProgress(currentPosition);

            // Update labels

            String elapsedTime = createTimeLabel(currentPosition);
            Few2Activity.FewelapsedTimeLabel.setText(elapsedTime);

            // FewtotalTime is the duration set by newseekPos; for example 200000 ms total and
            // 65000 ms played gives "- 2:15".
            String remainingTime = createTimeLabel(FewtotalTime - currentPosition);
            Few2Activity.FewremainingTimelabel.setText("- " + remainingTime);
        }
    };

    /**
     * Formats milliseconds as m:ss with no hour field. Example: 125000 ms gives min 2 and sec 5,
     * giving "2:05"; 3725000 ms gives "62:05".
     */
    public static String createTimeLabel(int time){
        String timeLabel="";
        int min = time / 1000/60;
        int sec = time / 1000 % 60;

        timeLabel = min + ":";
        // Pads single-digit seconds so 5 s shows as ":05" and not ":5".
        if (sec < 10) timeLabel +="0";
        timeLabel += sec ;
        return timeLabel;
    }

    /**
     * Reads the duration of the current player and starts a thread that sends the position once a
     * second. Fewmp1 must be non-null here. Each call interrupts the thread of the call before,
     * so only one thread runs.
     */
    public static  void newseekPos(){
        FewtotalTime = Fewmp1.getDuration();
        FewseekPosition.setMax(FewtotalTime);
        FewseekPosition.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener(){
                    public void onProgressChanged(SeekBar seekbar,int progress,boolean fromUser){
                        // Only user drags seek; progress set by the handler reports fromUser
                        // false, which avoids seeking back to the position just read.
                        if (Fewmp1 != null && fromUser){
                            Fewmp1.seekTo(progress);
                            FewseekPosition.setProgress(progress);
                        }
                    }
                    public void onStartTrackingTouch(SeekBar seekBar){
                    }
                    public void onStopTrackingTouch(SeekBar seekBar){
                    }
                }
        );

        // update thread

        if (FewseekThread != null) FewseekThread.interrupt();
        FewseekThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends when the player reference becomes null, the duration is 0 or
                // unknown (negative), or the next call interrupts it.
                while (Fewmp1 != null && FewtotalTime > 0){
                    try {
                        Message msg = new Message();
                        msg.what = Fewmp1.getCurrentPosition();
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
        FewseekThread.start();
    }



    public void onAudioFocusChange(int focusChange){

        // Loss values are negative (transient, can-duck or permanent), gain is positive.
        if (focusChange <= 0){

            if (Fewmp1 != null) {
                // Remembers whether playback was running at the loss, so regaining focus resumes
                // only what focus interrupted and leaves a user pause alone.
                FewnewcallState = false;

                if (Fewmp1.isPlaying()){FewnewcallState = true;
                    Fewmp1.pause();
                    play.setImageResource(R.drawable.icon_play_circle);
                }
            }

        } else{

            if (Fewmp1!= null && FewnewcallState){
                Fewmp1.start();
                play.setImageResource(R.drawable.icon_pause_circle);}}
    }


    /**
     * Builds each row from the R.layout.item layout; the row's textView33 is read back in the
     * click handler to get the song name.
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

            // A new row is inflated on every call and the recycled view is ignored; this is
            // correct but does more work per scroll.
            view = getLayoutInflater().inflate(R.layout.item, null);
            TextView textView = (TextView) view.findViewById(R.id.textView33);
            textView.setText(Items.get(i).SongName);
            return view;
        }
    }


    @Override
    public void onBackPressed() {

        // The task moves to the background before FewActivity is started, and CLEAR_TOP brings
        // back an existing instance instead of stacking a new one.
        moveTaskToBack(false);
        Intent intent = new Intent(this, FewActivity.class);
        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);


        startActivity(intent);
    }





}
