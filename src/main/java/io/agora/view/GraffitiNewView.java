package io.agora.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.View;

import io.agora.model.PointMsg;

import java.util.List;

/**
 * Drawing surface. Strokes go into mBitmap through mCanvas, which is sized to the given screen,
 * and onDraw shows mBitmap.
 */
public class GraffitiNewView extends View {

    private Bitmap mBitmap;

    private Paint mBitmapPaint;
    private Path mPath;
    private Paint mPaint;

    private Canvas mCanvas;

    private float currentPanitSize = 5f;
    private float currentEraserSize = 25f;
    private int[] paintColor;
    private int currentPanitColor = Color.RED;
    private Bitmap srcBitmap;

    private int currentStyle = 1; //画笔or橡皮

    private static final float TOUCH_TOLERANCE = 4f;
    private final static int DRAW_PATH = 1;
    private final static int DRAW_CIRCLE = 2;
    private final static int DRAW_RECTANGLE = 3;
    private final static int DRAW_ARROW = 4;
    private int[] graphics = {DRAW_PATH, DRAW_CIRCLE, DRAW_RECTANGLE, DRAW_ARROW};

    private int currentDrawGraphics = graphics[0]; //画图形

    private int isPonnt = 0;

    private Context context;

    private int screenWidth;
    private int screenHeight;

    private PointMsg pointMsg = new PointMsg();

    public GraffitiNewView(Context context, int screenWidth, int screenHeight, PointMsg pointMsg) {
        super(context);
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.pointMsg = pointMsg;

        paintColor = new int[]{Color.parseColor("#E372FF"), Color.parseColor("#FE7C2E"), Color.parseColor("#6CD685"),
                Color.parseColor("#FFB42B"), Color.parseColor("#000000")};
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);//禁用GPU硬件加速，其实就是防止 下面设置透明色无效的问题

        // initCanvas must run first, because srcBitmap copies mBitmap's size and config.
        // Bitmap.createBitmap rejects a zero or negative width or height.
        initCanvas();
        srcBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap.getConfig());
    }

    /**
     * Each call replaces mBitmap and mCanvas with a cleared bitmap, discarding earlier strokes,
     * and rebuilds the paint for the current style.
     */
    public void initCanvas() {
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(Color.argb(0, 0, 0, 0));
        mCanvas = new Canvas(mBitmap);  //所有mCanvas画的东西都被保存在了mBitmap中
        setPaintStyle();
    }


    private void setPaintStyle() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);//设置空心
        mPaint.setStrokeJoin(Paint.Join.ROUND);//结合方式，联接处呈现圆弧状
        mPaint.setStrokeCap(Paint.Cap.ROUND);//画笔样式
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        if (currentStyle == 1) {   //画笔设置
            mPaint.setStrokeWidth(currentPanitSize);
            mPaint.setColor(currentPanitColor);
        } else {                   //橡皮设置
            // In eraser mode, DST_IN keeps only as much destination alpha as the source has, so a
            // fully transparent stroke clears the pixels it covers.
            mPaint.setAlpha(0);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            mPaint.setColor(Color.TRANSPARENT);
            mPaint.setStrokeWidth(currentEraserSize);
            currentDrawGraphics = DRAW_PATH;  //橡皮状态，强制画线
        }
    }

    /**
     * Rebuilds the bitmap from pointMsg alone. Each quadTo uses the previous point as its control
     * point and ends halfway between the previous and the listed point; a final line reaches the
     * last listed point.
     */
    public void redrawOnBitmap() {
        initCanvas();
        mPath = new Path();
        if (pointMsg.getInfo() == null || pointMsg.getInfo().getPaths() == null) {
            return;
        }

        mPath.moveTo(pointMsg.getInfo().getX() * screenWidth, pointMsg.getInfo().getY() * screenHeight);

        Log.e("e", "start point " + (pointMsg.getInfo().getX() * screenHeight) + "start point " + (pointMsg.getInfo().getY() * screenWidth));
        List<List<Float>> paths = pointMsg.getInfo().getPaths();
        float lastX = pointMsg.getInfo().getX() * screenWidth;
        float lastY = pointMsg.getInfo().getY() * screenHeight;
        for (int i = 0; i < paths.size(); i++) {
            List<Float> deepenList = paths.get(i);
                // Elements are read as x,y pairs j, j + 1. A list with fewer than two
                // values adds nothing, and empty paths leave only the initial move.
                for (int j = 0; j < deepenList.size() - 1; j += 2) {
                    Log.e("e", "start point teacher  " + deepenList.get(j) + "start point  " + deepenList.get(j + 1));
                    //使用贝塞尔曲线
                    float x = deepenList.get(j) * screenWidth;
                    float y = deepenList.get(j + 1) * screenHeight;
                    mPath.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
                    lastX = x;
                    lastY = y;

                    Log.e("e", "start point x " + (deepenList.get(j) * screenHeight) + "start point y " + (deepenList.get(j + 1) * screenWidth));
                }
        }
        // A final line reaches the last point; the stroke stays open when drawn.
        mPath.lineTo(lastX, lastY);
        mCanvas.drawPath(mPath, mPaint);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
    }
}
