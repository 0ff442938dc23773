/*
 * Shows one newspaper image full screen, with the address taken from the img_url extra that the
 * newspaper tab passes in.
 */
package com.cylenex.lottotoday;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the newspaper image given in the extra img_url full screen.
 */
public class LottoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An ImageView built in code is the whole content view, and Glide shows the loading
        // drawable until the image arrives.
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("img_url")).placeholder(R.drawable.loading).into(imageView);
    }
}
