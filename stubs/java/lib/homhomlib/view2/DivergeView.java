// Stand-in for DivergeView (not served): bitmaps float from the bottom centre to the end point along a curve and fade out.
package lib.homhomlib.view2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class DivergeView extends View {
    private static final long DURATION = 3000;

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object obj);
    }

    private static class Item {
        Bitmap bitmap;
        long start;
        float controlX;
    }

    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private PointF endPoint;
    private DivergeViewProvider provider;

    public DivergeView(Context context) {
        this(context, null);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    /** Starts one floating bitmap, the one the provider gives for obj. */
    public void startDiverges(Object obj) {
        Bitmap bitmap = provider == null ? null : provider.getBitmap(obj);
        if (bitmap == null) {
            return;
        }
        Item item = new Item();
        item.bitmap = bitmap;
        item.start = SystemClock.uptimeMillis();
        item.controlX = random.nextFloat() * getWidth();
        items.add(item);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float startX = getWidth() / 2f;
        float startY = getHeight();
        float endX = endPoint == null ? startX : endPoint.x;
        float endY = endPoint == null ? 0 : endPoint.y;
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item item = it.next();
            float t = (now - item.start) / (float) DURATION;
            if (t >= 1) {
                it.remove();
                continue;
            }
            // quadratic curve from the start, bending towards controlX at mid height, to the end point
            float u = 1 - t;
            float x = u * u * startX + 2 * u * t * item.controlX + t * t * endX;
            float y = u * u * startY + 2 * u * t * (startY + endY) / 2 + t * t * endY;
            paint.setAlpha((int) (255 * u));
            canvas.drawBitmap(item.bitmap, x - item.bitmap.getWidth() / 2f, y - item.bitmap.getHeight(), paint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
