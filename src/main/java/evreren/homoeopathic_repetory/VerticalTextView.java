/*
 * Draws the TextView's laid-out text turned 90°. onMeasure measures with the width and height
 * specs swapped and then swaps the measured size. onDraw rotates the canvas into that same swapped
 * frame before drawing the Layout.
 */
package evreren.homoeopathic_repetory;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text runs from bottom to top, used for the remedy column headers of the table.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure as horizontal text, then swap the sides
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // For example, text measured 120 wide and 20 high becomes a view 20 wide and 120 high.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // Color and drawable state are set on the paint by hand, because the Layout is drawn
        // directly rather than through super.onDraw.
        textPaint.drawableState = getDrawableState();

        canvas.save();
        // origin to the bottom-left corner, then turn 90° counter-clockwise
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        // Restoring the canvas undoes the translation and rotation, so later drawing on it is not
        // affected.
        canvas.restore();
    }
}
