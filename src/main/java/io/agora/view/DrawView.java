/*
 * Draws a single PointMsg shape. Its coordinates are fractions scaled by the screen size given at
 * construction. Depending on the info type, the shape is an outlined rectangle, an oval, or a path
 * through the listed values. Paint width and colour come from the same info.
 */
package io.agora.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import io.agora.model.PointMsg;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View {

    private Path mPath;
    private PointMsg pointMsg = new PointMsg();
    /**
     * Collects each non-empty path list drawn, with one entry added on every onDraw that reaches
     * the path branch.
     */
    private List<List<List<Float>>> lists = new ArrayList<>();
    private int screenWidth;
    private int screenHeight;

    public DrawView(Context context, int screenWidth, int screenHeight, PointMsg pointMsg) {
        super(context);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.pointMsg = pointMsg;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointMsg.getInfo() == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeJoin(Paint.Join.MITER);//结合方式，联接处呈现尖角状
        paint.setStrokeCap(Paint.Cap.ROUND);//画笔样式
        paint.setAntiAlias(true);
        paint.setDither(true);
        //画笔宽度
        paint.setStrokeWidth(pointMsg.getInfo().getWidth() == 0 ? 1f : pointMsg.getInfo().getWidth() * 2);
        //画笔颜色
        paint.setColor(Color.parseColor(pointMsg.getInfo().getColor()) == 0 ? Color.RED : Color.parseColor(pointMsg.getInfo().getColor()));

        if(pointMsg.getInfo()!= null && pointMsg.getInfo().getType().equals("rec")){
            //矩形
            paint.setStyle(Paint.Style.STROKE);//设置空心

            //x坐标=x*screenWidth
            float x1 = pointMsg.getInfo().getX() * screenWidth;
            //y坐标=y*screenHeight
            float y1 = pointMsg.getInfo().getY() * screenHeight;

            // The horizontal size comes from getH and the vertical size from getW. For example, x
            // 0.1, H 0.2 and a screen width of 1000 give x1 100 and x2 300.
            float x2 = x1 + pointMsg.getInfo().getH() * screenWidth;
            float y2 = y1 + pointMsg.getInfo().getW() * screenHeight;

            canvas.drawRect(new RectF(x1, y1, x2, y2), paint);
        }else if(pointMsg.getInfo()!= null &&pointMsg.getInfo().getType().equals("circle")){
            //画圆
            //x坐标=x*screenWidth
            float x1 = pointMsg.getInfo().getX() * screenWidth;
            //y坐标=y*screenHeight
            float y1 = pointMsg.getInfo().getY() * screenHeight;
            // A and B are added to the start point as extents, so the oval is inscribed in the box
            // from (x1, y1) to (circleA, circleB).
            float circleA = x1 + pointMsg.getInfo().getA() * screenWidth;
            float circleB = y1 + pointMsg.getInfo().getB() * screenHeight;
            canvas.drawOval(new RectF(x1, y1, circleA, circleB), paint);
        }else {
            Path path = new Path();
            if(pointMsg.getInfo() != null){
                path.moveTo(pointMsg.getInfo().getX() * screenWidth,pointMsg.getInfo().getY() * screenHeight);
            }
            List<List<Float>> paths = pointMsg.getInfo().getPaths();
            if (paths != null && paths.size() > 0) {
                for (int i = 0; i < paths.size(); i++) {
                    List<Float> pathList = paths.get(i);
                    //x坐标=x*screenWidth
                    //y坐标=y*screenHeight
                    for (int j = 0; j < pathList.size() - 1; j++) {
                        path.lineTo(pathList.get(j) * screenWidth, pathList.get(j + 1) * screenHeight);
                    }
                }
                canvas.drawPath(path, paint);
                // close runs after drawPath, so it does not change what was just drawn.
                path.close();
                lists.add(paths);
            }
        }
    }
}
