/*
 * Draws one bitmap as a rounded square with an optional stroke border. The bitmap is the one
 * passed to setBitmap, or else the bitmap of the current drawable. onDraw crops it to a top-left
 * square, scales it to the view width and masks it with a rounded rectangle of radius 15. It then
 * paints the border and copies the result onto the view canvas. Each setter stores its value and
 * calls invalidate, so the new value shows on the next draw.
 */
package com.torlalix.videocallapp.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {
    public int borderColor;
    public int borderWidth;
    public Bitmap bitmap;
    /**
     * False by default, so the border is drawn unless a caller sets this to true.
     */
    public boolean borderHidden = false;

    public SquareImageView(Context context, AttributeSet ats) {
        super(context, ats);
    }

    /**
     * An explicit bitmap wins over the drawable. The drawable is only used once the view has a
     * non-zero size, and null means onDraw paints nothing.
     */
    private Bitmap getBitmapResource() {

        if (bitmap == null) {
            Drawable drawable = getDrawable();

            if (drawable == null) {
                return null;
            }

            if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            return ((BitmapDrawable) drawable).getBitmap();
        }

        return bitmap;
    }

    /**
     * A zero color, which is also fully transparent, falls back to white, and a zero width falls
     * back to a 5 pixel stroke.
     */
    private Paint getBorderPaint() {
        Paint borderPaint = new Paint();

        if (borderColor != 0) {
            borderPaint.setColor(borderColor);
        } else {
            borderPaint.setColor(Color.WHITE);
        }
        if (borderWidth != 0) {
            borderPaint.setStrokeWidth(borderWidth);
        } else {
            borderPaint.setStrokeWidth(5);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        return borderPaint;
    }

    // Crops the image to a square, scales it to the view width and draws it with rounded corners.
    @Override
    public void onDraw(Canvas canvas) {
        Bitmap b = getBitmapResource();
        if (null == b) {
            return;
        }

        // Works on an ARGB_8888 copy, so the cropping and scaling below do not touch the source
        // bitmap.
        Bitmap b1 = b.copy(Bitmap.Config.ARGB_8888, true);

        int w = getWidth();
        // The crop keeps the top-left square: a 400x300 image becomes the 300x300 region starting
        // at (0,0).
        if (b1.getWidth() > b1.getHeight()) {
            b1 = Bitmap.createBitmap(b1, 0, 0, b1.getHeight(), b1.getHeight());
        } else if (b1.getWidth() < b1.getHeight()) {
            b1 = Bitmap.createBitmap(b1, 0, 0, b1.getWidth(), b1.getWidth());
        }

        // Only the view width is used, so a 300x300 crop in a view 120 wide becomes 120x120
        // whatever the view height is.
        if (b1.getWidth() != w || b1.getHeight() != w) {
            b1 = Bitmap.createScaledBitmap(b1, w, w, false);
        }


        Bitmap output = Bitmap.createBitmap(b1.getWidth(), b1.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(output);

        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, b1.getWidth(), b1.getHeight());
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // The transparent clear plus the white rounded rectangle form a mask. SRC_IN then keeps
        // bitmap pixels only where the mask is opaque, so the corners stay transparent.
        canvas1.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas1.drawRoundRect(new RectF(0, 0, b1.getWidth(), b1.getHeight()), 15, 15, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas1.drawBitmap(b1, rect, rect, paint);
        if (!borderHidden) {
            // The stroke is centered on the bitmap edge, so the outer half of its width falls
            // outside the output and is lost.
            canvas1.drawRoundRect(new RectF(0, 0, output.getWidth(), output.getHeight()), 15, 15, getBorderPaint());
        }
        canvas.drawBitmap(output, 0, 0, null);

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setBorderWidth(int w) {
        borderWidth = w;
        invalidate();
    }

    public void setBorderColor(int c) {
        borderColor = c;
        invalidate();
    }

}
