package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for CircleImageView: a plain ImageView. */
public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        // Draws no circular crop or border.
        super(context, attrs);
    }
}
