/*
 * Image view that, when its scale type is FIT_XY, takes the full width offered and picks a height
 * that keeps the drawable's aspect ratio. It measures as 0×0 when it has no drawable. Any other
 * scale type falls back to the normal ImageView measuring.
 */
package no.zenroria.depresjonsappen.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleWidthImageView extends AppCompatImageView {
    private static String TAG = ScaleWidthImageView.class.getName();

    public ScaleWidthImageView(Context context) {
        super(context);
    }

    public ScaleWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleWidthImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ScaleType.FIT_XY == getScaleType()) {
            Drawable d = getDrawable();
            if (d == null) {
                setMeasuredDimension(0, 0);
            } else {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // Integer arithmetic; for example, a width of 1080 and a 400×300 drawable give
                // 1080*300/400 = 810. getSize ignores the measure mode, so the offered width is
                // used as is.
                int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
                setMeasuredDimension(width, height);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
