/*
 * Runs an untangle puzzle where the player drags vertices until no edges cross, and shows a count
 * of seconds on screen. Releasing a vertex rechecks every pair of edges and stops the count once
 * none cross. Counting only begins after startTimer posts the view as a one-second callback, which
 * run then keeps reposting.
 */
package com.fenlera.untanglegame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View implements Runnable {
    float[] _x, _y;
    Edge[] _edges;
    int _held = -1, _seconds;
    boolean _solved;
    Paint _paint = new Paint();

    public GameView(Context context, int level) {
        super(context);
        // n vertices and 2n-3 edges: a cycle plus chords from vertex 0 to vertices 2..n-2. For
        // example, level 1 gives edges 0-1, 1-2, 2-3, 3-4, 4-0, 0-2 and 0-3.
        int n = level + 4;
        _x = new float[n];
        _y = new float[n];
        _edges = new Edge[2 * n - 3];
        for (int i = 0; i < 2 * n - 3; i++) {
            Edge e = _edges[i] = new Edge();
            e.vert1 = i < n ? i : 0;
            e.vert2 = i < n ? (i + 1) % n : i - n + 2;
        }
        for (int i = 0; i < n; i++) {
            // Steps of 2.4 radians put consecutive vertices far apart on the circle.
            _x[i] = 160 + 140 * (float) Math.cos(i * 2.4);
            _y[i] = 207 + 140 * (float) Math.sin(i * 2.4);
        }
        _paint.setTextSize(20);
    }

    public void run() {
        _seconds++;
        invalidate();
        postDelayed(this, 1000);
    }

    float side(Edge e, int c) {
        int a = e.vert1, b = e.vert2;
        // The sign of this cross product tells which side of e's line point c lies on; zero means
        // the three points are collinear.
        return (_x[b] - _x[a]) * (_y[c] - _y[a]) - (_y[b] - _y[a]) * (_x[c] - _x[a]);
    }

    boolean solved() {
        // Edges cross only when each has its endpoints strictly on opposite sides of the other's
        // line; a shared endpoint gives zero and does not count as a crossing.
        for (Edge e : _edges)
            for (Edge f : _edges)
                if (side(e, f.vert1) * side(e, f.vert2) < 0 && side(f, e.vert1) * side(f, e.vert2) < 0)
                    return false;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Edge e : _edges)
            canvas.drawLine(_x[e.vert1], _y[e.vert1], _x[e.vert2], _y[e.vert2], _paint);
        for (int i = 0; i < _x.length; i++)
            canvas.drawCircle(_x[i], _y[i], 10, _paint);
        canvas.drawText(_seconds + " s" + (_solved ? ", solved" : ""), 10, 30, _paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // If several vertices are within 30 px, the last one found is the one held.
            for (int i = 0; i < _x.length; i++)
                if (Math.hypot(x - _x[i], y - _y[i]) < 30)
                    _held = i;
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            _held = -1;
            if (_solved = solved())
                stopTimer();
        } else if (_held >= 0) {
            _x[_held] = x;
            _y[_held] = y;
        }
        invalidate();
        return true;
    }

    void startTimer() {
        if (!_solved)
            postDelayed(this, 1000);
    }

    void stopTimer() {
        removeCallbacks(this);
    }

    void stop() {
        stopTimer();
        _held = -1;
    }
}
