/*
 * Shows a full-screen screen with a single centred line of white text taken from the launching
 * intent's "maggie" extra. If the "mosquito" extra holds a positive duration in milliseconds, the
 * screen closes itself after that time and returns RESULT_OK with an empty-valued extra whose name
 * is read from the shared preference "balbir". On creation it also copies the "privacy" preference
 * into "anders" in the same "rajatshubhra" preference file that stuttgart writes.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class kapil extends Activity {
    Bundle extras;
    long duration;
    String message;
    String resultKey;
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.extras = getIntent().getExtras();
        // With no extras the duration stays 0, so no timer is started and the screen stays open
        // until it is closed some other way.
        if (this.extras == null) {
            this.duration = 0;
            this.message = "";
        } else {
            // getLong returns 0 when the key is absent, which also disables the automatic close.
            this.duration = this.extras.getLong("mosquito");
            this.message = this.extras.getString("maggie");
        }

        this.prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
        // The result key is read once here, so the timer callback uses the value as it was when
        // the screen was created.
        this.resultKey = this.prefs.getString("balbir", "");
        this.prefs.edit().putString("anders", this.prefs.getString("privacy", "")).apply();

        // requestWindowFeature must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout relative = new RelativeLayout(this);
        TextView textView = new TextView(this);
        relative.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        textView.setText(this.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        relative.addView(textView, layoutParams);

        setContentView(relative);
        // Close with a result once the given duration has elapsed
        if (this.duration > 0) {
            // Interval and total are equal, so only onFinish does any work, once. For example, a
            // duration of 3000 closes the screen after about three seconds.
            new CountDownTimer(this.duration, this.duration) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent();
                    // The caller receives RESULT_OK and an extra named by
                    // resultKey whose value is always the empty string.
                    intent.putExtra(kapil.this.resultKey, "");
                    kapil.this.setResult(RESULT_OK, intent);
                    kapil.this.finish();
                }
            }.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
