/*
 * Plays one of 24 bundled sounds when its button is tapped, and requests an interstitial ad when
 * the screen starts. onCreate wires every button to one shared click listener, which maps the
 * tapped view's id to a raw sound resource and passes it to playMusic. playMusic tears down the
 * current MediaPlayer and replaces it with a new one built for that resource, so only one sound
 * plays at a time and a new tap cuts off the previous sound. The ad callbacks are separate from
 * playback; only the interstitial-received callback acts, showing the ad.
 */
package com.renrenix.Fart_Soundboard;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.admob.android.ads.AdListener;
import com.admob.android.ads.AdView;
import com.admob.android.ads.InterstitialAd;
import com.admob.android.ads.InterstitialAdListener;

public class Fart_Soundboard extends Activity  implements AdListener, InterstitialAdListener {
    
	private WebView adsDisplay;
	/**
	 * Static, so it is shared across every instance of this screen; playMusic sets it after
	 * starting a sound and stopMusic clears it.
	 */
	private static boolean isStarted = false;
	private Handler mHandler = new Handler();
	/**
	 * The player currently owned by the screen; playMusic swaps in a new object on every tap, so
	 * code must read this field afresh rather than hold an older reference.
	 */
	private MediaPlayer mPlayer;
	private InterstitialAd mInterstitialAd;
	
