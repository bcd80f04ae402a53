/*
 * Shows a static instructions page under a toolbar titled Instruction, sizing four dot images and
 * the toolbar parts through UiHelper during onCreate. GoBack takes a View, so it can serve as a
 * click handler, and it performs the normal back action.
 */
package dratedor.sharp_tv.remote_controller.New.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dratedor.sharp_tv.remote_controller.R;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;

public class Instructions_Activity extends AppCompatActivity {
    private Context context;
    ImageView firstDot, secondDot, thirdDot, fourthDot;

    /**
     * Uses the same sizes as the Fav_Activity toolbar: 1080 by 158 for the bar and 45 by 44 for
     * each button. It reads context, so it must run after onCreate sets it.
     */
    private void setupToolbar(){
        ImageView fav_btn = (ImageView) findViewById(R.id.fav_btn);
        LinearLayout tool_bar = (LinearLayout) findViewById(R.id.tool_bar);
        ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
        TextView topbarText = (TextView) findViewById(R.id.topbar_text);
        topbarText.setText("Instruction");
        UiHelper.setViewSize(context, fav_btn,45,44,false);
        UiHelper.setViewSize(context, tool_bar,1080,158,false);
        UiHelper.setViewSize(context, btn_back,45,44,false);
    }

    public void GoBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_instructions_);
        context = this;
        firstDot = (ImageView) findViewById(R.id.dot1);
        secondDot = (ImageView) findViewById(R.id.dot2);
        thirdDot = (ImageView) findViewById(R.id.dot3);
        fourthDot = (ImageView) findViewById(R.id.dot4);
        // All four dots get the same 56 by 56 size. context is assigned just above, because each
        // call needs it.
        UiHelper.setViewSize(context, firstDot, 56, 56, false);
        UiHelper.setViewSize(context, secondDot, 56,56,false);
        UiHelper.setViewSize(context, thirdDot, 56, 56, false);
        UiHelper.setViewSize(context, fourthDot, 56, 56, false);
        setupToolbar();
    }
}
