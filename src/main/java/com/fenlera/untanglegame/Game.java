/*
 * Runs a GameView for the level number carried by the launching Intent, stopping its timer when
 * the activity pauses and starting it when it resumes. Pressing back stops the view and returns to
 * Lock_Unlock.
 */
package com.fenlera.untanglegame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

public class Game extends Activity {
    GameView _gameView;
    int _selectedLevel;
    MediaPlayer mp;
    MediaPlayer mp1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("Game", "onCreate");
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);


        // Falls back to level 1 when the Intent has no "level" extra.
        _selectedLevel = getIntent().getIntExtra("level", 1);

        _gameView = new GameView(this, _selectedLevel);

        setContentView(_gameView);

    }

    @Override
    protected void onPause() {
        super.onPause();
        _gameView.stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the timer starts on first display.
        _gameView.startTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            _gameView.stop();
            Intent intent = new Intent(this, Lock_Unlock.class);
            // Clears activities above an existing Lock_Unlock in the task instead of stacking
            // another.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }


}