	/** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.anger).setOnClickListener(fartSound);
        
        findViewById(R.id.babycry).setOnClickListener(fartSound);
        findViewById(R.id.bam).setOnClickListener(fartSound);
        findViewById(R.id.basspatrol).setOnClickListener(fartSound);
        findViewById(R.id.beatbox).setOnClickListener(fartSound);
        findViewById(R.id.bouncy).setOnClickListener(fartSound);
        findViewById(R.id.doubledribble).setOnClickListener(fartSound);
        findViewById(R.id.freumpt).setOnClickListener(fartSound);
        findViewById(R.id.gladiator).setOnClickListener(fartSound);
        findViewById(R.id.growl).setOnClickListener(fartSound);
        findViewById(R.id.hotairballoon).setOnClickListener(fartSound);
        findViewById(R.id.jazzy).setOnClickListener(fartSound);
        findViewById(R.id.letitallhangout).setOnClickListener(fartSound);
        findViewById(R.id.par5).setOnClickListener(fartSound);
        findViewById(R.id.quickescape).setOnClickListener(fartSound);
        findViewById(R.id.rumbles).setOnClickListener(fartSound);
        findViewById(R.id.shart).setOnClickListener(fartSound);
        findViewById(R.id.shortstop).setOnClickListener(fartSound);
        findViewById(R.id.shortsweet).setOnClickListener(fartSound);
        findViewById(R.id.shotgun).setOnClickListener(fartSound);
        findViewById(R.id.snapcracklepop).setOnClickListener(fartSound);
        findViewById(R.id.tictactoe).setOnClickListener(fartSound);
        findViewById(R.id.tinkerbelltoot).setOnClickListener(fartSound);
        findViewById(R.id.trumpeteer).setOnClickListener(fartSound); 
        // Created up front so that the first playMusic call and onDestroy always have a player to
        // stop, reset or release, even if no button was ever tapped.
        mPlayer = new MediaPlayer();
        
        mPlayer.setOnCompletionListener(onCompletion);
        mPlayer.setOnErrorListener(onError);
        
 
        // Ties the ad to the app-start event and registers this screen as its listener, so loading
        // finishes in onReceiveInterstitial or onFailedToReceiveInterstitial.
        mInterstitialAd = new InterstitialAd(InterstitialAd.Event.APP_START, this);
        mInterstitialAd.requestAd(this);
        
    }
    
    /** Frees the player, cutting off a sound still playing, when the screen is closed. */
    protected void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }

    /**
     * No retry is made; the sound buttons work the same with or without the ad.
     */
    public void onFailedToReceiveInterstitial(InterstitialAd interstitialAd) { 
    	// Do nothing
    } 

    public void onReceiveInterstitial(InterstitialAd interstitialAd) { 
    	// Compares by identity so that only the ad this screen requested is shown, not some other
    	// interstitial reported through the same callback.
    	if (interstitialAd == mInterstitialAd) { 
    		mInterstitialAd.show(this); 
    	} 
    	
    } 
    
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
    	         if (data != null) { 
    	                 data.getBooleanExtra("admob_activity", false); 
    	         } 
    	         super.onActivityResult(requestCode, resultCode, data); 
    	 }
    
    /**
     * One listener serves all 24 buttons; for example, tapping the view with id R.id.par5 plays
     * R.raw.par5. A view whose id has no case falls through the switch and nothing plays.
     */
    private View.OnClickListener fartSound = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.anger:
            	playMusic(R.raw.anger);
            	break;
            case R.id.babycry:
            	playMusic(R.raw.babycry);
            	break;
            case R.id.bam:
            	playMusic(R.raw.bam);
            	break;
            case R.id.basspatrol:
            	playMusic(R.raw.basspatrol);
            	break;
            case R.id.beatbox:
            	playMusic(R.raw.beatbox);
            	break;
            case R.id.bouncy:
            	playMusic(R.raw.bouncy);
            	break;
            case R.id.doubledribble:
            	playMusic(R.raw.doubledribble);
            	break;
            case R.id.freumpt:
            	playMusic(R.raw.freumpt);
            	break;
            case R.id.gladiator:
            	playMusic(R.raw.gladiator);
            	break;
            case R.id.growl:
            	playMusic(R.raw.growl);
            	break;
            case R.id.hotairballoon:
            	playMusic(R.raw.hotairballoon);
            	break;
            case R.id.jazzy:
            	playMusic(R.raw.jazzy);
            	break;
            case R.id.letitallhangout:
            	playMusic(R.raw.letitallhangout);
            	break;
            case R.id.par5:
            	playMusic(R.raw.par5);
            	break;
            case R.id.quickescape:
            	playMusic(R.raw.quickescape);
            	break;
            case R.id.rumbles:
            	playMusic(R.raw.rumbles);
            	break;
            case R.id.shart:
            	playMusic(R.raw.shart);
            	break;
            case R.id.shortstop:
            	playMusic(R.raw.shortstop);
            	break;
            case R.id.shortsweet:
            	playMusic(R.raw.shortsweet);
            	break;
            case R.id.shotgun:
            	playMusic(R.raw.shotgun);
            	break;
            case R.id.snapcracklepop:
            	playMusic(R.raw.snapcracklepop);
            	break;
            case R.id.tictactoe:
            	playMusic(R.raw.tictactoe);
            	break;
            case R.id.tinkerbelltoot:
            	playMusic(R.raw.tinkerbelltoot);
            	break;
            case R.id.trumpeteer:
            	playMusic(R.raw.trumpeteer);
            	break; 
            }
        }
    };
    /**
     * Stopping and then resetting returns the player to its idle state, where it can take a new
     * data source or be released.
     */
    private void stopMusic() {
        mPlayer.stop();
        mPlayer.reset();
        isStarted = false;
}
    /**
     * The file argument must be a raw resource id. Stop, reset and release run in that order so
     * the old sound ends and its native resources are freed before the field is overwritten;
     * skipping release would leak one player per tap.
     */
    private void playMusic(int file) {
    	
        mPlayer.stop();
        mPlayer.reset();
        // free the previous player before replacing it
        mPlayer.release();
        // create returns the player already prepared, so it can start at once.
        mPlayer = MediaPlayer.create(getBaseContext(), file);
       
           // No prepare call is needed first, since create has already done it.
           mPlayer.start();
               isStarted = true;
    }

    private MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            stopMusic();
        }
    };
    
    /**
     * Returning false reports the error as unhandled, so MediaPlayer then calls the completion
     * listener set on the same player.
     */
    private MediaPlayer.OnErrorListener onError = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    };
	/**
	 * The four banner-ad callbacks are empty; banner ads that load or fail cause no change to the
	 * screen.
	 */
	public void onFailedToReceiveAd(AdView adView) {
		
	}
	public void onFailedToReceiveRefreshedAd(AdView adView) {
		
	}
	public void onReceiveAd(AdView adView) {
		
	}
	public void onReceiveRefreshedAd(AdView adView) {
		
	}
    
   
    
   
   
}
